/*
 * Exposes the single ImageView of the knowledge_frag_uoload_desc_book layout and holds an
 * UploadDescBookVM. The static inflate and bind methods route through ViewDataBinding, which
 * returns the concrete binding for this layout. That binding supplies the located ImageView to the
 * constructor here and implements setViewModel.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.fragment.UploadDescBookVM;

public abstract class KnowledgeFragUoloadDescBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDescBook;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it directly.
   */
  @Bindable
  protected UploadDescBookVM mViewModel;

  /**
   * Stores imgDescBook as given. The subclass takes it from slot 1 of the views it scanned.
   */
  protected KnowledgeFragUoloadDescBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDescBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDescBook = imgDescBook;
  }

  public abstract void setViewModel(@Nullable UploadDescBookVM viewModel);

  @Nullable
  public UploadDescBookVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root lends only its layout parameters.
   */
  @NonNull
  public static KnowledgeFragUoloadDescBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. It and the two-argument form both call
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static KnowledgeFragUoloadDescBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeFragUoloadDescBookBinding>inflateInternal(inflater, R.layout.knowledge_frag_uoload_desc_book, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view itself.
   */
  @NonNull
  public static KnowledgeFragUoloadDescBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeFragUoloadDescBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeFragUoloadDescBookBinding>inflateInternal(inflater, R.layout.knowledge_frag_uoload_desc_book, null, false, component);
  }

  /**
   * Binds an existing view that is the root of this layout, using the default component.
   */
  public static KnowledgeFragUoloadDescBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The result is cast to this binding type.
   */
  @Deprecated
  public static KnowledgeFragUoloadDescBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KnowledgeFragUoloadDescBookBinding)bind(component, view, R.layout.knowledge_frag_uoload_desc_book);
  }
}
