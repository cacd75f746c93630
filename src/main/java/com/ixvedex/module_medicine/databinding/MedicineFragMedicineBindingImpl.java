/*
 * Concrete binding for the medicine layout. It maps the inflated tree into a 14-slot array, passes
 * slots 1 to 13 to the abstract constructor, and keeps the root LinearLayout privately. No view
 * expression is bound, so the dirty flag only tracks whether a rebind request is outstanding. The
 * view model is stored for the getter and never pushed to any view.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;

public class MedicineFragMedicineBindingImpl extends MedicineFragMedicineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so id-mapped views start at 1. For example, R.id.banner maps
        // to 4, and the constructor then passes bindings[4] as banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.view_title_bar, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.frameLayout1, 5);
        sViewsWithIds.put(R.id.img_ad1, 6);
        sViewsWithIds.put(R.id.frameLayout2, 7);
        sViewsWithIds.put(R.id.img_ad2, 8);
        sViewsWithIds.put(R.id.frameLayout3, 9);
        sViewsWithIds.put(R.id.img_ad3, 10);
        sViewsWithIds.put(R.id.frameLayout4, 11);
        sViewsWithIds.put(R.id.img_ad4, 12);
        sViewsWithIds.put(R.id.tv_word, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MedicineFragMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root plus the 13 entries in the id table. Both numbers must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MedicineFragMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical order, so slots are picked out
        // of sequence, for example 4, then 5, 7, 9, 11.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (com.ixvedex.library_common.views.rclayout.RCImageView) bindings[6]
            , (com.ixvedex.library_common.views.rclayout.RCImageView) bindings[8]
            , (com.ixvedex.library_common.views.rclayout.RCImageView) bindings[10]
            , (com.ixvedex.library_common.views.rclayout.RCImageView) bindings[12]
            , (com.ixvedex.library_common.views.rclayout.RCImageView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root has no public field here, so the concrete class keeps it itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so it leaves the flag at 0x2 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Only the viewModel id is accepted. A wrong object type throws ClassCastException, and
        // other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_medicine.vm.fragment.MedicineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.module_medicine.vm.fragment.MedicineVM ViewModel) {
        // Stores the reference without setting a dirty bit, because no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and does nothing else, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
