/*
 * Concrete binding for the custom-plan fragment layout, whose root is a NestedScrollView. The
 * static id-to-slot table drives mapBindings, which fills one array from the view tree; the
 * private constructor then casts each slot into the parent's view fields. A long dirty-flag word,
 * read and written only under the instance lock, records whether executeBindings still has to run.
 * executeBindings only clears it, and setViewModel only stores the model.
 */
package com.ixvedex.module_medicine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.CustomPlanVM;

public class MedicineFragCustomPlanBindingImpl extends MedicineFragCustomPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Shared by all instances: it maps each view id to its index in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is kept for the root, so the mapped ids start at 1. For example, tv_notice is slot
    // 16 and becomes bindings[16] below.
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
  private final androidx.core.widget.NestedScrollView mboundView0;

  public MedicineFragCustomPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root at index 0 plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MedicineFragCustomPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 observable fields means onFieldChange never has anything to react to.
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
    // Index 0 holds the root NestedScrollView, which has no entry in the id table.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Drops the root's layout marker tag so that setRootTag can attach this binding to the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. requestRebind schedules executeBindings, which resets
        // the value to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag word starts with all bits set, so this reports true until executeBindings first
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the viewModel id. Other ids return false to signal that nothing was stored.
    if (BR.viewModel == variableId) {
      setViewModel((CustomPlanVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomPlanVM ViewModel) {
    // Only stores the model. No flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // From here, hasPendingBindings is false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
