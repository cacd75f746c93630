/*
 * Exposes the collect-search layout's search field, search icon, results list, refresh container
 * and empty-state view as typed fields, together with an optional CollectSearchVM. Callers create
 * it through inflate with user_act_collect_search, or wrap an existing root view with bind. In
 * both cases the data binding library builds the concrete subclass, which passes the six located
 * views to the constructor and implements setViewModel. getViewModel returns the field that
 * subclass writes.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.activity.CollectSearchVM;

public abstract class UserActCollectSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewSearchBg;

  /**
   * Null until a concrete setViewModel or setVariable assigns a model.
   */
  @Bindable
  protected CollectSearchVM mViewModel;

  /**
   * The six views are set once here; callers read them directly, for example edtSearch for the
   * typed query.
   */
  protected UserActCollectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgSearch, LinearLayout llEmpty, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewSearchBg = viewSearchBg;
  }

  public abstract void setViewModel(@Nullable CollectSearchVM viewModel);

  @Nullable
  public CollectSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates user_act_collect_search; attachToRoot true adds the tree to root, false only
    // borrows root's layout params.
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
    // No parent, so the caller gets a detached root and must add it to a container.
    return ViewDataBinding.<UserActCollectSearchBinding>inflateInternal(inflater, R.layout.user_act_collect_search, null, false, component);
  }

  public static UserActCollectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCollectSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a user_act_collect_search layout for the cast to hold.
    return (UserActCollectSearchBinding)bind(component, view, R.layout.user_act_collect_search);
  }
}
