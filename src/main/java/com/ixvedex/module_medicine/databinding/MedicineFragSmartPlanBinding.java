/*
 * Declares typed handles for the views of the R.layout.medicine_frag_smart_plan layout, plus the
 * static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with the same id. Either way the caller receives a concrete subclass whose constructor has
 * already set every final view field. The only bindable state is mViewModel. Its setter is
 * abstract, so the subclass decides what storing a SmartPlanVM does, while getViewModel just reads
 * the field back.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.SmartPlanVM;

public abstract class MedicineFragSmartPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgConflict;

  @NonNull
  public final LinearLayout linAssist;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final TextView rvAssistNo;

  @NonNull
  public final RecyclerView rvMainMedicine;

  @NonNull
  public final TextView rvMainMedicineNo;

  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final RadiusTextView tvNotice;

  @NonNull
  public final RadiusTextView tvRemark;

  @NonNull
  public final TextView tvSickName;

  @NonNull
  public final TextView tvTotalMaoli;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewPrice;

  /**
   * Holds the last SmartPlanVM handed to setViewModel. It is null until one is set, and in that
   * case getViewModel returns null.
   */
  @Bindable
  protected SmartPlanVM mViewModel;

  /**
   * Receives views the subclass has already located and stores them. Arguments follow alphabetical
   * field order, not layout order, so a subclass must pass each view in exactly this position or a
   * field ends up holding the wrong view.
   */
  protected MedicineFragSmartPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView imgConflict, LinearLayout linAssist, LinearLayout linNotice,
      LinearLayout linRemark, RecyclerView rvAssist, TextView rvAssistNo,
      RecyclerView rvMainMedicine, TextView rvMainMedicineNo, CheckedTextView tvCollect,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, RadiusTextView tvNotice,
      RadiusTextView tvRemark, TextView tvSickName, TextView tvTotalMaoli, TextView tvTotalPrice,
      View viewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.imgConflict = imgConflict;
    this.linAssist = linAssist;
    this.linNotice = linNotice;
    this.linRemark = linRemark;
    this.rvAssist = rvAssist;
    this.rvAssistNo = rvAssistNo;
    this.rvMainMedicine = rvMainMedicine;
    this.rvMainMedicineNo = rvMainMedicineNo;
    this.tvCollect = tvCollect;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.tvSickName = tvSickName;
    this.tvTotalMaoli = tvTotalMaoli;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPrice = viewPrice;
  }

  /**
   * Abstract, so the subclass controls both how the model is stored and whether a rebind follows.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable SmartPlanVM viewModel);

  @Nullable
  public SmartPlanVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself. Uses the default DataBindingComponent.
   */
  @NonNull
  public static MedicineFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout params be resolved against it. With attachToRoot
   * true, the inflated tree is also added to root.
   */
  @NonNull
  public static MedicineFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicineFragSmartPlanBinding>inflateInternal(inflater, R.layout.medicine_frag_smart_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedicineFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<MedicineFragSmartPlanBinding>inflateInternal(inflater, R.layout.medicine_frag_smart_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from the smart-plan layout instead of inflating a new one, using
   * the default component.
   */
  public static MedicineFragSmartPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragSmartPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind resolved this layout id to this class's subclass.
    return (MedicineFragSmartPlanBinding)bind(component, view, R.layout.medicine_frag_smart_plan);
  }
}
