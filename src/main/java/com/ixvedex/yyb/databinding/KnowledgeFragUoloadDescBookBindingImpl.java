/*
 * Concrete binding for knowledge_frag_uoload_desc_book with one located view. The root is scanned
 * into a two-slot array, the ImageView goes to the parent and the root layout is kept. With no
 * binding expressions, the dirty flag only marks a pending pass, and that pass clears it without
 * writing to any view.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class KnowledgeFragUoloadDescBookBindingImpl extends KnowledgeFragUoloadDescBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Slot 0 holds the root layout, so the only id takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_desc_book, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KnowledgeFragUoloadDescBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and img_desc_book at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeFragUoloadDescBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
                // The lock orders this write against that reset.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of running it inline.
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
        // Only viewModel reaches setViewModel. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not an UploadDescBookVM throws ClassCastException, while null is
            // accepted.
            setViewModel((com.ixvedex.yyb.vm.fragment.UploadDescBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.fragment.UploadDescBookVM ViewModel) {
        // Stores the model only. No dirty bit or rebind follows because no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
