/*
 * Gives typed access to the views of the medicine_frag_collect_plan layout, plus one CollectPlanVM
 * variable. Callers get an instance from a static inflate overload, which inflates that layout, or
 * from bind, which wraps a view that is already inflated. Both paths pass the layout id to
 * ViewDataBinding, which builds the binding for it. The view fields are final and set only in the
 * constructor, so they stay fixed for the binding's life. The model is kept in the protected field
 * and read back through getViewModel, while the subclass's setViewModel writes it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.CollectPlanVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class MedicineFragCollectPlanBinding extends ViewDataBinding {

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgConflict;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final TextView rvAssistNo;

  @NonNull
  public final RecyclerView rvMainMedicine;

  @NonNull
  public final TextView rvMainMedicineNo;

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
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewPrice;

  /**
   * Holds whatever the subclass's setViewModel stored. It stays null until a model is set.
   */
  @Bindable
  protected CollectPlanVM mViewModel;

  /**
   * The subclass looks up every view before this runs. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields to track.
   */
  protected MedicineFragCollectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout clRoot, ImageView imgConflict,
      LinearLayout linNotice, LinearLayout linRemark, LinearLayout llEmpty, RecyclerView rvAssist,
      TextView rvAssistNo, RecyclerView rvMainMedicine, TextView rvMainMedicineNo, TextView tvDesc1,
      TextView tvDesc2, TextView tvDesc3, RadiusTextView tvNotice, RadiusTextView tvRemark,
      TextView tvTotalPrice, View viewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clRoot = clRoot;
    this.imgConflict = imgConflict;
    this.linNotice = linNotice;
    this.linRemark = linRemark;
    this.llEmpty = llEmpty;
    this.rvAssist = rvAssist;
    this.rvAssistNo = rvAssistNo;
    this.rvMainMedicine = rvMainMedicine;
    this.rvMainMedicineNo = rvMainMedicineNo;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPrice = viewPrice;
  }

  /**
   * The concrete binding implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable CollectPlanVM viewModel);

  @Nullable
  public CollectPlanVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedicineFragCollectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCollectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<MedicineFragCollectPlanBinding>inflateInternal(inflater, R.layout.medicine_frag_collect_plan, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineFragCollectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCollectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<MedicineFragCollectPlanBinding>inflateInternal(inflater, R.layout.medicine_frag_collect_plan, null, false, component);
  }

  /**
   * Use this when the view already came from this layout, for example one inflated by a fragment
   * or adapter, instead of inflating again.
   */
  public static MedicineFragCollectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragCollectPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (MedicineFragCollectPlanBinding)bind(component, view, R.layout.medicine_frag_collect_plan);
  }
}
