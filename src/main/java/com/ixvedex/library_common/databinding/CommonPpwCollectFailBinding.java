/*
 * Typed binding for the collect-fail layout. Its only public member is the confirm text view,
 * which the subclass finds and passes to the constructor. The static inflate and bind methods all
 * pass R.layout.common_ppw_collect_fail to ViewDataBinding and cast the result. They therefore
 * rely on the mapper building CommonPpwCollectFailBindingImpl for that layout id.
 */
package com.ixvedex.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.library_common.R;

/**
 * Binding for common_ppw_collect_fail: the confirm button, no bindable variables.
 */
public abstract class CommonPpwCollectFailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that CommonPpwCollectFailBindingImpl finds by
   * R.id.tv_confirm.
   */
  @NonNull
  public final TextView tvConfirm;

  protected CommonPpwCollectFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CommonPpwCollectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overload below lets the
    // caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPpwCollectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPpwCollectFailBinding>inflateInternal(inflater, R.layout.common_ppw_collect_fail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPpwCollectFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPpwCollectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<CommonPpwCollectFailBinding>inflateInternal(inflater, R.layout.common_ppw_collect_fail, null, false, component);
  }

  public static CommonPpwCollectFailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the root's tag is missing or is not "layout/common_ppw_collect_fail_0", the mapper throws
   * instead of returning a binding.
   */
  @Deprecated
  public static CommonPpwCollectFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_ppw_collect_fail layout.
    return (CommonPpwCollectFailBinding)bind(component, view, R.layout.common_ppw_collect_fail);
  }
}
