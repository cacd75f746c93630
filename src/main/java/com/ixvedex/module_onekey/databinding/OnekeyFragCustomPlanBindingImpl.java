/*
 * Builds the custom-plan binding. sViewsWithIds maps the sixteen view ids to array slots,
 * mapBindings walks the inflated tree to fill a 17-slot array, and the private constructor casts
 * those slots into the parent's fields. Rebind state lives in mDirtyFlags: invalidateAll marks it
 * and calls requestRebind, and executeBindings only resets it, so views are not populated from
 * CustomPlanVM here.
 */
package com.ixvedex.module_onekey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.BR;
import com.ixvedex.module_onekey.R;
import com.ixvedex.module_onekey.vm.fragment.CustomPlanVM;

public class OnekeyFragCustomPlanBindingImpl extends OnekeyFragCustomPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.tv_desc1, 3);
    sViewsWithIds.put(R.id.tv_desc2, 4);
    sViewsWithIds.put(R.id.img_conflict, 5);
    sViewsWithIds.put(R.id.rv_main_medicine, 6);
    sViewsWithIds.put(R.id.rv_main_medicine_no, 7);
    sViewsWithIds.put(R.id.tv_desc3, 8);
    sViewsWithIds.put(R.id.rv_assist, 9);
    sViewsWithIds.put(R.id.rv_assist_no, 10);
    sViewsWithIds.put(R.id.view_price, 11);
    sViewsWithIds.put(R.id.tv_total_price, 12);
    sViewsWithIds.put(R.id.lin_remark, 13);
    sViewsWithIds.put(R.id.tv_remark, 14);
    sViewsWithIds.put(R.id.lin_notice, 15);
    sViewsWithIds.put(R.id.tv_notice, 16);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public OnekeyFragCustomPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 17 entries: slot 0 for the root and one slot for each mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private OnekeyFragCustomPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local observable fields, hence 0.
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (com.aries.ui.view.radius.RadiusTextView) bindings[16]
        , (com.aries.ui.view.radius.RadiusTextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[11]
        );
    // Slot 0 is the root, a NestedScrollView in this layout.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view for later lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones value set by the field initializer. Any nonzero value means a
        // rebind is pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the writes in invalidateAll and executeBindings.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id except BR.viewModel. A CustomPlanVM or null is accepted, and any
    // other type throws from the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ixvedex.module_onekey.vm.fragment.CustomPlanVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomPlanVM ViewModel) {
    // No flag is set and no rebind is requested, so nothing on screen changes.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only effect is to end the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
