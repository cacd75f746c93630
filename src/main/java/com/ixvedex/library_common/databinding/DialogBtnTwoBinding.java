/*
 * Declares the typed view fields of the dialog_btn_two layout and the static ways to obtain them.
 * Each inflate overload ends in inflateInternal with that layout, and each bind overload ends in
 * the base bind lookup for a view that was already inflated. The overloads without a component
 * pass DataBindingUtil's default one. DialogBtnTwoBindingImpl fills the four fields from the views
 * it finds by id.
 */
package com.ixvedex.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.library_common.R;

/**
 * Binding for dialog_btn_two: title, content, cancel and OK text views, no bindable variables.
 */
public abstract class DialogBtnTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in name order, not layout order. DialogBtnTwoBindingImpl passes its slots 3,
   * 2, 4 and 1, so tvCancel gets the tv_cancel view and tvTitle gets tv_title. Swapping arguments
   * here would put text into the wrong views.
   */
  protected DialogBtnTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBtnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBtnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBtnTwoBinding>inflateInternal(inflater, R.layout.dialog_btn_two, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtnTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBtnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater drops the root's layout_
    // attributes. Whoever adds the view must give it layout params.
    return ViewDataBinding.<DialogBtnTwoBinding>inflateInternal(inflater, R.layout.dialog_btn_two, null, false, component);
  }

  public static DialogBtnTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBtnTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_btn_two layout.
    return (DialogBtnTwoBinding)bind(component, view, R.layout.dialog_btn_two);
  }
}
