/*
 * Connects the statistics-member layout to its binding. The constructor maps the inflated views
 * into a four-slot array, passes them to the base class, and schedules a first rebind. No view is
 * filled from data here. executeBindings only clears the dirty flags, and a view model given
 * through setViewModel or setVariable is stored for getViewModel without starting a rebind.
 */
package com.ixvedex.yyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class UserActStatisticsMemberBindingImpl extends UserActStatisticsMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_member_data, 1);
        sViewsWithIds.put(R.id.lin_member, 2);
        sViewsWithIds.put(R.id.rv_member, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActStatisticsMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array to slots 0 through 3, which is the root plus the three
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActStatisticsMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is ever registered, which matches
        // onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding marker tag that mapBindings read from the root, so the view keeps no
        // tag of its own.
        this.nsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // viewModel is the only variable this layout accepts. Any other id returns false, telling the
        // caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.yyb.vm.activity.StatisticsMemberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.StatisticsMemberVM ViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so this call starts
        // no executeBindings pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: hasPendingBindings turns false and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
