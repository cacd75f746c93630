/*
 * Gives typed access to the root LinearLayout and the ViewPager of the custom plan parent layout,
 * and holds a CustomPlanParentVM. A caller gets an instance from an inflate overload, which
 * inflates onekey_frag_custom_plan_parent, or from bind, which wraps an existing view. Either way
 * ViewDataBinding creates the concrete subclass, and that subclass fills both fields through the
 * protected constructor.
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
import com.ixvedex.module_onekey.vm.fragment.CustomPlanParentVM;

public abstract class OnekeyFragCustomPlanParentBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, exposed directly as a field.
   */
  @NonNull
  public final LinearLayout linRoot;

  /**
   * No adapter is attached here; the binding only holds the reference.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CustomPlanParentVM mViewModel;

  /**
   * linRoot comes before viewPager because the parameters are in field-name order.
   */
  protected OnekeyFragCustomPlanParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linRoot, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linRoot = linRoot;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract, so the implementation decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable CustomPlanParentVM viewModel);

  @Nullable
  public CustomPlanParentVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static OnekeyFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<OnekeyFragCustomPlanParentBinding>inflateInternal(inflater, R.layout.onekey_frag_custom_plan_parent, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params until it is added to a container.
    return ViewDataBinding.<OnekeyFragCustomPlanParentBinding>inflateInternal(inflater, R.layout.onekey_frag_custom_plan_parent, null, false, component);
  }

  @NonNull
  public static OnekeyFragCustomPlanParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an onekey_frag_custom_plan_parent inflation.
    return (OnekeyFragCustomPlanParentBinding)bind(component, view, R.layout.onekey_frag_custom_plan_parent);
  }
}
