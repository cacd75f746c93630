/*
 * Concrete binding for the optional plan layout. It maps the inflated tree into a 20-slot array,
 * passes slots 1 to 19 to the abstract constructor, and keeps the root RelativeLayout privately.
 * The layout binds no expressions, so the dirty flag only marks an outstanding rebind, and
 * executeBindings just resets it. The view model is stored for the getter only.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineFragOptionalPlanBindingImpl extends MedicineFragOptionalPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its array slot, starting at 1 because slot 0 is the root. For
        // example, R.id.tv_total_price is 14, and bindings[14] becomes tvTotalPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tv_sick_name, 2);
        sViewsWithIds.put(R.id.tv_collect, 3);
        sViewsWithIds.put(R.id.tv_desc1, 4);
        sViewsWithIds.put(R.id.tv_desc2, 5);
        sViewsWithIds.put(R.id.img_conflict, 6);
        sViewsWithIds.put(R.id.rv_main_medicine, 7);
        sViewsWithIds.put(R.id.rv_main_medicine_no, 8);
        sViewsWithIds.put(R.id.tv_desc3, 9);
        sViewsWithIds.put(R.id.lin_assist, 10);
        sViewsWithIds.put(R.id.rv_assist, 11);
        sViewsWithIds.put(R.id.rv_assist_no, 12);
        sViewsWithIds.put(R.id.view_price, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.tv_total_maoli, 15);
        sViewsWithIds.put(R.id.lin_remark, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.lin_notice, 18);
        sViewsWithIds.put(R.id.tv_notice, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MedicineFragOptionalPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root plus the 19 id-table entries. Adding an id here without raising
        // the count leaves the array too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MedicineFragOptionalPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the abstract constructor's parameter order, for example 1, 6, 10, 18,
        // 16. Each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[19]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // The root RelativeLayout has no public field, so it is held here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer, so it leaves the flag at 0x2 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A non-OptionalPlanVM object with this id throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_medicine.vm.fragment.OptionalPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.fragment.OptionalPlanVM ViewModel) {
        // Stores the reference without marking anything dirty, because no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable is watched, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
