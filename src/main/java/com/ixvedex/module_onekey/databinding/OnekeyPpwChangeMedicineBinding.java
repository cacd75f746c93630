/*
 * Holds typed references to the views of onekey_ppw_change_medicine and offers static ways to
 * obtain one. Each inflate and bind overload ends in ViewDataBinding with this layout's id, which
 * builds the generated subclass that maps the view tree and passes the views to the protected
 * constructor. The public fields are final and set once there, so callers can read them as soon as
 * inflate or bind returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_onekey.R;

/**
 * View references for onekey_ppw_change_medicine. This layout declares no variables, so there is
 * no view model accessor.
 */
public abstract class OnekeyPpwChangeMedicineBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor takes its view
   * arguments in that same order.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout linBto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommission;

  /**
   * Typed as RadiusTextView rather than TextView; the subclass casts its slot to this type, so the
   * view in the layout has to be one.
   */
  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMaoli;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineNum;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final RadiusTextView tvNearExpiry;

  @NonNull
  public final RadiusTextView tvPromotion;

  @NonNull
  public final RadiusTextView tvRecommend;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected OnekeyPpwChangeMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, LinearLayout linBto, RecyclerView recyclerView,
      TextView tvCommission, RadiusTextView tvConfirm, TextView tvGrade, TextView tvMaoli,
      TextView tvMedicineName, TextView tvMedicineNum, TextView tvMedicinePrice,
      RadiusTextView tvNearExpiry, RadiusTextView tvPromotion, RadiusTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.linBto = linBto;
    this.recyclerView = recyclerView;
    this.tvCommission = tvCommission;
    this.tvConfirm = tvConfirm;
    this.tvGrade = tvGrade;
    this.tvMaoli = tvMaoli;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineNum = tvMedicineNum;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvNearExpiry = tvNearExpiry;
    this.tvPromotion = tvPromotion;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static OnekeyPpwChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, supplies layout params for the inflated root view, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyPpwChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyPpwChangeMedicineBinding>inflateInternal(inflater, R.layout.onekey_ppw_change_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyPpwChangeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyPpwChangeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and layout params
    // on its root element are not applied.
    return ViewDataBinding.<OnekeyPpwChangeMedicineBinding>inflateInternal(inflater, R.layout.onekey_ppw_change_medicine, null, false, component);
  }

  /**
   * The view must be the root of an inflated onekey_ppw_change_medicine.
   */
  public static OnekeyPpwChangeMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyPpwChangeMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which generated class to build for the view, and
    // the cast narrows the general result to this type.
    return (OnekeyPpwChangeMedicineBinding)bind(component, view, R.layout.onekey_ppw_change_medicine);
  }
}
