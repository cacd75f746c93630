/*
 * Implements the collect-plan item binding: the constructor resolves the root NestedScrollView and
 * twenty-one named views into a twenty-two-slot array through mapBindings. It passes them to the
 * base class in its field order, clears the root's tag, registers itself on the root and
 * invalidates. Pending work lives in a single dirty-flag word guarded by the instance lock:
 * invalidateAll sets it nonzero and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reports whether it is nonzero. Only the viewModel variable is accepted, and
 * executeBindings writes nothing to the views.
 */
package com.ixvedex.module_onekey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyFragCollectPlanItemBindingImpl extends OnekeyFragCollectPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order starting at 1, because mapBindings keeps slot 0 for the
        // root. The highest slot, tv_notice at 21, is why the array size is 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.cl_collect, 2);
        sViewsWithIds.put(R.id.tv_sick_name, 3);
        sViewsWithIds.put(R.id.tv_collect, 4);
        sViewsWithIds.put(R.id.lin_indicator, 5);
        sViewsWithIds.put(R.id.tv_desc1, 6);
        sViewsWithIds.put(R.id.tv_desc2, 7);
        sViewsWithIds.put(R.id.img_conflict, 8);
        sViewsWithIds.put(R.id.rv_main_medicine, 9);
        sViewsWithIds.put(R.id.rv_main_medicine_no, 10);
        sViewsWithIds.put(R.id.tv_desc3, 11);
        sViewsWithIds.put(R.id.lin_assist, 12);
        sViewsWithIds.put(R.id.rv_assist, 13);
        sViewsWithIds.put(R.id.rv_assist_no, 14);
        sViewsWithIds.put(R.id.view_price, 15);
        sViewsWithIds.put(R.id.tv_total_price, 16);
        sViewsWithIds.put(R.id.tv_total_maoli, 17);
        sViewsWithIds.put(R.id.lin_remark, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.lin_notice, 20);
        sViewsWithIds.put(R.id.tv_notice, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OnekeyFragCollectPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OnekeyFragCollectPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to fit the base parameters: clCollect is
        // bindings[2] and clRoot is bindings[1], and tvNotice (21) precedes tvRemark (19). A wrong
        // index here throws ClassCastException only when the two view types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[21]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // The root is kept in a private field because the base class exposes no field for it;
        // clearing its tag removes the layout tag that identified it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the requested
                // rebind runs executeBindings.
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
        // Only BR.viewModel is accepted; other ids return false, so callers can tell the layout
        // lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_onekey.vm.fragment.CollectPlanItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.module_onekey.vm.fragment.CollectPlanItemVM ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the views
        // are not touched here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
