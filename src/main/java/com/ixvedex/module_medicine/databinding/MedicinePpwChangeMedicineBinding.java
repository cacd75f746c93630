/*
 * Declares the binding for the medicine_ppw_change_medicine layout. It exposes the layout's views,
 * among them a RecyclerView and tvConfirm, as public final fields and declares no @Bindable
 * variables. Static inflate overloads create it from a LayoutInflater, and bind overloads attach
 * it to an already inflated view. The non-deprecated overloads forward to the deprecated ones with
 * the default DataBindingComponent.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;

/**
 * Abstract so that inflation returns a concrete subclass, while callers use only these fields and
 * factory methods.
 */
public abstract class MedicinePpwChangeMedicineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.widget.LinearLayout linBto;
    /**
     * Nothing in this type sets its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCommission;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvMaoli;
    @NonNull
    public final android.widget.TextView tvMedicineName;
    @NonNull
    public final android.widget.TextView tvMedicineNum;
    @NonNull
    public final android.widget.TextView tvMedicinePrice;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvNearExpiry;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvPromotion;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvRecommend;
    /**
     * With no bindable variables, localFieldCount reaches ViewDataBinding unchanged. Each view is
     * stored once and, being final, never reassigned.
     */
    protected MedicinePpwChangeMedicineBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgCover
        , android.widget.LinearLayout linBto
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvCommission
        , com.aries.ui.view.radius.RadiusTextView tvConfirm
        , android.widget.TextView tvGrade
        , android.widget.TextView tvMaoli
        , android.widget.TextView tvMedicineName
        , android.widget.TextView tvMedicineNum
        , android.widget.TextView tvMedicinePrice
        , com.aries.ui.view.radius.RadiusTextView tvNearExpiry
        , com.aries.ui.view.radius.RadiusTextView tvPromotion
        , com.aries.ui.view.radius.RadiusTextView tvRecommend
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgCover = imgCover;
        this.linBto = linBto;
        this.recyclerView = recyclerView;
        this.tvCommission = tvCommission;
        this.tvConfirm = tvConfirm;
        this.tvGrade = tvGrade;
        this.tvMaoli = tvMaoli;
        this.tvMedicineName = tvMedicineName;
        this.tvMedicineNum = tvMedicineNum;
        this.tvMedicinePrice = tvMedicinePrice;
        this.tvNearExpiry = tvNearExpiry;
        this.tvPromotion = tvPromotion;
        this.tvRecommend = tvRecommend;
    }

    @NonNull
    public static MedicinePpwChangeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // still add the returned root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicinePpwChangeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates medicine_ppw_change_medicine and returns the binding built for that layout id.
        return androidx.databinding.ViewDataBinding.<MedicinePpwChangeMedicineBinding>inflateInternal(inflater, R.layout.medicine_ppw_change_medicine, root, attachToRoot, component);
    }
    @NonNull
    public static MedicinePpwChangeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so root layout attributes that depend on a parent are not applied
        // during inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicinePpwChangeMedicineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MedicinePpwChangeMedicineBinding>inflateInternal(inflater, R.layout.medicine_ppw_change_medicine, null, false, component);
    }
    public static MedicinePpwChangeMedicineBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MedicinePpwChangeMedicineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class to build, and the cast assumes the view was
        // inflated from medicine_ppw_change_medicine.
        return (MedicinePpwChangeMedicineBinding)bind(component, view, R.layout.medicine_ppw_change_medicine);
    }
}
