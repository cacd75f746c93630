/*
 * Holds typed references to the back icon, word field and commit text of onekey_ppw_input_disease,
 * obtained through static inflate and bind overloads. Each overload funnels into ViewDataBinding
 * with this layout's id, which creates the generated subclass. That subclass maps the view tree
 * and hands the three views to the protected constructor, where the final fields are set once.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.R;

/**
 * View references for onekey_ppw_input_disease. This layout declares no variables, so there is no
 * view model accessor.
 */
public abstract class OnekeyPpwInputDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtWord;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCommit;

  /**
   * The three views arrive in alphabetical field order (edtWord, imgBack, tvCommit), which differs
   * from their slot order of 2, 1 and 3 in the subclass.
   */
  protected OnekeyPpwInputDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtWord, ImageView imgBack, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtWord = edtWord;
    this.imgBack = imgBack;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static OnekeyPpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, supplies layout params for the inflated root view, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyPpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyPpwInputDiseaseBinding>inflateInternal(inflater, R.layout.onekey_ppw_input_disease, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyPpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyPpwInputDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnekeyPpwInputDiseaseBinding>inflateInternal(inflater, R.layout.onekey_ppw_input_disease, null, false, component);
  }

  /**
   * The view must be the root of an inflated onekey_ppw_input_disease.
   */
  public static OnekeyPpwInputDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyPpwInputDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the mapper build the binding class generated for this layout, and
    // the cast narrows the result to this type.
    return (OnekeyPpwInputDiseaseBinding)bind(component, view, R.layout.onekey_ppw_input_disease);
  }
}
