/*
 * Concrete binding for the smart-plan fragment layout. It walks the inflated tree once, places
 * each id-tagged view into an array slot, and hands those slots to the abstract parent's
 * constructor. The static sViewsWithIds table fixes which slot each view id lands in, and slot 0
 * holds the RelativeLayout root. A single dirty-flag long tracks pending work: the constructor
 * calls invalidateAll, hasPendingBindings reports true while the flag is nonzero, and
 * executeBindings clears it without writing to any view. The view model is only stored, so nothing
 * in this class pushes SmartPlanVM data onto the screen.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineFragSmartPlanBindingImpl extends MedicineFragSmartPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Numbering starts at 1 because
        // mapBindings reserves slot 0 for the root view, and these are the exact indexes the
        // private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tv_sick_name, 2);
        sViewsWithIds.put(R.id.tv_collect, 3);
        sViewsWithIds.put(R.id.tv_desc1, 4);
        sViewsWithIds.put(R.id.tv_desc2, 5);
        sViewsWithIds.put(R.id.img_conflict, 6);
        sViewsWithIds.put(R.id.rv_main_medicine, 7);
        sViewsWithIds.put(R.id.rv_main_medicine_no, 8);
        sViewsWithIds.put(R.id.tv_desc3, 9);
        sViewsWithIds.put(R.id.lin_assist, 10);
        sViewsWithIds.put(R.id.rv_assist, 11);
        sViewsWithIds.put(R.id.rv_assist_no, 12);
        sViewsWithIds.put(R.id.view_price, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.tv_total_maoli, 15);
        sViewsWithIds.put(R.id.lin_remark, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.lin_notice, 18);
        sViewsWithIds.put(R.id.tv_notice, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 20 is the array size: the root in slot 0 plus the 19 mapped ids in slots 1 to 19. Adding an
     * id to the table means this count must rise as well.
     */
    public MedicineFragSmartPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MedicineFragSmartPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each slot is cast into the
        // parent's parameter order: for example, bindings[1] (R.id.cl) becomes cl, and bindings[2]
        // (R.id.tv_sick_name) becomes tvSickName, which the parent lists sixteenth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[19]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root that the library reads to identify the layout, once mapping
        // has used it. setRootTag then records this binding on the root so it can later be looked
        // up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty on creation so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. The specific bit value is not
                // tested anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so the check is consistent with a
            // concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. An object of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_medicine.vm.fragment.SmartPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.fragment.SmartPlanVM ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // do not change when this is called.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending work. This method writes no values to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
