/*
 * Concrete binding for the custom plan parent layout. It maps the inflated tree into a two-slot
 * array, with the root at 0 and the ViewPager at 1, and hands both to the abstract constructor.
 * The layout binds no expressions, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineFragCustomPlanParentBindingImpl extends MedicineFragCustomPlanParentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ViewPager takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public MedicineFragCustomPlanParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root plus one id-mapped view. If an entry is added
        // to the id table, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MedicineFragCustomPlanParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.linRoot.setTag(null);
        setRootTag(root);
        // The dirty-flag field initializer has already run by this point. The 0x2 written here
        // replaces its all-ones start value and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
            // A wrong object type throws ClassCastException. Any other id returns false, which
            // tells the caller this layout has no such variable.
            setViewModel((com.ixvedex.module_medicine.vm.fragment.CustomPlanParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.fragment.CustomPlanParentVM ViewModel) {
        // Only stores the reference. It sets no dirty bit and schedules no rebind, because no view
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply to views, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
