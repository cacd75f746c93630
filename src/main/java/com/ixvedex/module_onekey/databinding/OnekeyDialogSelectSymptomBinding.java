/*
 * Wraps the onekey_dialog_select_symptom layout with typed references to an ImageView, a
 * RecyclerView, a RadiusTextView and a TextView, and declares no view model. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload in
 * ViewDataBinding.bind, with that layout. Both yield the concrete subclass, which passes the
 * resolved views into the protected constructor.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_onekey.R;

public abstract class OnekeyDialogSelectSymptomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvSick;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvSickDesc;

  /**
   * Parameters follow field-name order (imgClose, rvSick, tvConfirm, tvSickDesc), not layout
   * order, so the subclass must pass the matching slots.
   */
  protected OnekeyDialogSelectSymptomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, RecyclerView rvSick, RadiusTextView tvConfirm,
      TextView tvSickDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvSick = rvSick;
    this.tvConfirm = tvConfirm;
    this.tvSickDesc = tvSickDesc;
  }

  @NonNull
  public static OnekeyDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the app-wide default DataBindingComponent, so component-scoped binding
    // adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyDialogSelectSymptomBinding>inflateInternal(inflater, R.layout.onekey_dialog_select_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyDialogSelectSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<OnekeyDialogSelectSymptomBinding>inflateInternal(inflater, R.layout.onekey_dialog_select_symptom, null, false, component);
  }

  public static OnekeyDialogSelectSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyDialogSelectSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of an onekey_dialog_select_symptom layout.
    return (OnekeyDialogSelectSymptomBinding)bind(component, view, R.layout.onekey_dialog_select_symptom);
  }
}
