/*
 * Concrete binding for the custom-medicine layout, in which the root ConstraintLayout is the only
 * tracked view. The constructor maps the view tree into a one-slot array, keeps the root, clears
 * its tag, tags the root with this binding, and then calls invalidateAll to schedule a first pass.
 * A single long of dirty flags, guarded by synchronizing on this, links invalidateAll,
 * hasPendingBindings and executeBindings: invalidateAll sets it, executeBindings clears it, and no
 * view is written to in between.
 */
package com.ixvedex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.BR;
import com.ixvedex.module_user.vm.fragment.CustomMedicineVM;

public class UserFragCustomMedicineBindingImpl extends UserFragCustomMedicineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UserFragCustomMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of length 1; with neither includes nor an id map, slot 0 can only
    // hold the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private UserFragCustomMedicineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removing the layout marker tag lets setRootTag store this binding on the root view instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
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
    // Only the viewModel id is handled; any other id leaves state unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CustomMedicineVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CustomMedicineVM ViewModel) {
    // Only stores the reference; executeBindings never reads it, so a new model changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and no change is
    // reported.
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
