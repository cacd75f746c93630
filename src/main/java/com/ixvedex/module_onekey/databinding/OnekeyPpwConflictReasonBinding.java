/*
 * Holds typed references to the confirm and content text views of onekey_ppw_conflict_reason and
 * builds them through static inflate and bind overloads. Every overload ends in ViewDataBinding
 * with this layout's id, which creates the generated subclass. That subclass passes the two views
 * to the protected constructor, where they are set once.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.R;

/**
 * View references for onekey_ppw_conflict_reason. This layout declares no variables, so there is
 * no view model accessor.
 */
public abstract class OnekeyPpwConflictReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Views come in alphabetical order of field name, so tvConfirm comes first even though
   * tv_content has the lower slot in the subclass.
   */
  protected OnekeyPpwConflictReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static OnekeyPpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyPpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyPpwConflictReasonBinding>inflateInternal(inflater, R.layout.onekey_ppw_conflict_reason, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyPpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyPpwConflictReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its root layout params are not
    // applied.
    return ViewDataBinding.<OnekeyPpwConflictReasonBinding>inflateInternal(inflater, R.layout.onekey_ppw_conflict_reason, null, false, component);
  }

  /**
   * The view must be the root of an inflated onekey_ppw_conflict_reason.
   */
  public static OnekeyPpwConflictReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyPpwConflictReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast narrows the general result
    // to this type.
    return (OnekeyPpwConflictReasonBinding)bind(component, view, R.layout.onekey_ppw_conflict_reason);
  }
}
