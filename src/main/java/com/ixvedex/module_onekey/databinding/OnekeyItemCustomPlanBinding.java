/*
 * Holds typed references to the views of the onekey_item_custom_plan layout, plus two boolean
 * binding variables, isMainMedicine and isLastPos. Callers get an instance from the static inflate
 * or bind methods, which hand the layout id to the data binding runtime. The constructor receives
 * views that have already been located and stores them in the public final fields. The setters are
 * abstract; the concrete subclass stores the value, marks it dirty and schedules a rebind. The
 * getters read the protected fields back directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_onekey.R;

public abstract class OnekeyItemCustomPlanBinding extends ViewDataBinding {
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
   * Backing value for the isMainMedicine variable. It must be changed through setIsMainMedicine,
   * because only the setter marks the binding dirty; assigning the field directly would not update
   * the views.
   */
  @Bindable
  protected boolean mIsMainMedicine;

  /**
   * Backing value for isLastPos. The same rule applies: change it only through setIsLastPos so
   * that a rebind is scheduled.
   */
  @Bindable
  protected boolean mIsLastPos;

  /**
   * Receives views already found by the subclass's mapping step, in this fixed parameter order.
   * _localFieldCount is the number of observable objects the binding watches; the subclass passes
   * 0.
   */
  protected OnekeyItemCustomPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgConflict, ImageView imgCover, ImageView imgSub,
      LinearLayout linBto, RadiusLinearLayout linCover, RadiusTextView tvChange,
      TextView tvCommission, TextView tvGrade, TextView tvMaoli, TextView tvMedicineCategory,
      TextView tvMedicineName, TextView tvMedicineNum, TextView tvMedicinePrice,
      RadiusTextView tvNearExpiry, TextView tvNum, RadiusTextView tvPromotion,
      RadiusTextView tvRecommend, View viewLine) {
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
   * Implemented by the subclass, which stores the value before requesting a rebind.
   */
  public abstract void setIsMainMedicine(boolean isMainMedicine);

  /**
   * Returns the stored field directly, so it shows a new value as soon as the setter runs, even
   * before the pending rebind has updated the views.
   */
  public boolean getIsMainMedicine() {
    return mIsMainMedicine;
  }

  public abstract void setIsLastPos(boolean isLastPos);

  public boolean getIsLastPos() {
    return mIsLastPos;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root is only used for layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static OnekeyItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyItemCustomPlanBinding>inflateInternal(inflater, R.layout.onekey_item_custom_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no
   * parent-supplied layout parameters.
   */
  @NonNull
  public static OnekeyItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnekeyItemCustomPlanBinding>inflateInternal(inflater, R.layout.onekey_item_custom_plan, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The layout id passed on
   * tells the runtime which binding type to build for that view.
   */
  @NonNull
  public static OnekeyItemCustomPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemCustomPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnekeyItemCustomPlanBinding)bind(component, view, R.layout.onekey_item_custom_plan);
  }
}
