/*
 * Concrete binding for the banner item layout. It collects the root ConstraintLayout and two id'd
 * views into a three-slot array and passes the two id'd views to the parent. A dirty-flag word,
 * guarded by the instance lock, marks whether a binding pass is still owed. executeBindings only
 * resets it, since this layout binds no variables.
 */
package com.ixvedex.module_medicine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;

public class MedicineItemCollectPlanBannerBindingImpl extends MedicineItemCollectPlanBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so tv_sick_name takes 1 and tv_collect takes 2, matching
    // bindings[1] and bindings[2] below.
    sViewsWithIds.put(R.id.tv_sick_name, 1);
    sViewsWithIds.put(R.id.tv_collect, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MedicineItemCollectPlanBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MedicineItemCollectPlanBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root ConstraintLayout sits at index 0 and is kept only in this field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout marker tag before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag bit here. Any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, because the field starts
        // with all bits set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every variable id as handled and discards the value, because this binding holds no
      // variables.
      return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there are never changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After the reset, hasPendingBindings returns false until invalidateAll is called.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
