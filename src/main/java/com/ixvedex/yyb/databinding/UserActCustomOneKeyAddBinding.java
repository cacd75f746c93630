/*
 * Holds references to the nine views of the one-key add layout and a nullable slot for its view
 * model. It also gives the static ways to create or attach an instance. Inflate overloads without
 * a component supply the default one. All inflate paths then reach inflateInternal with
 * R.layout.user_act_custom_one_key_add, and bind wraps a view tree that already exists. A concrete
 * subclass passes in the located views and defines what setViewModel does.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CustomOneKeyAddVM;

public abstract class UserActCustomOneKeyAddBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText edtMainMedicine;

  @NonNull
  public final RadiusEditText edtSickName;

  @NonNull
  public final ImageView imgAddAssist;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final RadiusTextView tvSave;

  /**
   * Written only through the subclass's setViewModel. It is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected CustomOneKeyAddVM mViewModel;

  /**
   * The views are received in name order and kept in final fields. A subclass must match each
   * located view to its parameter, because the order of the layout's slots differs.
   */
  protected UserActCustomOneKeyAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusEditText edtMainMedicine, RadiusEditText edtSickName,
      ImageView imgAddAssist, NestedScrollView nsv, RecyclerView rvAssist, TextView tvDesc1,
      TextView tvDesc2, TextView tvDesc3, RadiusTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMainMedicine = edtMainMedicine;
    this.edtSickName = edtSickName;
    this.imgAddAssist = imgAddAssist;
    this.nsv = nsv;
    this.rvAssist = rvAssist;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvSave = tvSave;
  }

  /**
   * Abstract, so the concrete binding decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomOneKeyAddVM viewModel);

  @Nullable
  public CustomOneKeyAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. When attachToRoot is false, the parent is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is passed straight through together with this layout's id.
    return ViewDataBinding.<UserActCustomOneKeyAddBinding>inflateInternal(inflater, R.layout.user_act_custom_one_key_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<UserActCustomOneKeyAddBinding>inflateInternal(inflater, R.layout.user_act_custom_one_key_add, null, false, component);
  }

  public static UserActCustomOneKeyAddBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCustomOneKeyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, which holds only for a view inflated from
    // user_act_custom_one_key_add.
    return (UserActCustomOneKeyAddBinding)bind(component, view, R.layout.user_act_custom_one_key_add);
  }
}
