/*
 * Declares the binding for the medicine-plan list item layout. Public final fields expose the
 * layout's views, three protected @Bindable booleans hold the display state, and static inflate
 * and bind overloads create instances. The setters are abstract so the concrete binding can mark
 * its own dirty bits and rebind, while the getters only read the stored fields.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;

/**
 * Kept abstract so inflation returns the concrete binding class, while callers depend only on this
 * type's fields and methods.
 */
public abstract class MedicineItemMedicinePlanBinding extends ViewDataBinding {

    /**
     * 作用 判断View是否显示（动态调节显示隐藏）
     */
    @Bindable
    protected boolean mIsMainMedicine;
    public boolean getIsMainMedicine() {
        return this.mIsMainMedicine;
    }

     @Bindable
    protected boolean mIsShowCategory;
    public boolean getIsShowCategory() {
        return this.mIsShowCategory;
    }

    /**
     * 作用 判断View是否显示（动态调节显示隐藏）
     */
    @Bindable
    protected boolean mIsLastPos;
    public boolean getIsLastPos() {
        return this.mIsLastPos;
    }

    /**
     * The view fields are final and assigned once in the constructor from views already located by
     * the concrete binding, so they stay the same for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView imgAdd;
    @NonNull
    public final android.widget.ImageView imgConflict;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgSub;
    @NonNull
    public final android.widget.LinearLayout linBto;
    @NonNull
    public final com.aries.ui.view.radius.RadiusLinearLayout linCover;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvChange;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvChineseMedicine;
    @NonNull
    public final android.widget.TextView tvCommission;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvMaoli;
    @NonNull
    public final android.widget.TextView tvMedicineCategory;
    @NonNull
    public final android.widget.TextView tvMedicineName;
    @NonNull
    public final android.widget.TextView tvMedicineNum;
    @NonNull
    public final android.widget.TextView tvMedicinePrice;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvNearExpiry;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvPromotion;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvRecommend;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvWestMedicine;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Implementations store the value and schedule a rebind; the getters return the stored value
     * at once, even before that rebind has run.
     */
    public abstract void setIsMainMedicine(boolean IsMainMedicine);
    public abstract void setIsShowCategory(boolean IsShowCategory);
    public abstract void setIsLastPos(boolean IsLastPos);
    /**
     * localFieldCount goes straight to ViewDataBinding for its observable-field tracking, and the
     * views must arrive already cast in this parameter order.
     */
    protected MedicineItemMedicinePlanBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgAdd
        , android.widget.ImageView imgConflict
        , android.widget.ImageView imgCover
        , android.widget.ImageView imgSub
        , android.widget.LinearLayout linBto
        , com.aries.ui.view.radius.RadiusLinearLayout linCover
        , com.aries.ui.view.radius.RadiusTextView tvChange
        , com.aries.ui.view.radius.RadiusTextView tvChineseMedicine
        , android.widget.TextView tvCommission
        , android.widget.TextView tvGrade
        , android.widget.TextView tvMaoli
        , android.widget.TextView tvMedicineCategory
        , android.widget.TextView tvMedicineName
        , android.widget.TextView tvMedicineNum
        , android.widget.TextView tvMedicinePrice
        , com.aries.ui.view.radius.RadiusTextView tvNearExpiry
        , android.widget.TextView tvNum
        , com.aries.ui.view.radius.RadiusTextView tvPromotion
        , com.aries.ui.view.radius.RadiusTextView tvRecommend
        , com.aries.ui.view.radius.RadiusTextView tvWestMedicine
        , android.view.View viewLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgAdd = imgAdd;
        this.imgConflict = imgConflict;
        this.imgCover = imgCover;
        this.imgSub = imgSub;
        this.linBto = linBto;
        this.linCover = linCover;
        this.tvChange = tvChange;
        this.tvChineseMedicine = tvChineseMedicine;
        this.tvCommission = tvCommission;
        this.tvGrade = tvGrade;
        this.tvMaoli = tvMaoli;
        this.tvMedicineCategory = tvMedicineCategory;
        this.tvMedicineName = tvMedicineName;
        this.tvMedicineNum = tvMedicineNum;
        this.tvMedicinePrice = tvMedicinePrice;
        this.tvNearExpiry = tvNearExpiry;
        this.tvNum = tvNum;
        this.tvPromotion = tvPromotion;
        this.tvRecommend = tvRecommend;
        this.tvWestMedicine = tvWestMedicine;
        this.viewLine = viewLine;
    }

    @NonNull
    public static MedicineItemMedicinePlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
        // layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicineItemMedicinePlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates medicine_item_medicine_plan and returns the binding built for that layout id,
        // typed by the explicit generic.
        return androidx.databinding.ViewDataBinding.<MedicineItemMedicinePlanBinding>inflateInternal(inflater, R.layout.medicine_item_medicine_plan, root, attachToRoot, component);
    }
    @NonNull
    public static MedicineItemMedicinePlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so root layout attributes that depend on a parent are not applied
        // during inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicineItemMedicinePlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MedicineItemMedicinePlanBinding>inflateInternal(inflater, R.layout.medicine_item_medicine_plan, null, false, component);
    }
    public static MedicineItemMedicinePlanBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MedicineItemMedicinePlanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to construct, and the cast
        // assumes the view came from medicine_item_medicine_plan.
        return (MedicineItemMedicinePlanBinding)bind(component, view, R.layout.medicine_item_medicine_plan);
    }
}
