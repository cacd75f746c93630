/*
 * Connects a SelectSymptomVM to the views of medicine_act_select_symptom: the root layout, the
 * symptom list and the confirm button. Construction first maps those views into an array by slot.
 * It then passes them to the base fields, tags the root with this binding and schedules a first
 * rebind through invalidateAll. Since nothing in the layout reads the variable, each rebind only
 * resets mDirtyFlags, always under the instance lock.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

/**
 * Nothing in medicine_act_select_symptom is bound to the variable, so a rebind only clears the
 * dirty flags.
 */
public class MedicineActSelectSymptomBindingImpl extends MedicineActSelectSymptomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ties the id to slot 1; the array length of 3 passed to mapBindings must cover the
        // highest slot used here, 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MedicineActSelectSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 ids plus the root give the count 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The cast of bindings[0] to LinearLayout assumes the layout root is a LinearLayout; any other
     * root type throws here.
     */
    private MedicineActSelectSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order (alphabetical), not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to spot the root, leaving getTag unused by the
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty value 0x2L replaces the all-ones value from the field
        // initializer before any caller sees the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing lets invalidateAll be called from another thread without racing
        // executeBindings over the flags.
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
        // A matching id hands the object to setViewModel; a mismatch returns false and stores
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_medicine.vm.activity.SelectSymptomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Leaves mDirtyFlags as it is, so hasPendingBindings does not report the new reference.
     */
    @Override
    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.activity.SelectSymptomVM ViewModel) {
        // Only stores the reference: executeBindings writes nothing to the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole rebind: after it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
