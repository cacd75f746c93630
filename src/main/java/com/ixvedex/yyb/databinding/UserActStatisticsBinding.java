/*
 * Base binding type for the statistics layout. It exposes twenty-eight views as public final
 * fields, including two lists, a SmartRefreshLayout and a set of count labels and background
 * views. It also holds the StatisticsVM the layout may read. The subclass supplies setViewModel;
 * callers create instances only through the static inflate and bind overloads. Each overload ends
 * in the library's inflateInternal or bind with R.layout.user_act_statistics, using the default
 * DataBindingComponent when none is given.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.StatisticsVM;

public abstract class UserActStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final RecyclerView rvChain;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * UserActStatisticsBindingImpl passes the layout root here, so srl is the outermost view of the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAllChain;

  @NonNull
  public final TextView tvChainData;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCustomNum;

  @NonNull
  public final TextView tvMyselfData;

  @NonNull
  public final TextView tvNonDrugNum;

  /**
   * tvSearch, tvTodayDesc and tvTotalDesc are RadiusTextView instances rather than plain TextView,
   * so code touching them must use that type.
   */
  @NonNull
  public final RadiusTextView tvSearch;

  @NonNull
  public final RadiusTextView tvTodayDesc;

  @NonNull
  public final TextView tvTodayOnekey;

  @NonNull
  public final TextView tvTodaySick;

  @NonNull
  public final TextView tvTodaySickSymptom;

  @NonNull
  public final TextView tvTodaySymptom;

  @NonNull
  public final RadiusTextView tvTotalDesc;

  @NonNull
  public final TextView tvTotalOnekey;

  @NonNull
  public final TextView tvTotalSick;

  @NonNull
  public final TextView tvTotalSickSymptom;

  @NonNull
  public final TextView tvTotalSymptom;

  @NonNull
  public final View viewCollectBg;

  @NonNull
  public final View viewCustomBg;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewNonDrugBg;

  @NonNull
  public final View viewTodayBg;

  @NonNull
  public final View viewTotalBg;

  @Bindable
  protected StatisticsVM mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass's argument list must
   * follow this exact order, because adjacent parameters share a type and a swap would compile yet
   * wire the wrong views.
   */
  protected UserActStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChain, LinearLayout linMember, RecyclerView rvChain, RecyclerView rvMember,
      SmartRefreshLayout srl, TextView tvAllChain, TextView tvChainData, TextView tvCollectNum,
      TextView tvCustomNum, TextView tvMyselfData, TextView tvNonDrugNum, RadiusTextView tvSearch,
      RadiusTextView tvTodayDesc, TextView tvTodayOnekey, TextView tvTodaySick,
      TextView tvTodaySickSymptom, TextView tvTodaySymptom, RadiusTextView tvTotalDesc,
      TextView tvTotalOnekey, TextView tvTotalSick, TextView tvTotalSickSymptom,
      TextView tvTotalSymptom, View viewCollectBg, View viewCustomBg, View viewLocation,
      View viewNonDrugBg, View viewTodayBg, View viewTotalBg) {
    // The base class sizes its listener table from _localFieldCount, which the subclass passes as
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChain = clChain;
    this.linMember = linMember;
    this.rvChain = rvChain;
    this.rvMember = rvMember;
    this.srl = srl;
    this.tvAllChain = tvAllChain;
    this.tvChainData = tvChainData;
    this.tvCollectNum = tvCollectNum;
    this.tvCustomNum = tvCustomNum;
    this.tvMyselfData = tvMyselfData;
    this.tvNonDrugNum = tvNonDrugNum;
    this.tvSearch = tvSearch;
    this.tvTodayDesc = tvTodayDesc;
    this.tvTodayOnekey = tvTodayOnekey;
    this.tvTodaySick = tvTodaySick;
    this.tvTodaySickSymptom = tvTodaySickSymptom;
    this.tvTodaySymptom = tvTodaySymptom;
    this.tvTotalDesc = tvTotalDesc;
    this.tvTotalOnekey = tvTotalOnekey;
    this.tvTotalSick = tvTotalSick;
    this.tvTotalSickSymptom = tvTotalSickSymptom;
    this.tvTotalSymptom = tvTotalSymptom;
    this.viewCollectBg = viewCollectBg;
    this.viewCustomBg = viewCustomBg;
    this.viewLocation = viewLocation;
    this.viewNonDrugBg = viewNonDrugBg;
    this.viewTodayBg = viewTodayBg;
    this.viewTotalBg = viewTotalBg;
  }

  public abstract void setViewModel(@Nullable StatisticsVM viewModel);

  @Nullable
  public StatisticsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params. The inflated root is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<UserActStatisticsBinding>inflateInternal(inflater, R.layout.user_act_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static UserActStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<UserActStatisticsBinding>inflateInternal(inflater, R.layout.user_act_statistics, null, false, component);
  }

  public static UserActStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes it was inflated from user_act_statistics.
    return (UserActStatisticsBinding)bind(component, view, R.layout.user_act_statistics);
  }
}
