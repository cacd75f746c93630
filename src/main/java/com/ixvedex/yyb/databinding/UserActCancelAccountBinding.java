/*
 * Gives typed access to the cancel-account views and the CancelAccountVM, and creates the concrete
 * binding either by inflating R.layout.user_act_cancel_account or by wrapping a tree that is
 * already inflated. Each public overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, which calls into ViewDataBinding; the subclass supplies the
 * views and implements setViewModel.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CancelAccountVM;

/**
 * Binding for user_act_cancel_account: the notice text on its background and the confirm and
 * cancel buttons, which the activity's clickListener handles.
 */
public abstract class UserActCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  /**
   * Declared as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View viewBg;

  /**
   * Null until setViewModel stores one.
   */
  @Bindable
  protected CancelAccountVM mViewModel;

  /**
   * The subclass passes views in name order, tvCancel, tvDesc, tvOk, viewBg, whatever their place
   * in the layout; _localFieldCount sizes the base class's table of watched observables.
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

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters, and a null root gives neither.
   */
  @NonNull
  public static UserActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserActCancelAccountBinding>inflateInternal(inflater, R.layout.user_act_cancel_account, null, false, component);
  }

  /**
   * Wraps an inflated view rather than inflating a new one.
   */
  public static UserActCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_act_cancel_account; the result is cast to this type.
    return (UserActCancelAccountBinding)bind(component, view, R.layout.user_act_cancel_account);
  }
}
