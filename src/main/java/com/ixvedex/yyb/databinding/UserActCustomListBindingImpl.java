/*
 * Concrete binding for the custom list layout, which has no data expressions to evaluate.
 * Construction locates the views, clears the root's tag and runs one invalidation. Since
 * executeBindings only zeroes mDirtyFlags, that pass changes nothing on screen, and
 * hasPendingBindings turns false after it. Setting a view model only stores it for code that reads
 * getViewModel.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class UserActCustomListBindingImpl extends UserActCustomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 1 to 5 give each non-root view its slot. Slot 0, the root refreshLayout, has no
        // entry and is found by its tag.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }

    public UserActCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are requested, so nothing is ever registered and onFieldChange
        // returns false whatever it is given.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[3]
            );
        // Clears the tag that let mapping find the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks a pending pass. Any nonzero value makes
                // hasPendingBindings return true.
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
            // Any id other than viewModel returns false, telling the caller the
            // variable was not set.
            if (BR.viewModel == variableId) {
                        setViewModel((com.ixvedex.yyb.vm.activity.CustomListVM) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.CustomListVM ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
