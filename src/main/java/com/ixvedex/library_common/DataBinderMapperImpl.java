/*
 * Turns a layout resource id and an inflated root view into the matching binding object for
 * library_common's layouts. getDataBinder maps the global R.layout id to a local id from 1 to 6,
 * checks the root's tag and constructs the matching Impl class. getLayoutId goes the other way,
 * from a root tag string to an R.layout id, and convertBrIdToString turns variable ids into names.
 * collectDependencies hands the caller the mappers of the libraries this module uses. Layout ids
 * this module does not own get null or 0, so the caller can look elsewhere.
 */
package com.ixvedex.library_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.library_common.databinding.CommonMultEmptyCollectBindingImpl;
import com.ixvedex.library_common.databinding.CommonPpwCollectFailBindingImpl;
import com.ixvedex.library_common.databinding.DialogBtnOneBindingImpl;
import com.ixvedex.library_common.databinding.DialogBtnTwoBindingImpl;
import com.ixvedex.library_common.databinding.IncludeRvBindingImpl;
import com.ixvedex.library_common.databinding.PpwNormalTextListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps library_common's six data-bound layouts to their binding classes. The app module reaches
 * them through the same layout ids in its own R (include_rv), so this mapper must be among the
 * app mapper's dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids serve only as switch labels in getDataBinder. Each must be distinct and
   * positive, and must be matched by exactly one put in the static block below.
   */
  private static final int LAYOUT_COMMONMULTEMPTYCOLLECT = 1;

  private static final int LAYOUT_COMMONPPWCOLLECTFAIL = 2;

  private static final int LAYOUT_DIALOGBTNONE = 3;

  private static final int LAYOUT_DIALOGBTNTWO = 4;

  private static final int LAYOUT_INCLUDERV = 5;

  private static final int LAYOUT_PPWNORMALTEXTLIST = 6;

  /**
   * SparseIntArray.get answers 0 for an unknown layout id, so the local ids start at 1. The
   * capacity of 6 matches the entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Example: get(R.layout.include_rv) answers 5, so getDataBinder takes the LAYOUT_INCLUDERV
    // case, while a layout id from another module answers 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_mult_empty_collect, LAYOUT_COMMONMULTEMPTYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ppw_collect_fail, LAYOUT_COMMONPPWCOLLECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_btn_one, LAYOUT_DIALOGBTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_btn_two, LAYOUT_DIALOGBTNTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv, LAYOUT_INCLUDERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppw_normal_text_list, LAYOUT_PPWNORMALTEXTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails here with RuntimeException instead of answering
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONMULTEMPTYCOLLECT: {
          // A known layout id with any other tag stops the lookup with IllegalArgumentException
          // instead of answering null.
          if ("layout/common_mult_empty_collect_0".equals(tag)) {
            return new CommonMultEmptyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mult_empty_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPPWCOLLECTFAIL: {
          if ("layout/common_ppw_collect_fail_0".equals(tag)) {
            return new CommonPpwCollectFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_ppw_collect_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTNONE: {
          if ("layout/dialog_btn_one_0".equals(tag)) {
            return new DialogBtnOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_btn_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTNTWO: {
          if ("layout/dialog_btn_two_0".equals(tag)) {
            return new DialogBtnTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_btn_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERV: {
          if ("layout/include_rv_0".equals(tag)) {
            return new IncludeRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_PPWNORMALTEXTLIST: {
          if ("layout/ppw_normal_text_list_0".equals(tag)) {
            return new PpwNormalTextListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ppw_normal_text_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, where null means the
    // layout is not this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these six layouts a matching id still ends in null once the tag check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the six layouts has a merge root, so there is no case here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 ("not found") answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_btn_one_0" answers R.layout.dialog_btn_one, and any other string
    // answers 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, 2, 7 or 8 gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds new mapper instances, and the caller receives them in this order, with the
    // adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library_base.DataBinderMapperImpl());
    result.add(new com.base.library_res.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The same ids as BR and as the setVariable cases of the binding classes: the app's numbering.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The ids are not consecutive: 1 and 3 to 6 are variables that this module's layouts do not
      // declare.
      sKeys.put(0, "_all");
      sKeys.put(2, "content");
      sKeys.put(7, "title");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Each key must match the tag tested in the matching case of getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so an id
      // from getLayoutId can be passed straight to getDataBinder.
      sKeys.put("layout/common_mult_empty_collect_0", R.layout.common_mult_empty_collect);
      sKeys.put("layout/common_ppw_collect_fail_0", R.layout.common_ppw_collect_fail);
      sKeys.put("layout/dialog_btn_one_0", R.layout.dialog_btn_one);
      sKeys.put("layout/dialog_btn_two_0", R.layout.dialog_btn_two);
      sKeys.put("layout/include_rv_0", R.layout.include_rv);
      sKeys.put("layout/ppw_normal_text_list_0", R.layout.ppw_normal_text_list);
    }
  }
}
