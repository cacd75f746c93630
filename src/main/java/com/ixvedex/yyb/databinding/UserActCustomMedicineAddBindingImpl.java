/*
 * Concrete binding for the custom medicine add layout. mapBindings fills a twelve-slot array, and
 * the constructor hands each slot to its typed field, clears the root's tag and runs one
 * invalidation. The layout has no expressions to evaluate, so executeBindings only zeroes
 * mDirtyFlags and setViewModel only stores the model.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class UserActCustomMedicineAddBindingImpl extends UserActCustomMedicineAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids follow layout order and fill slots 1 to 11. Slot 0, the root nsv, has no entry and
        // is found by its tag.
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

    public UserActCustomMedicineAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActCustomMedicineAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // edtMainMedicine takes slot 7 and edtSickName slot 2, as mapped above. No observed fields
        // are requested.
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
        this.nsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one pending pass. executeBindings clears it to 0, after which
                // hasPendingBindings returns false.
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
            // Any other id returns false, which tells the caller that the id was not handled.
            if (BR.viewModel == variableId) {
                        setViewModel((com.ixvedex.yyb.vm.activity.CustomMedicineAddVM) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.CustomMedicineAddVM ViewModel) {
        // Stores the model without a dirty bit or a rebind, because executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
