/*
 * Gives typed access to the views of the medicine_frag_custom_plan_parent layout: a root
 * LinearLayout, a ViewPager and a CustomPlanParentVM variable slot. Every static factory passes
 * this layout's id to the library and casts the returned binding to this type. The inflate
 * factories build a new view tree, and the bind factories attach to one that is already inflated.
 * The protected constructor stores the two views once, so the fields never change after that.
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
import com.ixvedex.module_medicine.vm.fragment.CustomPlanParentVM;

public abstract class MedicineFragCustomPlanParentBinding extends ViewDataBinding {

    /**
     * The root view of the layout. The concrete constructor fills it from slot 0 of the mapped
     * view array.
     */
    @NonNull
    public final LinearLayout linRoot;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds whatever the last setViewModel call stored. It is null until that call, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected CustomPlanParentVM mViewModel;

    protected MedicineFragCustomPlanParentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linRoot, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linRoot = linRoot;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding implements this, and setVariable routes the viewModel id here.
     */
    public abstract void setViewModel(@Nullable CustomPlanParentVM viewModel);

    @Nullable
    public CustomPlanParentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MedicineFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. With attachToRoot false, the parent only supplies
        // layout params for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed here is the one this binding type belongs
        // to.
        return (MedicineFragCustomPlanParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_frag_custom_plan_parent, root, attachToRoot, component);
    }

    @NonNull
    public static MedicineFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragCustomPlanParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_* attributes are dropped.
        return (MedicineFragCustomPlanParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.medicine_frag_custom_plan_parent, null, false, component);
    }

    @NonNull
    public static MedicineFragCustomPlanParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragCustomPlanParentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated instead of creating one. The view must come
        // from this layout for the cast to fit.
        return (MedicineFragCustomPlanParentBinding)bind(component, view, R.layout.medicine_frag_custom_plan_parent);
    }
}
