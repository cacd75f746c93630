/*
 * Provides typed references to the views of the one-key layout: a BannerViewPager, four
 * ShapeFrameLayout fields, RCImageView fields imgAd1 to imgAd4 and imgCover, a ShapeTextView, and
 * two plain View fields named for the status and title bars. It also holds a OneKeyVM. A caller
 * gets an instance from an inflate overload or from bind over an existing view. Both pass
 * onekey_frag_onekey to ViewDataBinding, which creates the implementation that fills these fields
 * through the protected constructor.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixvedex.library_common.views.rclayout.RCImageView;
import com.ixvedex.module_onekey.R;
import com.ixvedex.module_onekey.vm.fragment.OneKeyVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class OnekeyFragOnekeyBinding extends ViewDataBinding {
  /**
   * This class holds only the reference; it sets no adapter or data on the banner.
   */
  @NonNull
  public final BannerViewPager banner;

  /**
   * The four frame layouts are separate fields with no collection over them, so code that treats
   * them alike must name each one.
   */
  @NonNull
  public final ShapeFrameLayout frameLayout1;

  @NonNull
  public final ShapeFrameLayout frameLayout2;

  @NonNull
  public final ShapeFrameLayout frameLayout3;

  @NonNull
  public final ShapeFrameLayout frameLayout4;

  /**
   * The four imgAd fields are likewise separate references, each filled from its own slot.
   */
  @NonNull
  public final RCImageView imgAd1;

  @NonNull
  public final RCImageView imgAd2;

  @NonNull
  public final RCImageView imgAd3;

  @NonNull
  public final RCImageView imgAd4;

  @NonNull
  public final RCImageView imgCover;

  @NonNull
  public final ShapeTextView tvWord;

  /**
   * Both bar fields are typed as plain View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTitleBar;

  @Bindable
  protected OneKeyVM mViewModel;

  /**
   * Parameters are in field-name order, so frameLayout1 to frameLayout4 come before imgAd1 to
   * imgAd4, even though their slot numbers alternate.
   */
  protected OnekeyFragOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ShapeFrameLayout frameLayout1, ShapeFrameLayout frameLayout2,
      ShapeFrameLayout frameLayout3, ShapeFrameLayout frameLayout4, RCImageView imgAd1,
      RCImageView imgAd2, RCImageView imgAd3, RCImageView imgAd4, RCImageView imgCover,
      ShapeTextView tvWord, View viewStatusBar, View viewTitleBar) {
    // The implementation passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.imgAd1 = imgAd1;
    this.imgAd2 = imgAd2;
    this.imgAd3 = imgAd3;
    this.imgAd4 = imgAd4;
    this.imgCover = imgCover;
    this.tvWord = tvWord;
    this.viewStatusBar = viewStatusBar;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Left abstract, so the implementation decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable OneKeyVM viewModel);

  @Nullable
  public OneKeyVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static OnekeyFragOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<OnekeyFragOnekeyBinding>inflateInternal(inflater, R.layout.onekey_frag_onekey, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params until it is added to a container.
    return ViewDataBinding.<OnekeyFragOnekeyBinding>inflateInternal(inflater, R.layout.onekey_frag_onekey, null, false, component);
  }

  @NonNull
  public static OnekeyFragOnekeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragOnekeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from onekey_frag_onekey.
    return (OnekeyFragOnekeyBinding)bind(component, view, R.layout.onekey_frag_onekey);
  }
}
