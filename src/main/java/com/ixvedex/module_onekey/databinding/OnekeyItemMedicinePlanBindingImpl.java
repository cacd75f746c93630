/*
 * Implements the medicine-plan row binding: it maps 22 view slots, tracks three boolean inputs as
 * bits in mDirtyFlags, and on each rebind derives showHide values for four views.
 * tvMedicineCategory takes isShowCategory directly. tvChineseMedicine and tvWestMedicine share one
 * value that is true only for the main medicine while the category is off. viewLine's value is
 * true only when the row is neither last nor the main medicine. Setters store the value, set their
 * bit under the lock and request a rebind. executeBindings snapshots and clears the bits, then
 * uses a separate mask for each output so a view is touched only when one of its inputs changed.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyItemMedicinePlanBindingImpl extends OnekeyItemMedicinePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root (slot 0) and slots 1 to 4 have no entry here: tvWestMedicine,
        // tvChineseMedicine, tvMedicineCategory and viewLine. They are located by binding tags,
        // which the constructor clears afterwards.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnekeyItemMedicinePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the four bound views at 1 to 4, and the 17 id-mapped views at 5
        // to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OnekeyItemMedicinePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, so each cast must name the slot
        // of that view; for example, tvChineseMedicine is slot 2 and tvWestMedicine is slot 1.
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
        this.mboundView0.setTag(null);
        // Only the tag-located views have their mapping tags cleared.
        this.tvChineseMedicine.setTag(null);
        this.tvMedicineCategory.setTag(null);
        this.tvWestMedicine.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Forces a full first pass so all four views get a value even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies in every mask executeBindings uses (0xe,
                // 0xd and 0x9), so all four views are bound.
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
        // Unknown ids return false. A null or non-Boolean value fails the unboxing cast.
        if (BR.isShowCategory == variableId) {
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

    @Override
    public void setIsShowCategory(boolean IsShowCategory) {
        // The value is stored before bit 0x1 is set under the lock, so the pass that sees the bit
        // reads the new value.
        this.mIsShowCategory = IsShowCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowCategory);
        super.requestRebind();
    }
    @Override
    public void setIsLastPos(boolean IsLastPos) {
        this.mIsLastPos = IsLastPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners, then requests the rebind. Repeated calls before the pass just OR bit
        // 0x2 again.
        notifyPropertyChanged(BR.isLastPos);
        super.requestRebind();
    }
    @Override
    public void setIsMainMedicine(boolean IsMainMedicine) {
        // Bit 0x4 falls in both 0xe and 0xd, so a change here recomputes both viewLine and the
        // tvChineseMedicine/tvWestMedicine value.
        this.mIsMainMedicine = IsMainMedicine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMainMedicine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable objects are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters that run during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowCategory = mIsShowCategory;
        boolean isLastPos = mIsLastPos;
        boolean isMainMedicine = mIsMainMedicine;
        boolean showHide = false;
        boolean showHide1 = false;
        boolean isNotLast = false;
        boolean isNotShowCategory = false;
        boolean isNotMainMedicine = false;

        // 0xe is isLastPos, isMainMedicine and invalidateAll, which are the inputs of viewLine.
        // For example, calling only setIsLastPos sets 0x2, which hits 0xe but neither 0xd nor 0x9,
        // so only viewLine is rebound.
        if ((dirtyFlags & 0xeL) != 0) {
            isNotLast = !isLastPos;

            if((dirtyFlags & 0xeL) != 0) {
                if(isNotLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xd is isShowCategory, isMainMedicine and invalidateAll, which are the inputs of the
        // shared tvChineseMedicine/tvWestMedicine value. Branch bit 0x80 or 0x40 records whether
        // isMainMedicine is true.
        if ((dirtyFlags & 0xdL) != 0) {

            if((dirtyFlags & 0xdL) != 0) {
                if(isMainMedicine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isNotMainMedicine is computed only when the row is not last; on the other branch the
        // ternary below ignores it.
        if ((dirtyFlags & 0x20L) != 0) {

                isNotMainMedicine = !isMainMedicine;
        }
        // isNotShowCategory is needed only when isMainMedicine is true, because otherwise the
        // ternary below yields false.
        if ((dirtyFlags & 0x80L) != 0) {

                isNotShowCategory = !isShowCategory;
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // Example: isMainMedicine true with isShowCategory false gives true.
                // isMainMedicine true with isShowCategory true gives false. isMainMedicine false
                // gives false regardless.
                showHide = isMainMedicine ? isNotShowCategory : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Example: isLastPos false with isMainMedicine false gives true. Either one being
                // true gives false.
                showHide1 = isNotLast ? isNotMainMedicine : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views always receive the same value, computed once above.
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.tvChineseMedicine, showHide);
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.tvWestMedicine, showHide);
        }
        // 0x9 is isShowCategory plus invalidateAll. A change to isMainMedicine or isLastPos alone
        // does not rebind this view.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.tvMedicineCategory, isShowCategory);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.viewLine, showHide1);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll narrows it to 0x8. Only bits 0x1 to
     * 0x8 are ever stored here, because 0x10 to 0x80 are set only on the local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isShowCategory
        0x2L: isLastPos
        0x4L: isMainMedicine
        0x8L: invalidateAll
        0x10L: isNotLast is false
        0x20L: isNotLast is true
        0x40L: isMainMedicine is false
        0x80L: isMainMedicine is true
    flag mapping end*/
}
