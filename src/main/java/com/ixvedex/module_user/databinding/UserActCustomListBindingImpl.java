/*
 * Concrete binding for the custom-list layout. It only finds its views and has no binding
 * expressions. Apart from each view's slot, the id table holds nothing. executeBindings just
 * clears the dirty flags, and setViewModel only stores the reference.
 */
package com.ixvedex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.BR;
import com.ixvedex.module_user.R;

public class UserActCustomListBindingImpl extends UserActCustomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the order of these ids. The root SwipeRefreshLayout occupies slot 0
        // without an entry here.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.smartRecyclerView, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
    }
    private long mDirtyFlags = -1L;
    public UserActCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean no observable is ever registered, which is why onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[3]
            );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so that hasPendingBindings turns true until the next
                // executeBindings clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_user.vm.activity.CustomListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_user.vm.activity.CustomListVM ViewModel) {
        // Sets no dirty flag, sends no property-change notification and requests no rebind.
        // Observers of the viewModel property therefore hear nothing, and no view changes as a
        // result.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, since the layout has no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
}
