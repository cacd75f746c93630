/*
 * Concrete binding for the mine layout, with a LinearLayout root and thirteen views located by id.
 * A static table maps each view id to a slot; mapBindings uses it to fill a 14-slot array in which
 * slot 0 is the root, and the constructor hands slots 1 to 13 to the superclass in its parameter
 * order. The constructor then swaps the root's layout tag for this binding and raises the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings share that long under the object's
 * lock, and executeBindings only clears it because no expression writes to the views.
 */
package com.ixvedex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.BR;
import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.fragment.MineVM;

public class UserFragMineBindingImpl extends UserFragMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry pairs a view id with its array slot; for example R.id.tv_about maps to 13, so
    // mapBindings puts that TextView in bindings[13] and the constructor passes it as the tvAbout
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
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
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public UserFragMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 14 is slot 0 for the root plus the thirteen ids mapped above; mapping a new id
    // requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private UserFragMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parameter list: bindings[5] is imgAvatar and
    // bindings[3] is imgCover.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout marker tag is cleared so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings clears the field.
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
    // Accepts only BR.viewModel, returning false for all other ids.
    if (BR.viewModel == variableId) {
      setViewModel((MineVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MineVM ViewModel) {
    // Sets only the field; no dirty bit is raised, and executeBindings does not read the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is the whole pass, as the layout binds no values to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
