/*
 * Gives typed access to the root LinearLayout and the ViewPager of the collect plan parent layout,
 * and holds a CollectPlanParentVM slot. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps an existing tree. The
 * concrete subclass sets both final view fields once through the constructor and implements
 * setViewModel.
 */
package com.ixvedex.module_medicine.databinding;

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

import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.CollectPlanParentVM;

public abstract class MedicineFragCollectPlanParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns that same
   * reference.
   */
  @Bindable
  protected CollectPlanParentVM mViewModel;

  /**
   * linRoot is the layout's root and viewPager is a view inside it; the subclass passes them in
   * that order.
   */
  protected MedicineFragCollectPlanParentBinding(Object _bindingComponent, View _root,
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

  /**
   * Adds the default component and defers to the four-argument form; attachToRoot decides whether
   * the tree joins root.
   */
  @NonNull
  public static MedicineFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding typed by the type argument.
    return ViewDataBinding.<MedicineFragCollectPlanParentBinding>inflateInternal(inflater, R.layout.medicine_frag_collect_plan_parent, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCollectPlanParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters.
    return ViewDataBinding.<MedicineFragCollectPlanParentBinding>inflateInternal(inflater, R.layout.medicine_frag_collect_plan_parent, null, false, component);
  }

  public static MedicineFragCollectPlanParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragCollectPlanParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, using this class's layout id.
    return (MedicineFragCollectPlanParentBinding)bind(component, view, R.layout.medicine_frag_collect_plan_parent);
  }
}
