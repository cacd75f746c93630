/*
 * Wraps the onekey_frag_collect_plan_parent layout with typed references to a LinearLayout and a
 * ViewPager, plus a nullable CollectPlanParentVM slot. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads in ViewDataBinding.bind, for that
 * layout. Both return the concrete subclass, which passes the resolved views to the protected
 * constructor; callers then supply the view model through setViewModel.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvedex.module_onekey.R;
import com.ixvedex.module_onekey.vm.fragment.CollectPlanParentVM;

public abstract class OnekeyFragCollectPlanParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected CollectPlanParentVM mViewModel;

  /**
   * The subclass passes the layout's root view as linRoot, so linRoot and getRoot() refer to the
   * same object.
   */
  protected OnekeyFragCollectPlanParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linRoot, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linRoot = linRoot;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CollectPlanParentVM viewModel);

  @Nullable
  public CollectPlanParentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnekeyFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so component-scoped binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyFragCollectPlanParentBinding>inflateInternal(inflater, R.layout.onekey_frag_collect_plan_parent, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<OnekeyFragCollectPlanParentBinding>inflateInternal(inflater, R.layout.onekey_frag_collect_plan_parent, null, false, component);
  }

  public static OnekeyFragCollectPlanParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyFragCollectPlanParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view is the root of an onekey_frag_collect_plan_parent layout.
    return (OnekeyFragCollectPlanParentBinding)bind(component, view, R.layout.onekey_frag_collect_plan_parent);
  }
}
