/*
 * Creates the concrete binding for the custom plan item layout. The constructor asks mapBindings
 * to walk the view tree into a 22-slot array, using the static id table, then passes each slot to
 * the matching parent field. Pending work is tracked by one lock-guarded flag word. invalidateAll
 * sets it and calls requestRebind, hasPendingBindings reports it, and executeBindings clears it.
 * Because no view is bound to the view model, setting the model never changes what is shown.
 */
package com.ixvedex.module_medicine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineFragCustomPlanItemBindingImpl extends MedicineFragCustomPlanItemBinding {

    /**
     * Null, as this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, mapped without an id, so the ids fill slots 1 to 21, giving the
        // 22-slot array used below.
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
     * Root of the tree, from slot 0; it is kept only here, not as a field of the parent class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MedicineFragCustomPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one; a smaller count would leave mapped views without a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MedicineFragCustomPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are handed over in the
        // parent's parameter order, not table order; for example, clCollect gets slot 2 and clRoot
        // gets slot 1.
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
        // mapBindings is done reading the root's tag, so it is cleared; setRootTag then ties root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. The field begins with all bits set, and this write
                // leaves 0x2, so any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, since the lock guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock used by every write, so a write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_medicine.vm.fragment.CustomPlanItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.fragment.CustomPlanItemVM ViewModel) {
        // Only the reference changes; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flags, since no view reads the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
