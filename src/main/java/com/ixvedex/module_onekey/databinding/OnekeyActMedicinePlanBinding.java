/*
 * Wraps the onekey_act_medicine_plan layout with typed references to its SkinSlidingTabLayout and
 * ViewPager, plus a nullable MedicinePlanVM slot. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, for that
 * layout. Both paths therefore yield the concrete subclass, which fills the view fields through
 * the protected constructor. Callers then hand over a view model through setViewModel.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.skin.widget.SkinSlidingTabLayout;
import com.ixvedex.module_onekey.R;
import com.ixvedex.module_onekey.vm.activity.MedicinePlanVM;

public abstract class OnekeyActMedicinePlanBinding extends ViewDataBinding {
  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setViewModel stores a value, and getViewModel simply returns it.
   */
  @Bindable
  protected MedicinePlanVM mViewModel;

  protected OnekeyActMedicinePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinSlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MedicinePlanVM viewModel);

  @Nullable
  public MedicinePlanVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnekeyActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the app-wide default DataBindingComponent, so any component-scoped binding
    // adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyActMedicinePlanBinding>inflateInternal(inflater, R.layout.onekey_act_medicine_plan, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<OnekeyActMedicinePlanBinding>inflateInternal(inflater, R.layout.onekey_act_medicine_plan, null, false, component);
  }

  public static OnekeyActMedicinePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyActMedicinePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an onekey_act_medicine_plan layout.
    return (OnekeyActMedicinePlanBinding)bind(component, view, R.layout.onekey_act_medicine_plan);
  }
}
