/*
 * Exposes the nineteen id-bearing views of the medicine_frag_optional_plan layout, plus an
 * OptionalPlanVM variable. The views are two RecyclerViews, each paired with a TextView, and also
 * text fields, layouts and a CheckedTextView. The inflate overloads create the hierarchy from the
 * layout id, and the bind overloads wrap an existing one. Each overload casts the library's result
 * to this type. The protected constructor receives already resolved views and stores each one
 * once, so callers can read them straight after creation.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.OptionalPlanVM;

public abstract class MedicineFragOptionalPlanBinding extends ViewDataBinding {

    /**
     * Slot 1, the first view after the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    /**
     * Filled from slot 6.
     */
    @NonNull
    public final android.widget.ImageView imgConflict;

    /**
     * linAssist is slot 10, linNotice is slot 18 and linRemark is slot 16. They come in name order
     * here, not slot order.
     */
    @NonNull
    public final android.widget.LinearLayout linAssist;

    @NonNull
    public final android.widget.LinearLayout linNotice;

    @NonNull
    public final android.widget.LinearLayout linRemark;

    /**
     * rvAssist is slot 11, and its paired rvAssistNo text is slot 12.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAssist;

    @NonNull
    public final android.widget.TextView rvAssistNo;

    /**
     * rvMainMedicine is slot 7, and its paired rvMainMedicineNo text is slot 8.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMainMedicine;

    @NonNull
    public final android.widget.TextView rvMainMedicineNo;

    /**
     * A CheckedTextView, so besides its text it carries a checked state that callers can toggle
     * and read.
     */
    @NonNull
    public final android.widget.CheckedTextView tvCollect;

    /**
     * tvDesc1, tvDesc2 and tvDesc3 come from slots 4, 5 and 9.
     */
    @NonNull
    public final android.widget.TextView tvDesc1;

    @NonNull
    public final android.widget.TextView tvDesc2;

    @NonNull
    public final android.widget.TextView tvDesc3;

    /**
     * tvNotice is slot 19 and tvRemark is slot 17, each inside the matching lin layout above it in
     * the id table.
     */
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvNotice;

    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvRemark;

    /**
     * Slot 2.
     */
    @NonNull
    public final android.widget.TextView tvSickName;

    /**
     * tvTotalMaoli is slot 15 and tvTotalPrice is slot 14. Name order puts them the other way
     * round from their slots.
     */
    @NonNull
    public final android.widget.TextView tvTotalMaoli;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Slot 13, just before the two total fields.
     */
    @NonNull
    public final View viewPrice;

    /**
     * Holds whatever setViewModel last stored. It is null until that call.
     */
    @Bindable
    protected OptionalPlanVM mViewModel;

    /**
     * Parameters run in alphabetical field order. The concrete class must supply each view in this
     * exact position to keep types and fields matched.
     */
    protected MedicineFragOptionalPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cl, android.widget.ImageView imgConflict, android.widget.LinearLayout linAssist, android.widget.LinearLayout linNotice, android.widget.LinearLayout linRemark, androidx.recyclerview.widget.RecyclerView rvAssist, android.widget.TextView rvAssistNo, androidx.recyclerview.widget.RecyclerView rvMainMedicine, android.widget.TextView rvMainMedicineNo, android.widget.CheckedTextView tvCollect, android.widget.TextView tvDesc1, android.widget.TextView tvDesc2, android.widget.TextView tvDesc3, com.aries.ui.view.radius.RadiusTextView tvNotice, com.aries.ui.view.radius.RadiusTextView tvRemark, android.widget.TextView tvSickName, android.widget.TextView tvTotalMaoli, android.widget.TextView tvTotalPrice, View viewPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.imgConflict = imgConflict;
        this.linAssist = linAssist;
        this.linNotice = linNotice;
        this.linRemark = linRemark;
        this.rvAssist = rvAssist;
        this.rvAssistNo = rvAssistNo;
        this.rvMainMedicine = rvMainMedicine;
        this.rvMainMedicineNo = rvMainMedicineNo;
        this.tvCollect = tvCollect;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvNotice = tvNotice;
        this.tvRemark = tvRemark;
        this.tvSickName = tvSickName;
        this.tvTotalMaoli = tvTotalMaoli;
        this.tvTotalPrice = tvTotalPrice;
        this.viewPrice = viewPrice;
    }

    /**
     * The concrete binding implements this, and setVariable routes the viewModel id here.
     */
    public abstract void setViewModel(@Nullable OptionalPlanVM viewModel);

    @Nullable
    public OptionalPlanVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default component. With attachToRoot false, the parent only supplies
     * layout params for the root.
     */
    @NonNull
    public static MedicineFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id is the one this binding belongs to.
        return (MedicineFragOptionalPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_frag_optional_plan, root, attachToRoot, component);
    }

    @NonNull
    public static MedicineFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_* attributes are not resolved.
        return (MedicineFragOptionalPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.medicine_frag_optional_plan, null, false, component);
    }

    @NonNull
    public static MedicineFragOptionalPlanBinding bind(@NonNull View view) {
        // Takes a view already inflated from this layout and builds a binding over it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragOptionalPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from medicine_frag_optional_plan for the returned
        // binding to fit this type.
        return (MedicineFragOptionalPlanBinding)bind(component, view, R.layout.medicine_frag_optional_plan);
    }
}
