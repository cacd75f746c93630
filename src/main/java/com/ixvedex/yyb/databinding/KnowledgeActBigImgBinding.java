/*
 * Holds the typed view references for the knowledge_act_big_img layout: the PhotoView with id
 * pv_img and a bindable BigImgVM reference. All the static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default component is
 * used when the caller gives none. bind wraps a view that has already been inflated. Subclasses
 * must implement setViewModel, and getViewModel only returns the stored field.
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

import com.luck.picture.lib.photoview.PhotoView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.BigImgVM;

public abstract class KnowledgeActBigImgBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView pvImg;

  @Bindable
  protected BigImgVM mViewModel;

  /**
   * The superclass receives the count of observable fields to track. The PhotoView is taken from
   * the already-mapped view tree and stays fixed for the binding's lifetime.
   */
  protected KnowledgeActBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView pvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvImg = pvImg;
  }

  public abstract void setViewModel(@Nullable BigImgVM viewModel);

  @Nullable
  public BigImgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KnowledgeActBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so both public paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeActBigImgBinding>inflateInternal(inflater, R.layout.knowledge_act_big_img, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeActBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToRoot, so the root is returned detached from any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeActBigImgBinding>inflateInternal(inflater, R.layout.knowledge_act_big_img, null, false, component);
  }

  public static KnowledgeActBigImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeActBigImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from knowledge_act_big_img.
    return (KnowledgeActBigImgBinding)bind(component, view, R.layout.knowledge_act_big_img);
  }
}
