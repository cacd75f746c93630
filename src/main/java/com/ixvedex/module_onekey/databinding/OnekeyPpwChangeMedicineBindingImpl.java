/*
 * Builds the concrete binding for onekey_ppw_change_medicine. A static table gives each view id a
 * slot, mapBindings walks the root's view tree to fill a 14-slot array, and the private
 * constructor casts each slot to the parent's field type. The remaining methods only track whether
 * a rebind is pending: invalidateAll sets a flag and requests a rebind, executeBindings clears the
 * flag under the same lock, and hasPendingBindings reports it.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_onekey.R;

/**
 * No expressions are bound in onekey_ppw_change_medicine, so a rebind only clears the dirty flag.
 */
public class OnekeyPpwChangeMedicineBindingImpl extends OnekeyPpwChangeMedicineBinding {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.tv_medicine_name, 3);
        sViewsWithIds.put(R.id.tv_medicine_num, 4);
        sViewsWithIds.put(R.id.tv_medicine_price, 5);
        sViewsWithIds.put(R.id.tv_commission, 6);
        sViewsWithIds.put(R.id.tv_maoli, 7);
        sViewsWithIds.put(R.id.tv_grade, 8);
        sViewsWithIds.put(R.id.lin_bto, 9);
        sViewsWithIds.put(R.id.tv_near_expiry, 10);
        sViewsWithIds.put(R.id.tv_promotion, 11);
        sViewsWithIds.put(R.id.tv_recommend, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnekeyPpwChangeMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 ids plus the root give the count 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument must read the slot its id was given in the table above. For example,
     * tvCommission is the fourth view argument and reads slot 6 because tv_commission was put at
     * 6.
     */
    private OnekeyPpwChangeMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order (alphabetical), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[10]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[11]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout placed on the root, which mapBindings has already read;
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since no variable or expression needs its
                // own flag; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind runs later and ends in executeBindings.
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
        // The layout has no variables, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
