/*
 * Base binding for the user_act_custom_list layout. It exposes seven views as final fields and
 * holds a bindable CustomListVM. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, using this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel
 * and locates the views it hands to the constructor.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.radius.RadiusTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.activity.CustomListVM;

public abstract class UserActCustomListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView smartRecyclerView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvAdd;

  @NonNull
  public final RadiusTextView tvSearch;

  /**
   * Left protected so the subclass's setViewModel can write it directly. The getter returns
   * whatever was stored last, which may be null.
   */
  @Bindable
  protected CustomListVM mViewModel;

  /**
   * Each view is assigned once from the instance the subclass located. _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  protected UserActCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      RecyclerView smartRecyclerView, SegmentTabLayout tabLayout, RadiusTextView tvAdd,
      RadiusTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartRecyclerView = smartRecyclerView;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable CustomListVM viewModel);

  @Nullable
  public CustomListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil. That value may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<UserActCustomListBinding>inflateInternal(inflater, R.layout.user_act_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<UserActCustomListBinding>inflateInternal(inflater, R.layout.user_act_custom_list, null, false, component);
  }

  public static UserActCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserActCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from user_act_custom_list, and casts the result to
    // this type.
    return (UserActCustomListBinding)bind(component, view, R.layout.user_act_custom_list);
  }
}
