/*
 * Holds typed references to the views of the user_act_customt_search layout: a search input, a
 * search icon, a list, a pull-to-refresh container and a background view. It also holds a
 * CustomSearchVM variable, which a subclass binds to the views. The static inflate and bind
 * methods create an instance for that layout or attach one to existing views. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CustomSearchVM;

public abstract class UserActCustomtSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewSearchBg;

  @Bindable
  protected CustomSearchVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views are
   * stored exactly as they are passed in.
   */
  protected UserActCustomtSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewSearchBg = viewSearchBg;
  }

  /**
   * Implementations store the view model and schedule the rebind that pushes its values into the
   * views.
   */
  public abstract void setViewModel(@Nullable CustomSearchVM viewModel);

  @Nullable
  public CustomSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a view tree that is not attached to any
    // parent.
    return ViewDataBinding.<UserActCustomtSearchBinding>inflateInternal(inflater, R.layout.user_act_customt_search, null, false, component);
  }

  @NonNull
  public static UserActCustomtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActCustomtSearchBinding>inflateInternal(inflater, R.layout.user_act_customt_search, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomtSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomtSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from this layout, then casts the result to this
    // type.
    return (UserActCustomtSearchBinding)bind(component, view, R.layout.user_act_customt_search);
  }
}
