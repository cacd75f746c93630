/*
 * Gives typed access to the views of the collect plan item layout, plus a slot for its
 * CollectPlanItemVM. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, while bind wraps a view tree that already exists. In both cases a concrete subclass
 * fills the final view fields once through the protected constructor and implements setViewModel.
 * Callers can read any view field as soon as inflate or bind returns.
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
import com.ixvedex.module_medicine.vm.fragment.CollectPlanItemVM;

/**
 * Cannot be built directly; the static inflate and bind methods return an instance of a concrete
 * subclass, typed as this class.
 */
public abstract class MedicineFragCollectPlanItemBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is final and assigned once in the constructor; it is
   * annotated as never null, so callers read it without a check.
   */
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgConflict;

  @NonNull
  public final LinearLayout linAssist;

  @NonNull
  public final LinearLayout linIndicator;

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
   * Null until the subclass's setViewModel stores a model; getViewModel returns that same
   * reference.
   */
  @Bindable
  protected CollectPlanItemVM mViewModel;

  /**
   * Arguments must follow the field order; passing two views of the same type in swapped order,
   * such as two of the four LinearLayouts, still compiles but ties each field to the wrong view.
   */
  protected MedicineFragCollectPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollect, ConstraintLayout clRoot,
      ImageView imgConflict, LinearLayout linAssist, LinearLayout linIndicator,
      LinearLayout linNotice, LinearLayout linRemark, RecyclerView rvAssist, TextView rvAssistNo,
      RecyclerView rvMainMedicine, TextView rvMainMedicineNo, CheckedTextView tvCollect,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, RadiusTextView tvNotice,
      RadiusTextView tvRemark, TextView tvSickName, TextView tvTotalMaoli, TextView tvTotalPrice,
      View viewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.clRoot = clRoot;
    this.imgConflict = imgConflict;
    this.linAssist = linAssist;
    this.linIndicator = linIndicator;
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
   * Each subclass decides whether storing the model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable CollectPlanItemVM viewModel);

  @Nullable
  public CollectPlanItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and defers to the four-argument form; with attachToRoot true
   * the inflated tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MedicineFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument fixes the result type, so the layout id given here must be the one tied to
   * this binding class.
   */
  @NonNull
  @Deprecated
  public static MedicineFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicineFragCollectPlanItemBinding>inflateInternal(inflater, R.layout.medicine_frag_collect_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<MedicineFragCollectPlanItemBinding>inflateInternal(inflater, R.layout.medicine_frag_collect_plan_item, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static MedicineFragCollectPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragCollectPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, passing this binding's own layout id.
    return (MedicineFragCollectPlanItemBinding)bind(component, view, R.layout.medicine_frag_collect_plan_item);
  }
}
