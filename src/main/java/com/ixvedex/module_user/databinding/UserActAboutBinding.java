/*
 * Exposes the views of the about-screen layout as typed fields and holds an optional AboutVM
 * reference for it. A caller gets an instance in one of two ways: by inflating the layout through
 * an inflate overload, or by wrapping an already inflated view with bind. Either way the data
 * binding library builds the concrete subclass and passes the views it found into the constructor.
 * setViewModel is left to that subclass, while getViewModel reads the shared mViewModel field.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.activity.AboutVM;

public abstract class UserActAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RadiusTextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewContactBg;

  /**
   * Marked bindable so the library treats viewModel as a layout variable; it stays null until
   * setViewModel or setVariable assigns it.
   */
  @Bindable
  protected AboutVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments arrive in the order the subclass reads them out of its bindings array.
   */
  protected UserActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvAgreement, RadiusTextView tvLogout, TextView tvPhone,
      TextView tvPrivacy, View viewContactBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvAgreement = tvAgreement;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.viewContactBg = viewContactBg;
  }

  public abstract void setViewModel(@Nullable AboutVM viewModel);

  @Nullable
  public AboutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses the user_act_about layout id, so the result is this binding type; when
    // attachToRoot is true the inflated tree is also added to root.
    return ViewDataBinding.<UserActAboutBinding>inflateInternal(inflater, R.layout.user_act_about, root, attachToRoot, component);
  }

  @NonNull
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views get no layout params from a parent and are not
    // attached; the caller must add getRoot() itself.
    return ViewDataBinding.<UserActAboutBinding>inflateInternal(inflater, R.layout.user_act_about, null, false, component);
  }

  public static UserActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a user_act_about layout for the library to return a binding this
    // cast accepts.
    return (UserActAboutBinding)bind(component, view, R.layout.user_act_about);
  }
}
