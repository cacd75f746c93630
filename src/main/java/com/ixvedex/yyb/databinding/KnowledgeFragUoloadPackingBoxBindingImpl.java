/*
 * Concrete binding for knowledge_frag_uoload_packing_box. It scans the root into two slots, gives
 * the RecyclerView to the parent and keeps the root layout. No expression reads the model, so the
 * dirty flag only tracks whether a pass is pending, and executeBindings just resets it.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class KnowledgeFragUoloadPackingBoxBindingImpl extends KnowledgeFragUoloadPackingBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // The root takes slot 0, so recyclerView is mapped to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KnowledgeFragUoloadPackingBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeFragUoloadPackingBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so binding that view again finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        // Defers the pass instead of evaluating inline.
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
        // Only viewModel is routed to setViewModel. Any other id returns false.
        if (BR.viewModel == variableId) {
            // Casts without checking. A value of another type throws ClassCastException, and null
            // clears the model.
            setViewModel((com.ixvedex.yyb.vm.fragment.UploadPackingBoxVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.fragment.UploadPackingBoxVM ViewModel) {
        // Only the field changes. Nothing is marked dirty and no rebind is queued, as no view
        // depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every call returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to run, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
