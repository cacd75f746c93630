package com.ixvedex.module_medicine.databinding;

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
import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.activity.MedicinePlanVM;

/**
 * Binding for the medicine_act_medicine_plan layout: the tab strip and the pager of the four plan
 * tabs, plus one MedicinePlanVM variable.
 */
public abstract class MedicineActMedicinePlanBinding extends ViewDataBinding {

    @NonNull
    public final SkinSlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected MedicinePlanVM mViewModel;

    protected MedicineActMedicinePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, SkinSlidingTabLayout tabLayout, ViewPager viewPager) {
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
    public static MedicineActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MedicineActMedicinePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_act_medicine_plan, root, attachToRoot, component));
    }

    @NonNull
    public static MedicineActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActMedicinePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the root element are dropped.
        return ((MedicineActMedicinePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_act_medicine_plan, null, false, component));
    }

    @NonNull
    public static MedicineActMedicinePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActMedicinePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated medicine_act_medicine_plan.
        return (MedicineActMedicinePlanBinding)bind(component, view, R.layout.medicine_act_medicine_plan);
    }
}
