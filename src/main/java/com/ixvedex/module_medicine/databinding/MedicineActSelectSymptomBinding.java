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
import com.ixvedex.module_medicine.vm.activity.SelectSymptomVM;

/**
 * Binding for the medicine_act_select_symptom layout: the symptom list and the confirm button, plus
 * one SelectSymptomVM variable.
 */
public abstract class MedicineActSelectSymptomBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @Bindable
    protected SelectSymptomVM mViewModel;

    protected MedicineActSelectSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable SelectSymptomVM viewModel);

    @Nullable
    public SelectSymptomVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MedicineActSelectSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActSelectSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MedicineActSelectSymptomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_act_select_symptom, root, attachToRoot, component));
    }

    @NonNull
    public static MedicineActSelectSymptomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActSelectSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the root element are dropped.
        return ((MedicineActSelectSymptomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_act_select_symptom, null, false, component));
    }

    @NonNull
    public static MedicineActSelectSymptomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineActSelectSymptomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated medicine_act_select_symptom.
        return (MedicineActSelectSymptomBinding)bind(component, view, R.layout.medicine_act_select_symptom);
    }
}
