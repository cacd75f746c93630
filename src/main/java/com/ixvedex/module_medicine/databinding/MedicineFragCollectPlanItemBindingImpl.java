/*
 * Builds the concrete binding for the collect plan item layout. The static table gives each view
 * with an id a slot, mapBindings fills a 22-slot array from the view tree, and the constructor
 * hands those slots to the parent's view fields. A single dirty-flag word, guarded by this
 * object's lock, records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. No view property is read from the view model, so a binding pass
 * only resets the flags.
 */
package com.ixvedex.module_medicine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineFragCollectPlanItemBindingImpl extends MedicineFragCollectPlanItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, which mapBindings fills without an id, so the ids take slots
        // 1 to 21; with the root, that makes the 22 slots requested below.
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
    /**
     * Root of the tree, taken from slot 0; it is held only here and is not a field of the parent
     * class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MedicineFragCollectPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least the highest slot, 21, plus one, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MedicineFragCollectPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which fits onFieldChange never reporting a change. Slots
        // go in the parent's parameter order, not table order, so clCollect takes slot 2 and
        // clRoot takes slot 1.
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
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then ties
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. The field starts with every bit set, this
                // call narrows it to 0x2, and hasPendingBindings returns true until
                // executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; the lock guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so a value written on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_medicine.vm.fragment.CollectPlanItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.fragment.CollectPlanItemVM ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flags, since no view here takes a value from the
            // view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
