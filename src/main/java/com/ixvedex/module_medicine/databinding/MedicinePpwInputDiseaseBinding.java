package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;

/**
 * Binding for the medicine_ppw_input_disease layout. It has no variables; InputDiseasePpw wires
 * the views itself.
 */
public abstract class MedicinePpwInputDiseaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtWord;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvCommit;

    protected MedicinePpwInputDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtWord, ImageView imgBack, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtWord = edtWord;
        this.imgBack = imgBack;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static MedicinePpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicinePpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MedicinePpwInputDiseaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_ppw_input_disease, root, attachToRoot, component));
    }

    @NonNull
    public static MedicinePpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicinePpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the root element are dropped.
        return ((MedicinePpwInputDiseaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_ppw_input_disease, null, false, component));
    }

    @NonNull
    public static MedicinePpwInputDiseaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicinePpwInputDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated medicine_ppw_input_disease.
        return (MedicinePpwInputDiseaseBinding)bind(component, view, R.layout.medicine_ppw_input_disease);
    }
}
