package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;

/**
 * Binding for the medicine_ppw_conflict_reason layout. It has no variables; ConflictReasonPpw
 * writes the text itself.
 */
public abstract class MedicinePpwConflictReasonBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    protected MedicinePpwConflictReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static MedicinePpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicinePpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MedicinePpwConflictReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_ppw_conflict_reason, root, attachToRoot, component));
    }

    @NonNull
    public static MedicinePpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicinePpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the root element are dropped.
        return ((MedicinePpwConflictReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_ppw_conflict_reason, null, false, component));
    }

    @NonNull
    public static MedicinePpwConflictReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicinePpwConflictReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated medicine_ppw_conflict_reason.
        return (MedicinePpwConflictReasonBinding)bind(component, view, R.layout.medicine_ppw_conflict_reason);
    }
}
