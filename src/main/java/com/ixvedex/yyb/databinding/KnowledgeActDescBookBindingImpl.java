/*
 * Concrete binding for the drug-description layout. It maps a 24-slot view array, the root
 * RelativeLayout plus twenty-three id'd views, and reorders those slots into the superclass
 * constructor. It then marks itself dirty to request a first pass. No observable fields are
 * tracked. setViewModel stores the reference without dirtying anything, and executeBindings only
 * clears the flags, so the view model drives no view here.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.DescBookVM;

public class KnowledgeActDescBookBindingImpl extends KnowledgeActDescBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the order in which the ids appear in the layout, 1 to 23, with slot 0
    // kept for the root. A new id needs an unused slot and a larger array in the constructor
    // below.
    sViewsWithIds.put(R.id.img_cover, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.img_desc_book, 3);
    sViewsWithIds.put(R.id.tv_introductions, 4);
    sViewsWithIds.put(R.id.tv_normal_name, 5);
    sViewsWithIds.put(R.id.tv_goods_name, 6);
    sViewsWithIds.put(R.id.tv_drug_make, 7);
    sViewsWithIds.put(R.id.tv_used_notice, 8);
    sViewsWithIds.put(R.id.tv_function, 9);
    sViewsWithIds.put(R.id.tv_used_method, 10);
    sViewsWithIds.put(R.id.tv_drug_part, 11);
    sViewsWithIds.put(R.id.tv_drug_standard, 12);
    sViewsWithIds.put(R.id.tv_bad_report, 13);
    sViewsWithIds.put(R.id.tv_save_condition, 14);
    sViewsWithIds.put(R.id.tv_used_time, 15);
    sViewsWithIds.put(R.id.tv_notice_info, 16);
    sViewsWithIds.put(R.id.tv_allow_no, 17);
    sViewsWithIds.put(R.id.tv_manufactore, 18);
    sViewsWithIds.put(R.id.frameLayout, 19);
    sViewsWithIds.put(R.id.cl_bottom, 20);
    sViewsWithIds.put(R.id.tv_upload_desc_book, 21);
    sViewsWithIds.put(R.id.tv_upload_packing_box, 22);
    sViewsWithIds.put(R.id.tv_empty, 23);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with all bits set. invalidateAll narrows it to 0x2 before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public KnowledgeActDescBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 = the root plus the 23 ids in sViewsWithIds. Each slot index used below must stay below
    // this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private KnowledgeActDescBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the alphabetical order the superclass expects. For example, clBottom
    // comes first from slot 20 and tvName comes from slot 2. 0 means no observable fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[20]
        , (FrameLayout) bindings[19]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[23]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[18]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (RadiusTextView) bindings[21]
        , (RadiusTextView) bindings[22]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        );
    // Slot 0 is the root. Its tag is cleared here, and setRootTag then stores this binding on the
    // root.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2L is the only flag here. Any non-zero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 2L;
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
    // Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((DescBookVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DescBookVM ViewModel) {
    // Nothing is marked dirty and no rebind is requested, because no expression in this binding
    // reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since zero observable fields are registered for this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags to 0 is all a binding pass does here. After it, hasPendingBindings
        // returns false.
        mDirtyFlags = 0;
    }
  }
}
