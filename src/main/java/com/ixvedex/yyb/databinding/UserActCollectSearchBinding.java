/*
 * Gives typed access to the five views of the collect search screen and to its CollectSearchVM,
 * and creates the concrete binding by inflating R.layout.user_act_collect_search or by wrapping a
 * tree that is already inflated. The public overloads fill in DataBindingUtil's default component
 * and defer to deprecated ones that call ViewDataBinding; the subclass fills the view fields from
 * its slots and implements setViewModel.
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
import com.ixvedex.yyb.vm.activity.CollectSearchVM;

/**
 * Holds the views of user_act_collect_search and the CollectSearchVM whose edtKeyword the search
 * field is bound to both ways.
 */
public abstract class UserActCollectSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as a plain View; anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewSearchBg;

  /**
   * Set only through setViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected CollectSearchVM mViewModel;

  /**
   * Views arrive in name order: edtSearch, imgSearch, recyclerView, refreshLayout, viewSearchBg.
   * _localFieldCount sizes the base class's table of watched observables.
   */
  protected UserActCollectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewSearchBg = viewSearchBg;
  }

  public abstract void setViewModel(@Nullable CollectSearchVM viewModel);

  /**
   * Null before the first setViewModel and after a call with null.
   */
  @Nullable
  public CollectSearchVM getViewModel() {
    return mViewModel;
  }

  /**
   * A null root means nothing is attached and the layout's root layout parameters are not applied;
   * with attachToRoot false, root only supplies those parameters.
   */
  @NonNull
  public static UserActCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type; inflateInternal returns the binding the
    // library made for this layout id.
    return ViewDataBinding.<UserActCollectSearchBinding>inflateInternal(inflater, R.layout.user_act_collect_search, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserActCollectSearchBinding>inflateInternal(inflater, R.layout.user_act_collect_search, null, false, component);
  }

  /**
   * Use when the view tree is already inflated, for example by another inflater.
   */
  public static UserActCollectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCollectSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_act_collect_search; the result is cast to this type.
    return (UserActCollectSearchBinding)bind(component, view, R.layout.user_act_collect_search);
  }
}
