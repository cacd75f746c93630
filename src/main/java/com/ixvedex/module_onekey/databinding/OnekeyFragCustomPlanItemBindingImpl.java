/*
 * Concrete binding for the custom plan item layout. When it is built, mapBindings walks the
 * inflated tree once and fills an array: the root goes in slot 0 and each id-bearing view goes in
 * the slot given by sViewsWithIds. Those views are then passed to the abstract binding's
 * constructor. The dirty-flag field, invalidateAll, hasPendingBindings and executeBindings make up
 * the rebind cycle, but executeBindings only clears the flags, so no model value is ever written
 * to a view.
 */
package com.ixvedex.module_onekey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyFragCustomPlanItemBindingImpl extends OnekeyFragCustomPlanItemBinding {

    /**
     * mapBindings receives null for this, because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_sick_name maps
        // to 3, so bindings[3] is passed on as tvSickName.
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
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings runs before the private constructor, so every view is already in the array when
     * the super call reads it.
     */
    public OnekeyFragCustomPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one slot for the root plus the 21 mapped ids. A smaller count could not
        // hold the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OnekeyFragCustomPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's alphabetical parameter order, so slots are read
        // out of sequence. For example, clCollect comes from slot 2 and clRoot from slot 1.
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
        // Slot 0 is the layout root, a NestedScrollView that has no public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can later find the binding from
        // the view.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that value with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, so a flag write here cannot interleave with the clear in
        // executeBindings.
        synchronized(this) {
                // While the flags hold 0x2, hasPendingBindings reports true, until executeBindings
                // resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later instead of running it now.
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
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of a type other than CustomPlanItemVM throws ClassCastException at this
            // cast.
            setViewModel((com.ixvedex.module_onekey.vm.fragment.CustomPlanItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_onekey.vm.fragment.CustomPlanItemVM ViewModel) {
        // Only stores the reference; this method sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view property is set from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
