/*
 * Exposes the views of the cancel-account layout as typed fields and carries an optional
 * CancelAccountVM for it. The static inflate and bind methods are the only entry points: they hand
 * the layout id to the data binding library, which creates the concrete subclass and feeds the
 * four located views into the constructor. The subclass implements setViewModel, and getViewModel
 * returns whatever it stored.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.activity.CancelAccountVM;

public abstract class UserActCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewBg;

  /**
   * Stays null until setViewModel or setVariable assigns it.
   */
  @Bindable
  protected CancelAccountVM mViewModel;

  /**
   * The four views are assigned once here and never change for the life of the binding.
   */
  protected UserActCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDesc, TextView tvOk, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.viewBg = viewBg;
  }

  public abstract void setViewModel(@Nullable CancelAccountVM viewModel);

  @Nullable
  public CancelAccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to user_act_cancel_account; attachToRoot true adds the inflated tree to root, false
    // only uses root for layout params.
    return ViewDataBinding.<UserActCancelAccountBinding>inflateInternal(inflater, R.layout.user_act_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and without parent layout params until the
    // caller adds it.
    return ViewDataBinding.<UserActCancelAccountBinding>inflateInternal(inflater, R.layout.user_act_cancel_account, null, false, component);
  }

  public static UserActCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a user_act_cancel_account layout.
    return (UserActCancelAccountBinding)bind(component, view, R.layout.user_act_cancel_account);
  }
}
