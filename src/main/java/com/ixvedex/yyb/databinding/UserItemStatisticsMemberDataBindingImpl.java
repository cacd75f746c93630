/*
 * Places the member row's views into the abstract binding and keeps the three count groups in step
 * with isAllChain. The public constructor maps the layout into a slot array, hands the views to
 * the superclass, clears marker tags and calls invalidateAll. setIsAllChain stores the value, sets
 * a dirty bit and asks for a rebind. executeBindings later takes and clears mDirtyFlags and calls
 * showHide on each group. mDirtyFlags is the state shared by the setters and the rebind pass, and
 * each read or write of it holds the lock on this object.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

/**
 * Binding for the member row. Its one expression shows or hides the three plan-count groups from
 * isAllChain (visibleGone, CustomBindingAdapter.showHide). Dirty bits: 0x1 means isAllChain
 * changed, 0x2 means everything must be rebound.
 */
public class UserItemStatisticsMemberDataBindingImpl extends UserItemStatisticsMemberDataBinding  {

    /**
     * Null because the layout maps no include tags, so mapBindings gets no included layouts to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged count groups that carry the expression; the views found
        // only by id follow from slot 4.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array; for example tv_name goes to slot 4,
        // which the constructor casts to TextView for tvName.
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.lin_today, 5);
        sViewsWithIds.put(R.id.tv_today_integral, 6);
        sViewsWithIds.put(R.id.img_today_arrow, 7);
        sViewsWithIds.put(R.id.lin_total, 8);
        sViewsWithIds.put(R.id.tv_total_integral, 9);
        sViewsWithIds.put(R.id.img_total_arrow, 10);
        sViewsWithIds.put(R.id.tv_collect_num, 11);
        sViewsWithIds.put(R.id.tv_custom_num, 12);
        sViewsWithIds.put(R.id.tv_non_drug_num, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 14 slots: slot 0 is the root, 1 to 3 are the tagged groups and 4 to 13 are the ids above, so
     * 13 is the highest index and the array must hold 14.
     */
    public UserItemStatisticsMemberDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's name order, not slot order; for example imgTodayArrow
     * comes first but is taken from slot 7.
     */
    private UserItemStatisticsMemberDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Marker tags are cleared only on the views that were found by tag.
        this.linCollectNum.setTag(null);
        this.linCustomNum.setTag(null);
        this.linNonDrugNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view before the first rebind is requested below.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first executeBindings runs the
        // showHide branch with mIsAllChain false unless a value was set before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless
                // because 0x2 alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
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
        if (BR.isAllChain == variableId) {
            // Unboxing cast: a null or non-Boolean value throws.
            setIsAllChain((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllChain(boolean IsAllChain) {
        // There is no equality check, so setting the same value again still marks 0x1 and rebinds.
        this.mIsAllChain = IsAllChain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAllChain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // its bit in the cleared field and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAllChain = mIsAllChain;
        // 0x3 = isAllChain 0x1 | initial 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setIsAllChain(true) after the first pass leaves flags at 0x1. 0x1 & 0x3 is
            // 1, so all three groups get showHide with true.
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.linCollectNum, isAllChain);
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.linCustomNum, isAllChain);
            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.linNonDrugNum, isAllChain);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isAllChain
        flag 1 (0x2L): null
    flag mapping end*/
}
