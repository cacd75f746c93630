/*
 * Holds the typed view references for the knowledge_act_desc_book layout, twenty-three views in
 * all, plus a bindable DescBookVM reference. The constructor only stores the views the subclass
 * hands in, and the views never change afterwards. The static inflate overloads pass
 * R.layout.knowledge_act_desc_book to ViewDataBinding.inflateInternal, with or without a parent.
 * bind wraps a view that has already been inflated. setViewModel is left to the subclass, and
 * getViewModel only reads the field.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.DescBookVM;

public abstract class KnowledgeActDescBookBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout rather than a TextView. Code that reaches its children must go through this
   * container.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * imgCover and imgDescBook are both ImageViews, so code that swaps one for the other still
   * compiles.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDescBook;

  @NonNull
  public final TextView tvAllowNo;

  @NonNull
  public final TextView tvBadReport;

  @NonNull
  public final TextView tvDrugMake;

  @NonNull
  public final TextView tvDrugPart;

  @NonNull
  public final TextView tvDrugStandard;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as LinearLayout despite the tv prefix. Calling TextView methods on it will not compile,
   * and casting it to TextView fails at runtime.
   */
  @NonNull
  public final LinearLayout tvIntroductions;

  @NonNull
  public final TextView tvManufactore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormalName;

  @NonNull
  public final TextView tvNoticeInfo;

  @NonNull
  public final TextView tvSaveCondition;

  /**
   * tvUploadDescBook and tvUploadPackingBox are RadiusTextView from the com.aries.ui library, not
   * plain TextViews.
   */
  @NonNull
  public final RadiusTextView tvUploadDescBook;

  @NonNull
  public final RadiusTextView tvUploadPackingBox;

  @NonNull
  public final TextView tvUsedMethod;

  @NonNull
  public final TextView tvUsedNotice;

  @NonNull
  public final TextView tvUsedTime;

  @Bindable
  protected DescBookVM mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Most of them are TextView, so passing two of them in swapped positions still compiles
   * but wires the wrong view to the field.
   */
  protected KnowledgeActDescBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, FrameLayout frameLayout,
      ImageView imgCover, ImageView imgDescBook, TextView tvAllowNo, TextView tvBadReport,
      TextView tvDrugMake, TextView tvDrugPart, TextView tvDrugStandard, TextView tvEmpty,
      TextView tvFunction, TextView tvGoodsName, LinearLayout tvIntroductions, TextView tvManufactore,
      TextView tvName, TextView tvNormalName, TextView tvNoticeInfo, TextView tvSaveCondition,
      RadiusTextView tvUploadDescBook, RadiusTextView tvUploadPackingBox, TextView tvUsedMethod,
      TextView tvUsedNotice, TextView tvUsedTime) {
    // The local field count is passed on for the superclass to size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.frameLayout = frameLayout;
    this.imgCover = imgCover;
    this.imgDescBook = imgDescBook;
    this.tvAllowNo = tvAllowNo;
    this.tvBadReport = tvBadReport;
    this.tvDrugMake = tvDrugMake;
    this.tvDrugPart = tvDrugPart;
    this.tvDrugStandard = tvDrugStandard;
    this.tvEmpty = tvEmpty;
    this.tvFunction = tvFunction;
    this.tvGoodsName = tvGoodsName;
    this.tvIntroductions = tvIntroductions;
    this.tvManufactore = tvManufactore;
    this.tvName = tvName;
    this.tvNormalName = tvNormalName;
    this.tvNoticeInfo = tvNoticeInfo;
    this.tvSaveCondition = tvSaveCondition;
    this.tvUploadDescBook = tvUploadDescBook;
    this.tvUploadPackingBox = tvUploadPackingBox;
    this.tvUsedMethod = tvUsedMethod;
    this.tvUsedNotice = tvUsedNotice;
    this.tvUsedTime = tvUsedTime;
  }

  public abstract void setViewModel(@Nullable DescBookVM viewModel);

  @Nullable
  public DescBookVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KnowledgeActDescBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this overload and the four-argument one
    // share a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActDescBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<KnowledgeActDescBookBinding>inflateInternal(inflater, R.layout.knowledge_act_desc_book, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeActDescBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in an inflate with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActDescBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<KnowledgeActDescBookBinding>inflateInternal(inflater, R.layout.knowledge_act_desc_book, null, false, component);
  }

  public static KnowledgeActDescBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeActDescBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from knowledge_act_desc_book.
    return (KnowledgeActDescBookBinding)bind(component, view, R.layout.knowledge_act_desc_book);
  }
}
