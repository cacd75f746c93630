package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.activity.SelectSickVM;

/**
 * Binding for the medicine_act_select_sick layout: the disease list and the confirm button, plus
 * one SelectSickVM variable. The button reaches SelectSickAct.clickListener through the layout's
 * onClick attribute, not through the binding.
 */
public abstract class MedicineActSelectSickBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @Bindable
    protected SelectSickVM mViewModel;

    protected MedicineActSelectSickBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable SelectSickVM viewModel);

    @Nullable
    public SelectSickVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MedicineActSelectSickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActSelectSickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MedicineActSelectSickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_act_select_sick, root, attachToRoot, component));
    }

    @NonNull
    public static MedicineActSelectSickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActSelectSickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the root element are dropped.
        return ((MedicineActSelectSickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_act_select_sick, null, false, component));
    }

    @NonNull
    public static MedicineActSelectSickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActSelectSickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated medicine_act_select_sick.
        return (MedicineActSelectSickBinding)bind(component, view, R.layout.medicine_act_select_sick);
    }
}
