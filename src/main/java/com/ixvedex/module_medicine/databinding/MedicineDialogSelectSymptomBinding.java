package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_medicine.R;

/**
 * Binding for the medicine_dialog_select_symptom layout. It has no variables, so it only exposes
 * view references.
 */
public abstract class MedicineDialogSelectSymptomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView rvSick;

    @NonNull
    public final RadiusTextView tvConfirm;

    protected MedicineDialogSelectSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, RecyclerView rvSick, RadiusTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.rvSick = rvSick;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static MedicineDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MedicineDialogSelectSymptomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_dialog_select_symptom, root, attachToRoot, component));
    }

    @NonNull
    public static MedicineDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the root element are dropped.
        return ((MedicineDialogSelectSymptomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_dialog_select_symptom, null, false, component));
    }

    @NonNull
    public static MedicineDialogSelectSymptomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineDialogSelectSymptomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated medicine_dialog_select_symptom.
        return (MedicineDialogSelectSymptomBinding)bind(component, view, R.layout.medicine_dialog_select_symptom);
    }
}
