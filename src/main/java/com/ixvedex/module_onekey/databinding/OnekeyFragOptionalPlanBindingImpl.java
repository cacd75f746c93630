/*
 * Binds the views of onekey_frag_optional_plan into the parent's fields. A static table gives each
 * view id a slot index, mapBindings walks the inflated tree and fills a 20-slot array with the
 * NestedScrollView root in slot 0, and the private constructor hands slots 1–19 to the parent in
 * its parameter order. An OptionalPlanVM can be set but is only stored: executeBindings writes
 * nothing to any view and just clears mDirtyFlags. The dirty state is read and written under the
 * instance lock, so hasPendingBindings is accurate from any thread.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyFragOptionalPlanBindingImpl extends OnekeyFragOptionalPlanBinding {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings places that view; for
        // example R.id.tv_sick_name maps to 2, and bindings[2] becomes tvSickName. Index 0 is not
        // listed because it holds the root.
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
    private final androidx.core.widget.NestedScrollView boundRoot;

    public OnekeyFragOptionalPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index in sViewsWithIds (19) so that slot 0 can hold the
        // root; adding a view id requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OnekeyFragOptionalPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which matches onFieldChange
        // always returning false.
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
        this.boundRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's own tag before setRootTag tags it with this binding, so a later
        // DataBindingUtil lookup on the root finds the binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false. The cast throws ClassCastException if the value is not an OptionalPlanVM.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_onekey.vm.fragment.OptionalPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_onekey.vm.fragment.OptionalPlanVM ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings copies nothing from it anyway.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; the views keep whatever the layout or
            // caller code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
