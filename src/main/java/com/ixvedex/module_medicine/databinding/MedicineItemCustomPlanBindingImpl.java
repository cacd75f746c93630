/*
 * Binds the custom-plan list item: the constructor resolves the inflated views into a bindings
 * array, hands them to the superclass fields and schedules a first bind. The isLastPos and
 * isMainMedicine setters each store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits under the lock and derives one boolean for viewLine,
 * which is true only when the row is neither last nor main.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineItemCustomPlanBindingImpl extends MedicineItemCustomPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots. Slot 0 is the root and slot 1 is viewLine, which
        // is found by its binding tag rather than an id, so the id-mapped slots start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_cover, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.img_conflict, 4);
        sViewsWithIds.put(R.id.tv_medicine_name, 5);
        sViewsWithIds.put(R.id.tv_medicine_num, 6);
        sViewsWithIds.put(R.id.tv_medicine_price, 7);
        sViewsWithIds.put(R.id.tv_commission, 8);
        sViewsWithIds.put(R.id.tv_maoli, 9);
        sViewsWithIds.put(R.id.tv_grade, 10);
        sViewsWithIds.put(R.id.tv_change, 11);
        sViewsWithIds.put(R.id.img_sub, 12);
        sViewsWithIds.put(R.id.img_add, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_medicine_category, 15);
        sViewsWithIds.put(R.id.lin_bto, 16);
        sViewsWithIds.put(R.id.tv_near_expiry, 17);
        sViewsWithIds.put(R.id.tv_promotion, 18);
        sViewsWithIds.put(R.id.tv_recommend, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MedicineItemCustomPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MedicineItemCustomPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot listed above for that view, in the super
        // constructor's parameter order. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[18]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[19]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and viewLine; setRootTag then
        // ties this binding to root.
        this.mboundView0.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single invalidate bit 0x4, which
                // executeBindings treats like a change to both variables.
                mDirtyFlags = 0x4L;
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
        if (BR.isLastPos == variableId) {
            // A null value for a matched id throws NullPointerException on unboxing; unknown ids
            // return false and change nothing.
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

    public void setIsLastPos(boolean IsLastPos) {
        this.mIsLastPos = IsLastPos;
        synchronized(this) {
            // Bits accumulate, so several setter calls before the next pass are handled by one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastPos);
        super.requestRebind();
    }
    public void setIsMainMedicine(boolean IsMainMedicine) {
        this.mIsMainMedicine = IsMainMedicine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMainMedicine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter run during this pass
            // sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLastPos = mIsLastPos;
        boolean isMainMedicine = mIsMainMedicine;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastPos = false;
        boolean isMainMedicine1 = false;

        // Any of bits 0x1, 0x2 or 0x4 selects a branch bit on the local copy: 0x10 when not last,
        // 0x8 when last.
        if ((dirtyFlags & 0x7L) != 0) {
                if (!isLastPos) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (isMainMedicine) {
                }
                else {
                        isMainMedicine1 = true;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only the not-last branch computes a value, which is !isMainMedicine. For
                // example, isLastPos false with isMainMedicine false yields true, while isLastPos
                // true keeps the default false.
                androidxDatabindingViewDataBindingSafeUnboxIsLastPos = isMainMedicine1 ? !isLastPos : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped when no variable changed and nothing was invalidated.
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.viewLine, androidxDatabindingViewDataBindingSafeUnboxIsLastPos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastPos
        flag 1 (0x2L): isMainMedicine
        flag 2 (0x4L): null
        flag 3 (0x8L): !isLastPos ? ... : false
        flag 4 (0x10L): !isLastPos ? !isMainMedicine : ...
    flag mapping end*/
}
