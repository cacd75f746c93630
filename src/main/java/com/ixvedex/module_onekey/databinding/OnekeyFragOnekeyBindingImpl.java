/*
 * Concrete binding for the one-key layout. mapBindings fills a 14-slot array, with the root
 * LinearLayout in slot 0 and the 13 id-bearing views in the slots given by sViewsWithIds. The
 * constructor passes those views to the abstract binding in its parameter order and keeps the root
 * in a private field. The dirty flags start at 0x2 and are cleared by executeBindings, which
 * writes no model value to any view.
 */
package com.ixvedex.module_onekey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;

public class OnekeyFragOnekeyBindingImpl extends OnekeyFragOnekeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers alternate between containers and images. For example, frameLayout1 is slot
        // 5 and img_ad1 is slot 6.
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

    public OnekeyFragOnekeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OnekeyFragOnekeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are read in the abstract constructor's order: banner from slot 4, then the frame
        // layouts from slots 5, 7, 9 and 11, then the ad images from 6, 8, 10 and 12, and the
        // cover from slot 3.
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
        // The root LinearLayout in slot 0 is kept only in this private field, unlike the parent
        // layout, whose root is public.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked on this, so this write cannot interleave with the clear in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true after invalidateAll (flags 0x2) and false once executeBindings has
            // reset them to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.module_onekey.vm.fragment.OneKeyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_onekey.vm.fragment.OneKeyVM ViewModel) {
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
