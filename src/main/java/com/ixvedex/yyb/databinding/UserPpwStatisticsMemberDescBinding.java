/*
 * Holds the popup's four number TextViews and offers static factories that build or attach the
 * binding for user_ppw_statistics_member_desc. The factories that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * the layout id, or bind to check an existing view against it. The fields are filled once through
 * the constructor, for example by UserPpwStatisticsMemberDescBindingImpl, which passes them from
 * its slots.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;

/**
 * Binding for the member score popup: one number per function. It declares no variables; the
 * popup writes the numbers itself.
 */
public abstract class UserPpwStatisticsMemberDescBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view is set once in the constructor and never replaced.
   */
  @NonNull
  public final TextView tvOnekeyNum;

  @NonNull
  public final TextView tvSickNum;

  @NonNull
  public final TextView tvSickSymptomNum;

  @NonNull
  public final TextView tvSymptomNum;

  /**
   * The parameters are in name order. The layout's slot order differs: tvSickNum is second here
   * but comes from slot 3 in the Impl.
   */
  protected UserPpwStatisticsMemberDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOnekeyNum, TextView tvSickNum, TextView tvSickSymptomNum,
      TextView tvSymptomNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnekeyNum = tvOnekeyNum;
    this.tvSickNum = tvSickNum;
    this.tvSickSymptomNum = tvSickSymptomNum;
    this.tvSymptomNum = tvSymptomNum;
  }

  /**
   * With a root and attachToRoot false, the root only supplies layout parameters and the caller
   * adds the returned root itself.
   */
  @NonNull
  public static UserPpwStatisticsMemberDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPpwStatisticsMemberDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPpwStatisticsMemberDescBinding>inflateInternal(inflater, R.layout.user_ppw_statistics_member_desc, root, attachToRoot, component);
  }

  @NonNull
  public static UserPpwStatisticsMemberDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPpwStatisticsMemberDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserPpwStatisticsMemberDescBinding>inflateInternal(inflater, R.layout.user_ppw_statistics_member_desc, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout rather than inflating a new one.
   */
  public static UserPpwStatisticsMemberDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPpwStatisticsMemberDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_ppw_statistics_member_desc; the result is cast to this type.
    return (UserPpwStatisticsMemberDescBinding)bind(component, view, R.layout.user_ppw_statistics_member_desc);
  }
}
