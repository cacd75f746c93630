/*
 * Concrete binding for the big-image layout. The constructor maps two slots, the root
 * RelativeLayout at index 0 and the PhotoView at index 1, then marks itself dirty so that a first
 * rebind is requested. setViewModel only stores the reference, and executeBindings only clears the
 * flags, so no view property here is driven by the view model.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.BigImgVM;

public class KnowledgeActBigImgBindingImpl extends KnowledgeActBigImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pv_img, 1);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1L starts with every bit set. invalidateAll in the constructor then narrows it to 0x2, the
   * only flag this class uses.
   */
  private long mDirtyFlags = -1L;

  public KnowledgeActBigImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array: the root plus pv_img.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private KnowledgeActBigImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields are tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (PhotoView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag left on the inflated root. setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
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
    // Returns false for any id other than BR.viewModel, so callers can tell that the variable does
    // not belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BigImgVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BigImgVM ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
