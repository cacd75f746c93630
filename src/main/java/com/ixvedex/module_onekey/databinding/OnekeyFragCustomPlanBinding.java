/*
 * Gives typed, non-null references to the sixteen id-tagged views of the onekey_frag_custom_plan
 * layout and keeps a CustomPlanVM slot. Each non-deprecated inflate and bind method forwards to
 * its deprecated overload with DataBindingUtil.getDefaultComponent(). That overload passes
 * R.layout.onekey_frag_custom_plan to ViewDataBinding, which returns the concrete subclass. The
 * view fields are final and set once in the constructor, so callers can keep and reuse them for
 * the life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_onekey.R;
import com.ixvedex.module_onekey.vm.fragment.CustomPlanVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class OnekeyFragCustomPlanBinding extends ViewDataBinding {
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
   * Set only through the subclass's setViewModel; it is null until then, and getViewModel hands it
   * back unchanged.
   */
  @Bindable
  protected CustomPlanVM mViewModel;

  /**
   * The subclass passes views in this parameter order, not in slot order. For example, tvNotice is
   * slot 16 but comes before tvRemark, which is slot 14.
   */
  protected OnekeyFragCustomPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout clRoot, ImageView imgConflict,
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
   * The subclass supplies the body; a caller may pass null.
   */
  public abstract void setViewModel(@Nullable CustomPlanVM viewModel);

  @Nullable
  public CustomPlanVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false uses root only for layout parameters and leaves the new view detached.
   */
  @NonNull
  public static OnekeyFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyFragCustomPlanBinding>inflateInternal(inflater, R.layout.onekey_frag_custom_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so container layout parameters are absent until the view is added.
   */
  @NonNull
  public static OnekeyFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnekeyFragCustomPlanBinding>inflateInternal(inflater, R.layout.onekey_frag_custom_plan, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is applied.
   */
  @NonNull
  public static OnekeyFragCustomPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout cannot yield this binding type.
    return (OnekeyFragCustomPlanBinding)bind(component, view, R.layout.onekey_frag_custom_plan);
  }
}
