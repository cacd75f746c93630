/*
 * Concrete binding for the collect item layout, whose root is the EasySwipeMenuLayout exposed as
 * es. A static table maps eight view ids to array slots 1 to 8; mapBindings fills a nine-slot
 * array with the root in slot 0, and the constructor hands the slots to the superclass in its
 * parameter order. It then replaces the root's layout tag with this binding and raises the dirty
 * flags. The flags are touched only under the object's lock, and executeBindings merely clears
 * them since no values are bound to views.
 */
package com.ixvedex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.library_common.views.EasySwipeMenuLayout;
import com.ixvedex.yyb.R;

public class UserItemCollectBindingImpl extends UserItemCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide where mapBindings stores each view; for example R.id.tv_delete maps to
    // 8, so bindings[8] becomes tvDelete.
    sViewsWithIds.put(R.id.cl_contentView, 1);
    sViewsWithIds.put(R.id.tv_sick, 2);
    sViewsWithIds.put(R.id.img_more, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.divider_line, 5);
    sViewsWithIds.put(R.id.tv_shop_name, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_delete, 8);
  }

  public UserItemCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 covers slot 0 for the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UserItemCollectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes es and is passed third, while bindings[1] becomes clContentView.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.view.View) bindings[5]
      , (com.ixvedex.library_common.views.EasySwipeMenuLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // es is the root, so clearing its layout marker tag lets setRootTag attach this binding.
    this.es.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets the field.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; this layout writes no values to its views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
