/*
 * Gives typed access to the views of the knowledge_frag_knowledge layout and holds a KnowledgeVM
 * for it. Every static inflate and bind method here ends in ViewDataBinding, which returns the
 * concrete binding for this layout. That binding hands the thirteen located views to the
 * constructor below, in the order of its parameter list. Callers then attach a model through the
 * abstract setViewModel and read it back with getViewModel.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixvedex.library_common.views.rclayout.RCImageView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.fragment.KnowledgeVM;
import com.zhpan.bannerview.BannerViewPager;

public abstract class KnowledgeFragKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ShapeFrameLayout frameLayout1;

  @NonNull
  public final ShapeFrameLayout frameLayout2;

  @NonNull
  public final ShapeFrameLayout frameLayout3;

  @NonNull
  public final ShapeFrameLayout frameLayout4;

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
  public final ShapeTextView tvSearch;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTitleBar;

  @Bindable
  protected KnowledgeVM mViewModel;

  /**
   * Each view argument is stored as given. The subclass takes them from the array it filled while
   * scanning the layout, so a change in argument order would put the wrong view in a field or fail
   * the subclass's cast.
   */
  protected KnowledgeFragKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ShapeFrameLayout frameLayout1, ShapeFrameLayout frameLayout2,
      ShapeFrameLayout frameLayout3, ShapeFrameLayout frameLayout4, RCImageView imgAd1,
      RCImageView imgAd2, RCImageView imgAd3, RCImageView imgAd4, RCImageView imgCover,
      ShapeTextView tvSearch, View viewStatusBar, View viewTitleBar) {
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
    this.tvSearch = tvSearch;
    this.viewStatusBar = viewStatusBar;
    this.viewTitleBar = viewTitleBar;
  }

  public abstract void setViewModel(@Nullable KnowledgeVM viewModel);

  @Nullable
  public KnowledgeVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates knowledge_frag_knowledge under root with the default binding component. When
   * attachToRoot is false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static KnowledgeFragKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the component. Inflation with a parent always ends
   * in inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static KnowledgeFragKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeFragKnowledgeBinding>inflateInternal(inflater, R.layout.knowledge_frag_knowledge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a container until it is added to one.
   */
  @NonNull
  public static KnowledgeFragKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeFragKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeFragKnowledgeBinding>inflateInternal(inflater, R.layout.knowledge_frag_knowledge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component. The view
   * must be that layout's root.
   */
  public static KnowledgeFragKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. The cast assumes the lookup by this layout id
   * yields this binding type.
   */
  @Deprecated
  public static KnowledgeFragKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KnowledgeFragKnowledgeBinding)bind(component, view, R.layout.knowledge_frag_knowledge);
  }
}
