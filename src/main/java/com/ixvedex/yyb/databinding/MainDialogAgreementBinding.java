/*
 * Typed view holder for the agreement dialog layout, exposing three TextViews named tvAgree,
 * tvContent and tvDisagree. It declares no bindable variables, so callers only inflate or bind it
 * and then work with the views directly. Overloads without a component fetch DataBindingUtil's
 * default and forward to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.main_dialog_agreement.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;

public abstract class MainDialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must map each view
   * from its lookup slot into this order.
   */
  protected MainDialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static MainDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; attachToRoot decides whether the dialog view is
    // added to it.
    return ViewDataBinding.<MainDialogAgreementBinding>inflateInternal(inflater, R.layout.main_dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<MainDialogAgreementBinding>inflateInternal(inflater, R.layout.main_dialog_agreement, null, false, component);
  }

  public static MainDialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return (MainDialogAgreementBinding)bind(component, view, R.layout.main_dialog_agreement);
  }
}
