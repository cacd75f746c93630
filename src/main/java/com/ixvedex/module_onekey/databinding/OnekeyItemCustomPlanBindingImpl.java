/*
 * Implements the custom-plan row binding: it locates the layout's views once, keeps a bit set of
 * changed inputs, and on each rebind recomputes a single value. The constructor maps 20 view
 * slots, clears the mapping tags and calls invalidateAll so the first pass binds everything. Each
 * setter stores its value, ORs its bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later snapshots and clears those bits under the same lock and reads the
 * stored values. The only bound output is the value passed to CustomBindingAdapter.showHide for
 * viewLine, which is true only when the row is neither the last position nor the main medicine.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyItemCustomPlanBindingImpl extends OnekeyItemCustomPlanBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (root) and 1 (viewLine)
        // have no entry because those two views are located by their binding tags instead.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnekeyItemCustomPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at 0, viewLine at 1, and the 18 id-mapped views at 2 to
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass constructor order, not slot order, so each cast must
     * name the right slot; for example, imgAdd comes from slot 13. The local field count of 0
     * matches onFieldChange, which has nothing to watch.
     */
    private OnekeyItemCustomPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the two tag-located views have their mapping tags cleared; the id-mapped views were
        // found by id.
        this.mboundView0.setTag(null);
        this.viewLine.setTag(null);
        // Associates this binding with the root view so the runtime can find it again from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets viewLine even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside the 0x7 mask, so it triggers every
                // computation in executeBindings. This assignment replaces the initial all-ones
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so callers can tell that the variable does not belong to
        // this layout. A null or non-Boolean value fails the unboxing cast.
        if (BR.isLastPos == variableId) {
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

    @Override
    public void setIsLastPos(boolean IsLastPos) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // reads the new value.
        this.mIsLastPos = IsLastPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several calls before the rebind runs just OR the same bit again, so one pass handles all
        // of them.
        notifyPropertyChanged(BR.isLastPos);
        super.requestRebind();
    }
    @Override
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
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLastPos = mIsLastPos;
        boolean isMainMedicine = mIsMainMedicine;
        boolean showHide1 = false;
        boolean isNotLast = false;
        boolean isNotMainMedicine = false;

        // 0x7 covers isLastPos, isMainMedicine and invalidateAll, so a change to either input
        // recomputes the line value. The branch bit 0x10 or 0x8 records, on the local copy only,
        // which value isNotLast took.
        if ((dirtyFlags & 0x7L) != 0) {
            isNotLast = !isLastPos;

            if((dirtyFlags & 0x7L) != 0) {
                if(isNotLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isNotMainMedicine is read only when the row is not last, so it is computed only on that
        // branch; otherwise it stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                isNotMainMedicine = !isMainMedicine;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: isLastPos false with isMainMedicine false gives true. isLastPos true
                // gives false whatever isMainMedicine is. isLastPos false with isMainMedicine true
                // gives false.
                showHide1 = isNotLast ? isNotMainMedicine : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.viewLine, showHide1);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll narrows it to 0x4. Only bits 0x1,
     * 0x2 and 0x4 are ever stored here, because 0x8 and 0x10 are set only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isLastPos
        0x2L: isMainMedicine
        0x4L: invalidateAll
        0x8L: isNotLast is false
        0x10L: isNotLast is true
    flag mapping end*/
}
