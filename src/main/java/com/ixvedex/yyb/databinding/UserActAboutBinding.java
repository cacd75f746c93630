/*
 * Typed view holder for the user_act_about layout. It exposes an ImageView, three TextViews, a
 * RadiusTextView and a plain View as fields, plus a bindable AboutVM reference. The setter is
 * abstract, so the subclass decides how a new view model marks the binding dirty. getViewModel
 * just returns the stored field, which is null until set. Overloads without a component fetch
 * DataBindingUtil's default and forward to the deprecated ones, which inflate or bind with
 * R.layout.user_act_about.
 */
package com.ixvedex.yyb.databinding;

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
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.AboutVM;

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

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewContactBg;

  @Bindable
  protected AboutVM mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names; _localFieldCount is the number of
   * observables the subclass watches.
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
    // root supplies layout params when given; attachToRoot decides whether the inflated screen is
    // added to it.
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
    // Inflates with no parent and attaches the result to nothing.
    return ViewDataBinding.<UserActAboutBinding>inflateInternal(inflater, R.layout.user_act_about, null, false, component);
  }

  public static UserActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return (UserActAboutBinding)bind(component, view, R.layout.user_act_about);
  }
}
