/*
 * Concrete binding for the collect-plan fragment layout. It resolves the layout's views once,
 * hands them to the parent constructor, and tracks pending work in a dirty-flag word guarded by
 * the instance lock. The static SparseIntArray maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor reads those slots back in the order the parent
 * expects. executeBindings only clears the flags, and setViewModel only stores the model, so no
 * view is updated from the view model here.
 */
package com.ixvedex.module_medicine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.BR;
import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.CollectPlanVM;

public class MedicineFragCollectPlanBindingImpl extends MedicineFragCollectPlanBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the bindings array. It is built once and shared by every
   * instance.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root view, so ids start at 1. For example, banner maps to slot 2 and
    // is read back as bindings[2].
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
    sViewsWithIds.put(R.id.ll_empty, 17);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public MedicineFragCollectPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root at 0 plus the 17 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MedicineFragCollectPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[17]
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
    // Slot 0 is the root RelativeLayout. It has no id entry, so it is reached only through this
    // field.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag on the root view before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags nonzero and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. requestRebind schedules executeBindings, which sets
        // it back to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, because the field starts with
        // all bits set and invalidateAll then sets 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false, so the caller knows the value
    // was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((CollectPlanVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CollectPlanVM ViewModel) {
    // Stores the model without setting a flag or calling requestRebind, so no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings reports false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
