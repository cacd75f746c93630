/*
 * Typed binding for dialog_btn_one, exposing its title, content and OK text views as final fields,
 * each set once in the constructor. The static inflate and bind methods pass
 * R.layout.dialog_btn_one to ViewDataBinding and cast the result. The mapper answers that id with
 * DialogBtnOneBindingImpl only when the root's tag is "layout/dialog_btn_one_0".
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
 * Binding for dialog_btn_one: title, content and OK text views, no bindable variables.
 */
public abstract class DialogBtnOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run content, ok, title, so a subclass must pass its views in exactly that
   * order.
   */
  protected DialogBtnOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overload below lets the
    // caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBtnOneBinding>inflateInternal(inflater, R.layout.dialog_btn_one, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtnOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBtnOneBinding>inflateInternal(inflater, R.layout.dialog_btn_one, null, false, component);
  }

  public static DialogBtnOneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A root whose tag is missing throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException, both from the mapper.
   */
  @Deprecated
  public static DialogBtnOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_btn_one layout.
    return (DialogBtnOneBinding)bind(component, view, R.layout.dialog_btn_one);
  }
}
