/*
 * Binding for the main_act_splash layout that exposes no child views, only the root and a
 * SplashVM. Every inflate and bind overload resolves through ViewDataBinding with this layout id,
 * and the concrete binding implements setViewModel to fill the model field.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.SplashVM;

public abstract class MainActSplashBinding extends ViewDataBinding {
  /**
   * Null until setViewModel assigns it, and getViewModel returns it directly.
   */
  @Bindable
  protected SplashVM mViewModel;

  /**
   * Takes no view arguments because no child view of this layout is exposed, and only the root is
   * kept by the parent.
   */
  protected MainActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashVM viewModel);

  @Nullable
  public SplashVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, the caller adds
   * the view itself.
   */
  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component, ending in inflateInternal with main_act_splash.
   */
  @NonNull
  @Deprecated
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActSplashBinding>inflateInternal(inflater, R.layout.main_act_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached.
   */
  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActSplashBinding>inflateInternal(inflater, R.layout.main_act_splash, null, false, component);
  }

  /**
   * Binds an existing root view of main_act_splash with the default component.
   */
  public static MainActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActSplashBinding)bind(component, view, R.layout.main_act_splash);
  }
}
