/*
 * Binds the views of onekey_frag_smart_plan into the parent's fields. A static id-to-slot table
 * drives mapBindings, which fills a 20-slot array with the NestedScrollView root at 0, and the
 * private constructor forwards slots 1–19 to the parent in its parameter order. A SmartPlanVM can
 * be assigned, but executeBindings only clears mDirtyFlags and pushes nothing into the views.
 * Reads and writes of the dirty flags take the instance lock.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyFragSmartPlanBindingImpl extends OnekeyFragSmartPlanBinding {

    /**
     * Null because this layout contains no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; for example R.id.tv_total_price
        // maps to 14, so bindings[14] becomes tvTotalPrice. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tv_sick_name, 2);
        sViewsWithIds.put(R.id.tv_collect, 3);
        sViewsWithIds.put(R.id.tv_desc1, 4);
        sViewsWithIds.put(R.id.tv_desc2, 5);
        // This entry uses the id R.id.img_Conflict, and whatever view carries that id is placed in
        // slot 6 and becomes imgConflict.
        sViewsWithIds.put(R.id.img_Conflict, 6);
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
    private final androidx.core.widget.NestedScrollView boundRoot;

    public OnekeyFragSmartPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers the root at index 0 plus the highest mapped index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OnekeyFragSmartPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding observes nothing, which is consistent with onFieldChange
        // returning false.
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
        this.boundRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes any tag on the root before setRootTag associates the root with this binding for
        // later lookups.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Requests an initial rebind, which later runs executeBindings and clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings has run.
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
        // Accepts only BR.viewModel; other ids return false and change nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_onekey.vm.fragment.SmartPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_onekey.vm.fragment.SmartPlanVM ViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable is ever registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass consists only of resetting the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
