/*
 * Gives typed access to the views of the medicine_frag_custom_plan layout, plus one CustomPlanVM
 * variable. Static inflate overloads create a new view tree from the layout, while bind wraps a
 * view that already exists. Both hand the layout id to ViewDataBinding, which returns the binding
 * for it. The view references are final and assigned once in the constructor. The model lives in
 * the protected field and is read through getViewModel, while the concrete subclass's setViewModel
 * writes it.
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
import com.ixvedex.module_medicine.vm.fragment.CustomPlanVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class MedicineFragCustomPlanBinding extends ViewDataBinding {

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
   * Null until setViewModel in the subclass stores a model.
   */
  @Bindable
  protected CustomPlanVM mViewModel;

  /**
   * The subclass passes every view already resolved. _localFieldCount tells ViewDataBinding how
   * many observable fields to watch.
   */
  protected MedicineFragCustomPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ConstraintLayout clRoot, ImageView imgConflict,
      LinearLayout linNotice, LinearLayout linRemark, RecyclerView rvAssist, TextView rvAssistNo,
      RecyclerView rvMainMedicine, TextView rvMainMedicineNo, TextView tvDesc1, TextView tvDesc2,
      TextView tvDesc3, RadiusTextView tvNotice, RadiusTextView tvRemark, TextView tvTotalPrice,
      View viewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clRoot = clRoot;
    this.imgConflict = imgConflict;
    this.linNotice = linNotice;
    this.linRemark = linRemark;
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
   * The concrete binding implements this and keeps the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable CustomPlanVM viewModel);

  @Nullable
  public CustomPlanVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedicineFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true. Otherwise it only provides
    // layout parameters.
    return ViewDataBinding.<MedicineFragCustomPlanBinding>inflateInternal(inflater, R.layout.medicine_frag_custom_plan, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<MedicineFragCustomPlanBinding>inflateInternal(inflater, R.layout.medicine_frag_custom_plan, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so the layout is not inflated a second time.
   */
  public static MedicineFragCustomPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragCustomPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding by the layout id, and the cast narrows it to this type.
    return (MedicineFragCustomPlanBinding)bind(component, view, R.layout.medicine_frag_custom_plan);
  }
}
