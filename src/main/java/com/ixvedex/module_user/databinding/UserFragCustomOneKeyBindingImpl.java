/*
 * Concrete binding for the one-key layout, tracking only its root ConstraintLayout. Construction
 * runs mapBindings over one slot, keeps slot 0, swaps the root's layout tag for this binding and
 * then marks everything dirty so a first pass is requested. The dirty-flag long is read and
 * written only while synchronized on this; invalidateAll raises it, hasPendingBindings tests it,
 * and executeBindings resets it to zero without writing to any view.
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
import com.ixvedex.module_user.vm.fragment.CustomOneKeyVM;

public class UserFragCustomOneKeyBindingImpl extends UserFragCustomOneKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UserFragCustomOneKeyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 1 with no id map means only the root view is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private UserFragCustomOneKeyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root carries a layout marker tag until this point; clearing it lets setRootTag attach
    // this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value; any non-zero value keeps hasPendingBindings
        // true.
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
    // Returns true only for BR.viewModel; other ids are rejected without touching the model.
    if (BR.viewModel == variableId) {
      setViewModel((CustomOneKeyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CustomOneKeyVM ViewModel) {
    // Stores the model only: no flag is set and no rebind is requested, and executeBindings does
    // not read it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0), so this always reports no change.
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
