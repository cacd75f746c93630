/*
 * Concrete binding for the medicine-add layout. It locates twelve views by id and binds no
 * expressions. Construction maps the ids to slots, passes the views up in field order, and
 * requests a first rebind. The later binding pass only clears the dirty flags.
 */
package com.ixvedex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.BR;
import com.ixvedex.module_user.R;

public class UserActCustomMedicineAddBindingImpl extends UserActCustomMedicineAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow the order of the ids here. The NestedScrollView root is slot 0.
        sViewsWithIds.put(R.id.tv_desc1, 1);
        sViewsWithIds.put(R.id.edt_sick_name, 2);
        sViewsWithIds.put(R.id.tv_desc4, 3);
        sViewsWithIds.put(R.id.img_add_symptom, 4);
        sViewsWithIds.put(R.id.rv_symptom, 5);
        sViewsWithIds.put(R.id.tv_desc2, 6);
        sViewsWithIds.put(R.id.edt_main_medicine, 7);
        sViewsWithIds.put(R.id.tv_desc3, 8);
        sViewsWithIds.put(R.id.img_add_assist, 9);
        sViewsWithIds.put(R.id.rv_assist, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    private long mDirtyFlags = -1L;
    public UserActCustomMedicineAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 counts the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActCustomMedicineAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // edtMainMedicine comes from slot 7 and edtSickName from slot 2.
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusEditText) bindings[7]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[11]
            );
        // The root is the only tagged view, so it is the only one whose tag is cleared.
        this.nsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only pending work is the trivial pass that clears
                // it.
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
            setViewModel((com.ixvedex.module_user.vm.activity.CustomMedicineAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_user.vm.activity.CustomMedicineAddVM ViewModel) {
        // Stores the view model without a dirty flag, a notification or a rebind, since no view
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, because no observable fields are registered (the local
        // field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding pass does.
            mDirtyFlags = 0;
        }
    }
}
