/*
 * Connects the user_frag_mine layout to UserFragMineBinding. The constructor maps fourteen views
 * into an array, passes thirteen of them to the base class, keeps the root LinearLayout privately,
 * and schedules a first rebind. No view is driven from data here. executeBindings only clears
 * mDirtyFlags, and setViewModel just stores the MineVM for getViewModel.
 */
package com.ixvedex.yyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class UserFragMineBindingImpl extends UserFragMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.view_title_bar, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.view_user_info_bg, 4);
        sViewsWithIds.put(R.id.img_avatar, 5);
        sViewsWithIds.put(R.id.tv_shop_name, 6);
        sViewsWithIds.put(R.id.tv_duty, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_statistics, 9);
        sViewsWithIds.put(R.id.tv_custom, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_non_drug, 12);
        sViewsWithIds.put(R.id.tv_about, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All ones until invalidateAll sets it to 0x2. Any nonzero value makes hasPendingBindings
     * true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserFragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids, giving slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserFragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // imgAvatar is slot 5, imgCover slot 3 and tvAbout slot 13, so a new view must be inserted
        // in both orders consistently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.ixvedex.library_common.views.rclayout.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // viewModel is the only variable accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.yyb.vm.fragment.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.fragment.MineVM ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no
        // executeBindings pass follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the pending flags is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
