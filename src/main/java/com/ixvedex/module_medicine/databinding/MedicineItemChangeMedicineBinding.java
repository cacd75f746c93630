/*
 * Declares the eleven view handles of the R.layout.medicine_item_change_medicine layout, plus the
 * static factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, both with this
 * layout id. A caller therefore receives a subclass instance with all final fields already set.
 * The class holds no bindable variables, so after creation it only gives direct access to views
 * such as tvPrice, tvGrade and tvMedicineName.
 */
package com.ixvedex.module_medicine.databinding;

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
import com.ixvedex.module_medicine.R;

public abstract class MedicineItemChangeMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout linPrice;

  /**
   * Typed as ConstraintLayout, not LinearLayout, whatever its prefix suggests.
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
   * Arguments arrive in alphabetical field order, and the subclass must match that order slot by
   * slot; a swap between two TextViews would still compile and run but give a field the wrong
   * view.
   */
  protected MedicineItemChangeMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, LinearLayout linPrice, ConstraintLayout linRoot, TextView tvCommission,
      TextView tvGrade, TextView tvMaoli, TextView tvMedicineName, RadiusTextView tvNearExpiry,
      TextView tvPrice, RadiusTextView tvPromotion, RadiusTextView tvRecommend) {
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
  public static MedicineItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicineItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the change-medicine layout id through the supplied component. The other inflate
    // overloads reach this point or its two-argument sibling.
    return ViewDataBinding.<MedicineItemChangeMedicineBinding>inflateInternal(inflater, R.layout.medicine_item_change_medicine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedicineItemChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedicineItemChangeMedicineBinding>inflateInternal(inflater, R.layout.medicine_item_change_medicine, null, false, component);
  }

  public static MedicineItemChangeMedicineBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineItemChangeMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MedicineItemChangeMedicineBinding)bind(component, view, R.layout.medicine_item_change_medicine);
  }
}
