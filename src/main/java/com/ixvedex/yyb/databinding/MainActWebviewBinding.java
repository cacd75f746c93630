/*
 * Declares the typed view holder for the main_act_webview layout. It exposes the layout's WebView
 * and a bindable WebViewVM reference, and leaves the setter to a subclass. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal with the layout id. bind does the same for an existing
 * view and casts the result.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.WebViewVM;

public abstract class MainActWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will watch; webView is the view
   * taken from the lookup array.
   */
  protected MainActWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewVM viewModel);

  @Nullable
  public WebViewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; attachToRoot decides whether the inflated tree is
    // also added to it.
    return ViewDataBinding.<MainActWebviewBinding>inflateInternal(inflater, R.layout.main_act_webview, root, attachToRoot, component);
  }

  @NonNull
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent layout params and
    // left detached.
    return ViewDataBinding.<MainActWebviewBinding>inflateInternal(inflater, R.layout.main_act_webview, null, false, component);
  }

  public static MainActWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a main_act_webview layout.
    return (MainActWebviewBinding)bind(component, view, R.layout.main_act_webview);
  }
}
