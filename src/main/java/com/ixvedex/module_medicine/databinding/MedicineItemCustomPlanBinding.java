/*
 * Declares the nineteen view handles and two boolean variables for the
 * R.layout.medicine_item_custom_plan item layout, plus static factories that create or attach a
 * binding. The inflate overloads all reach ViewDataBinding.inflateInternal and the bind overloads
 * reach the base bind, both with this layout id. The returned subclass therefore has every final
 * field filled by the constructor. mIsMainMedicine and mIsLastPos hold the per-item state. Their
 * setters are abstract, so storing a value and any rebind it triggers belong to the subclass, and
 * the getters simply read back the last stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_medicine.R;

public abstract class MedicineItemCustomPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgConflict;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final LinearLayout linBto;

  @NonNull
  public final RadiusLinearLayout linCover;

  @NonNull
  public final RadiusTextView tvChange;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMaoli;

  @NonNull
  public final TextView tvMedicineCategory;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineNum;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final RadiusTextView tvNearExpiry;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RadiusTextView tvPromotion;

  @NonNull
  public final RadiusTextView tvRecommend;

  @NonNull
  public final View viewLine;

  /**
   * Defaults to false until setIsMainMedicine is called. If one binding instance is reused for
   * several items, the previous item's value remains unless it is set again.
   */
  @Bindable
  protected boolean mIsMainMedicine;

  /**
   * Follows the same default-false and reuse rule as mIsMainMedicine.
   */
  @Bindable
  protected boolean mIsLastPos;

  /**
   * Parameters follow alphabetical field order, which the subclass must match position by
   * position. Swapping two views of the same type, such as imgAdd and imgSub, would compile and
   * run but wire the wrong view.
   */
  protected MedicineItemCustomPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgConflict, ImageView imgCover, ImageView imgSub,
      LinearLayout linBto, RadiusLinearLayout linCover, RadiusTextView tvChange, TextView tvCommission,
      TextView tvGrade, TextView tvMaoli, TextView tvMedicineCategory, TextView tvMedicineName,
      TextView tvMedicineNum, TextView tvMedicinePrice, RadiusTextView tvNearExpiry, TextView tvNum,
      RadiusTextView tvPromotion, RadiusTextView tvRecommend, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgConflict = imgConflict;
    this.imgCover = imgCover;
    this.imgSub = imgSub;
    this.linBto = linBto;
    this.linCover = linCover;
    this.tvChange = tvChange;
    this.tvCommission = tvCommission;
    this.tvGrade = tvGrade;
    this.tvMaoli = tvMaoli;
    this.tvMedicineCategory = tvMedicineCategory;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineNum = tvMedicineNum;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvNearExpiry = tvNearExpiry;
    this.tvNum = tvNum;
    this.tvPromotion = tvPromotion;
    this.tvRecommend = tvRecommend;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the subclass decides whether and when the value reaches the views.
   */
  public abstract void setIsMainMedicine(boolean IsMainMedicine);

  public boolean getIsMainMedicine() {
    return mIsMainMedicine;
  }

  /**
   * Abstract for the same reason as setIsMainMedicine; the getter below only reflects what the
   * subclass stored.
   */
  public abstract void setIsLastPos(boolean IsLastPos);

  public boolean getIsLastPos() {
    return mIsLastPos;
  }

  @NonNull
  public static MedicineItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout params be resolved against it. With attachToRoot
   * true, the tree is also added to it.
   */
  @NonNull
  public static MedicineItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicineItemCustomPlanBinding>inflateInternal(inflater, R.layout.medicine_item_custom_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedicineItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<MedicineItemCustomPlanBinding>inflateInternal(inflater, R.layout.medicine_item_custom_plan, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static MedicineItemCustomPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineItemCustomPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MedicineItemCustomPlanBinding)bind(component, view, R.layout.medicine_item_custom_plan);
  }
}
