/*
 * Holds typed references to the views of the user_act_non_drug_add layout: two rounded edit texts,
 * a rounded action button and two text labels. It also holds a NonDrugAddVM variable set by a
 * subclass. The static inflate and bind methods create an instance for that layout or attach one
 * to existing views. The overloads without a component use DataBindingUtil's default component.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.NonDrugAddVM;

public abstract class UserActNonDrugAddBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText edtNonDrug;

  @NonNull
  public final RadiusEditText edtSickName;

  @NonNull
  public final RadiusTextView tvCommit;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @Bindable
  protected NonDrugAddVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the five views are
   * stored exactly as they are passed in.
   */
  protected UserActNonDrugAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusEditText edtNonDrug, RadiusEditText edtSickName, RadiusTextView tvCommit,
      TextView tvDesc1, TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNonDrug = edtNonDrug;
    this.edtSickName = edtSickName;
    this.tvCommit = tvCommit;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
  }

  /**
   * The subclass decides what, if anything, happens in the views when the view model is set.
   */
  public abstract void setViewModel(@Nullable NonDrugAddVM viewModel);

  @Nullable
  public NonDrugAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActNonDrugAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view tree that is not attached to any parent.
    return ViewDataBinding.<UserActNonDrugAddBinding>inflateInternal(inflater, R.layout.user_act_non_drug_add, null, false, component);
  }

  @NonNull
  public static UserActNonDrugAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActNonDrugAddBinding>inflateInternal(inflater, R.layout.user_act_non_drug_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActNonDrugAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout, then casts the result to this type.
    return (UserActNonDrugAddBinding)bind(component, view, R.layout.user_act_non_drug_add);
  }
}
