/*
 * Concrete binding for knowledge_frag_knowledge. Construction scans the root view once, places
 * each listed view id at a fixed slot of an array, passes those slots to the parent constructor
 * and keeps the root layout. The layout has no binding expressions. The dirty flag only records
 * whether a pass is pending, executeBindings clears it without touching any view, and the view
 * model is stored but never read here.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class KnowledgeFragKnowledgeBindingImpl extends KnowledgeFragKnowledgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the
        // thirteen ids take slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_search, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 14 slots, the root at 0 plus the 13 ids above. For example, banner
     * lands at slot 4 and becomes the first view argument of the parent constructor.
     */
    public KnowledgeFragKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KnowledgeFragKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, which is why the indices
        // jump from 4 to 5 to 7 and so on. Each cast must match the view type declared in the
        // layout.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it. The lock keeps this write and that reset from interleaving.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings rather than running it immediately.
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
        // Only viewModel is accepted. Any other id returns false so the caller knows nothing
        // was set.
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast with ClassCastException, while null passes
            // and clears the model.
            setViewModel((com.ixvedex.yyb.vm.fragment.KnowledgeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.fragment.KnowledgeVM ViewModel) {
        // Only stores the model. No flag is raised and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, as its local field count is 0, so every change is
        // reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
