/*
 * Binds the medicine-plan list item. isShowCategory, isLastPos and isMainMedicine arrive through
 * setVariable or the setters, which record dirty bits and request a rebind. executeBindings reads
 * the bits once under the lock, derives three results and passes each to showHide: the category
 * view gets isShowCategory, the two medicine-type views get isMainMedicine && !isShowCategory, and
 * viewLine gets !isLastPos && !isMainMedicine. Each result is refreshed only when one of its
 * inputs, or the invalidate bit, is dirty.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineItemMedicinePlanBindingImpl extends MedicineItemMedicinePlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold tvWestMedicine, tvChineseMedicine, tvMedicineCategory and viewLine,
        // which are found by binding tags because they carry bound expressions. The id-mapped
        // views start at slot 5.
        sViewsWithIds.put(R.id.lin_cover, 5);
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.img_conflict, 7);
        sViewsWithIds.put(R.id.tv_medicine_name, 8);
        sViewsWithIds.put(R.id.tv_medicine_num, 9);
        sViewsWithIds.put(R.id.tv_medicine_price, 10);
        sViewsWithIds.put(R.id.tv_commission, 11);
        sViewsWithIds.put(R.id.tv_maoli, 12);
        sViewsWithIds.put(R.id.tv_grade, 13);
        sViewsWithIds.put(R.id.tv_change, 14);
        sViewsWithIds.put(R.id.img_sub, 15);
        sViewsWithIds.put(R.id.img_add, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.lin_bto, 18);
        sViewsWithIds.put(R.id.tv_near_expiry, 19);
        sViewsWithIds.put(R.id.tv_promotion, 20);
        sViewsWithIds.put(R.id.tv_recommend, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MedicineItemMedicinePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover the root, the four tagged views and the seventeen id-mapped views in
        // slots 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MedicineItemMedicinePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned to that view, in the super constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[5]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[14]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[20]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[21]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four bound views after mapBindings has used
        // them to locate these views.
        this.mboundView0.setTag(null);
        this.tvChineseMedicine.setTag(null);
        this.tvMedicineCategory.setTag(null);
        this.tvWestMedicine.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x8, which is part of each mask 0xe, 0xd and 0x9,
                // so the next pass refreshes all three results.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowCategory == variableId) {
            // Unboxing a null value for a matched id throws NullPointerException; unknown ids
            // return false.
            setIsShowCategory((boolean) variable);
        }
        else if (BR.isLastPos == variableId) {
            setIsLastPos((boolean) variable);
        }
        else if (BR.isMainMedicine == variableId) {
            setIsMainMedicine((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMainMedicine(boolean IsMainMedicine) {
        this.mIsMainMedicine = IsMainMedicine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMainMedicine);
        super.requestRebind();
    }
    public void setIsShowCategory(boolean IsShowCategory) {
        this.mIsShowCategory = IsShowCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowCategory);
        super.requestRebind();
    }
    public void setIsLastPos(boolean IsLastPos) {
        this.mIsLastPos = IsLastPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastPos);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called mid-pass schedule another pass with its
            // own bits.
            mDirtyFlags = 0;
        }
        boolean isShowCategory = mIsShowCategory;
        boolean isLastPos = mIsLastPos;
        boolean isMainMedicine = mIsMainMedicine;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastPos = false;
        boolean isMainMedicine1 = false;
        boolean isShowCategory1 = false;
        boolean isMainMedicine2 = false;

        // Mask 0xe covers isLastPos, isMainMedicine and invalidate, the inputs of the viewLine
        // result. It picks 0x20 when not last and 0x10 when last.
        if ((dirtyFlags & 0xeL) != 0) {
                if (!isLastPos) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Mask 0xd covers isShowCategory, isMainMedicine and invalidate, the inputs of the
        // medicine-type result. It picks 0x80 when main and 0x40 otherwise.
        if ((dirtyFlags & 0xdL) != 0) {
                if (isMainMedicine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // On the not-last branch, viewLine's value is !isMainMedicine.
        if ((dirtyFlags & 0x20L) != 0) {
                if (isMainMedicine) {
                }
                else {
                        isMainMedicine2 = true;
                }
        }
        // Runs on every pass, so a last row always ends with isMainMedicine2 false, whatever bits
        // are set.
        if (isLastPos) {
                isMainMedicine2 = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                isShowCategory1 = isShowCategory ? false : true;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                isMainMedicine1 = isMainMedicine ? true : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Yields isMainMedicine && !isShowCategory. For example, main true with the
                // category hidden gives true, main true with the category shown gives false, and
                // main false gives false.
                androidxDatabindingViewDataBindingSafeUnboxIsLastPos = isMainMedicine1 ? isShowCategory1 : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Skipped when only isLastPos changed, since neither input of this result moved.
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.tvChineseMedicine, androidxDatabindingViewDataBindingSafeUnboxIsLastPos);
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.tvWestMedicine, androidxDatabindingViewDataBindingSafeUnboxIsLastPos);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The category view takes isShowCategory directly and is refreshed only on bit 0x1 or
            // 0x8.
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.tvMedicineCategory, isShowCategory);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, isLastPos false with isMainMedicine false passes true, while isLastPos
            // true or isMainMedicine true passes false.
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.viewLine, isMainMedicine2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowCategory
        flag 1 (0x2L): isLastPos
        flag 2 (0x4L): isMainMedicine
        flag 3 (0x8L): null
        flag 4 (0x10L): !isLastPos ? ... : false
        flag 5 (0x20L): !isLastPos ? !isMainMedicine : ...
        flag 6 (0x40L): isMainMedicine ? ... : false
        flag 7 (0x80L): isMainMedicine ? !isShowCategory : ...
    flag mapping end*/
}
