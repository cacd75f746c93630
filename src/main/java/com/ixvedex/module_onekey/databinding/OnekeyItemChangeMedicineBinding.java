/*
 * Wraps the views of R.layout.onekey_item_change_medicine as typed public final fields for a
 * single item view. It has no view model slot and no setter, so callers fill the views directly
 * through these fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component use the default component. A
 * concrete subclass resolves the eleven views and passes them to the constructor.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_onekey.R;

public abstract class OnekeyItemChangeMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout linPrice;

  /**
   * Typed as a ConstraintLayout even though it is named like a linear layout; it is the view the
   * subclass maps from R.id.lin_root.
   */
  @NonNull
  public final ConstraintLayout linRoot;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMaoli;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final RadiusTextView tvNearExpiry;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RadiusTextView tvPromotion;

  @NonNull
  public final RadiusTextView tvRecommend;

  /**
   * Stores each argument into the same-named field; a subclass must keep this parameter order or
   * views will land in the wrong fields.
   */
  protected OnekeyItemChangeMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, LinearLayout linPrice, ConstraintLayout linRoot,
      TextView tvCommission, TextView tvGrade, TextView tvMaoli, TextView tvMedicineName,
      RadiusTextView tvNearExpiry, TextView tvPrice, RadiusTextView tvPromotion,
      RadiusTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.linPrice = linPrice;
    this.linRoot = linRoot;
    this.tvCommission = tvCommission;
    this.tvGrade = tvGrade;
    this.tvMaoli = tvMaoli;
    this.tvMedicineName = tvMedicineName;
    this.tvNearExpiry = tvNearExpiry;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static OnekeyItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only provides layout parameters unless attachToRoot is
    // true, in which case the item is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place the parented overloads pick the layout id.
    return ViewDataBinding.<OnekeyItemChangeMedicineBinding>inflateInternal(inflater, R.layout.onekey_item_change_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<OnekeyItemChangeMedicineBinding>inflateInternal(inflater, R.layout.onekey_item_change_medicine, null, false, component);
  }

  @NonNull
  public static OnekeyItemChangeMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemChangeMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from onekey_item_change_medicine.
    return (OnekeyItemChangeMedicineBinding)bind(component, view, R.layout.onekey_item_change_medicine);
  }
}
