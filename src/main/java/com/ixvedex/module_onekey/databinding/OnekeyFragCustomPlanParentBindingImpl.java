/*
 * Concrete binding for the custom plan parent layout. mapBindings fills a two-slot array, with the
 * root LinearLayout in slot 0 and the ViewPager in slot 1, and the constructor passes both to the
 * abstract binding. It uses the same dirty-flag cycle as the other bindings: the flags start at
 * 0x2, marking work as pending, and executeBindings clears them to 0 without writing to any view.
 */
package com.ixvedex.module_onekey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyFragCustomPlanParentBindingImpl extends OnekeyFragCustomPlanParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewPager needs an entry, because the root always takes slot 0.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public OnekeyFragCustomPlanParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slot 0 for the root and slot 1 for viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnekeyFragCustomPlanParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Here the root is also the public linRoot field, so its tag is cleared through that
        // field.
        this.linRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, so this write cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a CustomPlanParentVM throws ClassCastException here.
            setViewModel((com.ixvedex.module_onekey.vm.fragment.CustomPlanParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_onekey.vm.fragment.CustomPlanParentVM ViewModel) {
        // Stores the model only; executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
