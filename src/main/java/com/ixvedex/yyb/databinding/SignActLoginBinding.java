/*
 * Typed view holder for the sign_act_login layout. It exposes the form views as fields: a
 * checkbox, the root ConstraintLayout, phone and password EditTexts, three ImageViews, two
 * TextViews and a RadiusTextView. It also holds two bindable variables, a clearImgIsShow flag and
 * a LoginVM. The getters read the protected fields directly, while the setters are abstract so the
 * subclass can mark dirty flags and request a rebind when either value changes. Inflate and bind
 * overloads resolve the default component and funnel into inflateInternal or bind with the layout
 * id.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.LoginVM;

public abstract class SignActLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPwd;

  @NonNull
  public final ImageView imgPwdClear;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final RadiusTextView tvLogin;

  /**
   * Defaults to false until setClearImgIsShow is called.
   */
  @Bindable
  protected boolean mClearImgIsShow;

  /**
   * May stay null; readers must check it before use.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * _localFieldCount counts the observables the subclass watches; the ten views follow the
   * alphabetical order of the field names.
   */
  protected SignActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, ConstraintLayout clRoot, EditText edtPhone, EditText edtPwd,
      ImageView imgPhone, ImageView imgPwd, ImageView imgPwdClear, TextView tvAgreement,
      TextView tvForgetPwd, RadiusTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.clRoot = clRoot;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.imgPhone = imgPhone;
    this.imgPwd = imgPwd;
    this.imgPwdClear = imgPwdClear;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
  }

  /**
   * Abstract so the implementation can record which bit is dirty before rebinding;
   * getClearImgIsShow returns the stored value even before any rebind has run.
   */
  public abstract void setClearImgIsShow(boolean clearImgIsShow);

  public boolean getClearImgIsShow() {
    return mClearImgIsShow;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; attachToRoot decides whether the inflated form is
    // added to it.
    return ViewDataBinding.<SignActLoginBinding>inflateInternal(inflater, R.layout.sign_act_login, root, attachToRoot, component);
  }

  @NonNull
  public static SignActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<SignActLoginBinding>inflateInternal(inflater, R.layout.sign_act_login, null, false, component);
  }

  public static SignActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignActLoginBinding)bind(component, view, R.layout.sign_act_login);
  }
}
