/*
 * Holds typed references to the views of the onekey_item_medicine_plan layout, plus three boolean
 * binding variables: isMainMedicine, isShowCategory and isLastPos. Compared with the custom-plan
 * row, this layout adds tvChineseMedicine and tvWestMedicine. Instances come from the static
 * inflate or bind methods, which pass this layout id to the data binding runtime. The constructor
 * stores views that have already been located. The abstract setters are implemented by the
 * concrete subclass, which stores the value, sets a dirty bit and requests a rebind; the getters
 * read the fields back.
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

public abstract class OnekeyItemMedicinePlanBinding extends ViewDataBinding {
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
  public final RadiusTextView tvChineseMedicine;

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
  public final RadiusTextView tvWestMedicine;

  @NonNull
  public final View viewLine;

  /**
   * Backing value for isMainMedicine. The subclass uses it for both the
   * tvChineseMedicine/tvWestMedicine value and the viewLine value, so change it only through the
   * setter.
   */
  @Bindable
  protected boolean mIsMainMedicine;

  /**
   * Backing value for isShowCategory. It feeds tvMedicineCategory directly and also the
   * tvChineseMedicine/tvWestMedicine value.
   */
  @Bindable
  protected boolean mIsShowCategory;

  /**
   * Backing value for isLastPos. It feeds only the viewLine value.
   */
  @Bindable
  protected boolean mIsLastPos;

  /**
   * Receives views already located by the subclass, in this fixed order. The parameter order is
   * the contract with the subclass's casts, so adding or reordering a view means changing both
   * together.
   */
  protected OnekeyItemMedicinePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd, ImageView imgConflict, ImageView imgCover,
      ImageView imgSub, LinearLayout linBto, RadiusLinearLayout linCover, RadiusTextView tvChange,
      RadiusTextView tvChineseMedicine, TextView tvCommission, TextView tvGrade, TextView tvMaoli,
      TextView tvMedicineCategory, TextView tvMedicineName, TextView tvMedicineNum,
      TextView tvMedicinePrice, RadiusTextView tvNearExpiry, TextView tvNum,
      RadiusTextView tvPromotion, RadiusTextView tvRecommend, RadiusTextView tvWestMedicine,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgConflict = imgConflict;
    this.imgCover = imgCover;
    this.imgSub = imgSub;
    this.linBto = linBto;
    this.linCover = linCover;
    this.tvChange = tvChange;
    this.tvChineseMedicine = tvChineseMedicine;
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
    this.tvWestMedicine = tvWestMedicine;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value, then marks both computations that depend on it as dirty.
   */
  public abstract void setIsMainMedicine(boolean isMainMedicine);

  /**
   * Returns the field as last set, even if the views have not yet been rebound.
   */
  public boolean getIsMainMedicine() {
    return mIsMainMedicine;
  }

  public abstract void setIsShowCategory(boolean isShowCategory);

  public boolean getIsShowCategory() {
    return mIsShowCategory;
  }

  public abstract void setIsLastPos(boolean isLastPos);

  public boolean getIsLastPos() {
    return mIsLastPos;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static OnekeyItemMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyItemMedicinePlanBinding>inflateInternal(inflater, R.layout.onekey_item_medicine_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static OnekeyItemMedicinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemMedicinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnekeyItemMedicinePlanBinding>inflateInternal(inflater, R.layout.onekey_item_medicine_plan, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static OnekeyItemMedicinePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemMedicinePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnekeyItemMedicinePlanBinding)bind(component, view, R.layout.onekey_item_medicine_plan);
  }
}
