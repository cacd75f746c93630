/*
 * Turns this module's inflated layout views into their typed binding objects and answers the
 * reverse lookups the data-binding library asks for. getDataBinder maps a layout resource id to a
 * small internal code through INTERNAL_LAYOUT_ID_LOOKUP, switches on that code, checks that the
 * root view's tag names the same layout, and builds the matching binding class. getLayoutId goes
 * from a tag string back to a resource id, and convertBrIdToString turns a property id into its
 * name, each through its own holder class. collectDependencies lists the mappers of the libraries
 * this module depends on, so they can resolve ids this class does not know.
 */
package com.ixvedex.module_onekey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.databinding.OnekeyActMedicinePlanBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyDialogSelectSymptomBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragCollectPlanItemBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragCollectPlanParentBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragCustomPlanItemBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragCustomPlanParentBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragOnekeyBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragOptionalPlanBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyFragSmartPlanBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyItemChangeMedicineBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyItemCustomPlanBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyItemMedicinePlanBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyPpwChangeMedicineBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyPpwConflictReasonBindingImpl;
import com.ixvedex.module_onekey.databinding.OnekeyPpwInputDiseaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean "not a layout of this module".
   */
  private static final int LAYOUT_ONEKEYACTMEDICINEPLAN = 1;

  private static final int LAYOUT_ONEKEYDIALOGSELECTSYMPTOM = 2;

  private static final int LAYOUT_ONEKEYFRAGCOLLECTPLANITEM = 3;

  private static final int LAYOUT_ONEKEYFRAGCOLLECTPLANPARENT = 4;

  private static final int LAYOUT_ONEKEYFRAGCUSTOMPLANITEM = 5;

  private static final int LAYOUT_ONEKEYFRAGCUSTOMPLANPARENT = 6;

  private static final int LAYOUT_ONEKEYFRAGONEKEY = 7;

  private static final int LAYOUT_ONEKEYFRAGOPTIONALPLAN = 8;

  private static final int LAYOUT_ONEKEYFRAGSMARTPLAN = 9;

  private static final int LAYOUT_ONEKEYITEMCHANGEMEDICINE = 10;

  private static final int LAYOUT_ONEKEYITEMCUSTOMPLAN = 11;

  private static final int LAYOUT_ONEKEYITEMMEDICINEPLAN = 12;

  private static final int LAYOUT_ONEKEYPPWCHANGEMEDICINE = 13;

  private static final int LAYOUT_ONEKEYPPWCONFLICTREASON = 14;

  private static final int LAYOUT_ONEKEYPPWINPUTDISEASE = 15;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense codes 1 to 15 used by the
   * switch in getDataBinder; the capacity of 15 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout registered here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; if one of the three is left out, that layout either returns null or is
    // never found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_act_medicine_plan, LAYOUT_ONEKEYACTMEDICINEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_dialog_select_symptom, LAYOUT_ONEKEYDIALOGSELECTSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_collect_plan_item, LAYOUT_ONEKEYFRAGCOLLECTPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_collect_plan_parent, LAYOUT_ONEKEYFRAGCOLLECTPLANPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_custom_plan_item, LAYOUT_ONEKEYFRAGCUSTOMPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_custom_plan_parent, LAYOUT_ONEKEYFRAGCUSTOMPLANPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_onekey, LAYOUT_ONEKEYFRAGONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_optional_plan, LAYOUT_ONEKEYFRAGOPTIONALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_frag_smart_plan, LAYOUT_ONEKEYFRAGSMARTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_item_change_medicine, LAYOUT_ONEKEYITEMCHANGEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_item_custom_plan, LAYOUT_ONEKEYITEMCUSTOMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_item_medicine_plan, LAYOUT_ONEKEYITEMMEDICINEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_ppw_change_medicine, LAYOUT_ONEKEYPPWCHANGEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_ppw_conflict_reason, LAYOUT_ONEKEYPPWCONFLICTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onekey_ppw_input_disease, LAYOUT_ONEKEYPPWINPUTDISEASE);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.onekey_frag_onekey is looked up
   * as code 7, the root tag must equal "layout/onekey_frag_onekey_0", and an
   * OnekeyFragOnekeyBindingImpl is returned for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not registered above yields 0, so the whole switch is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns. A view with no tag cannot be checked
      // against the expected layout, so that case throws instead of building a binding on the
      // wrong view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONEKEYACTMEDICINEPLAN: {
          // The tag must match this exact string. A tag with a different value, or one that is not
          // a String, makes equals false, and the case ends in IllegalArgumentException rather
          // than returning null.
          if ("layout/onekey_act_medicine_plan_0".equals(tag)) {
            return new OnekeyActMedicinePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_act_medicine_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYDIALOGSELECTSYMPTOM: {
          if ("layout/onekey_dialog_select_symptom_0".equals(tag)) {
            return new OnekeyDialogSelectSymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_dialog_select_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGCOLLECTPLANITEM: {
          if ("layout/onekey_frag_collect_plan_item_0".equals(tag)) {
            return new OnekeyFragCollectPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_collect_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGCOLLECTPLANPARENT: {
          if ("layout/onekey_frag_collect_plan_parent_0".equals(tag)) {
            return new OnekeyFragCollectPlanParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_collect_plan_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGCUSTOMPLANITEM: {
          if ("layout/onekey_frag_custom_plan_item_0".equals(tag)) {
            return new OnekeyFragCustomPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_custom_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGCUSTOMPLANPARENT: {
          if ("layout/onekey_frag_custom_plan_parent_0".equals(tag)) {
            return new OnekeyFragCustomPlanParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_custom_plan_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGONEKEY: {
          if ("layout/onekey_frag_onekey_0".equals(tag)) {
            return new OnekeyFragOnekeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_onekey is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGOPTIONALPLAN: {
          if ("layout/onekey_frag_optional_plan_0".equals(tag)) {
            return new OnekeyFragOptionalPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_optional_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYFRAGSMARTPLAN: {
          if ("layout/onekey_frag_smart_plan_0".equals(tag)) {
            return new OnekeyFragSmartPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_frag_smart_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYITEMCHANGEMEDICINE: {
          if ("layout/onekey_item_change_medicine_0".equals(tag)) {
            return new OnekeyItemChangeMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_item_change_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYITEMCUSTOMPLAN: {
          if ("layout/onekey_item_custom_plan_0".equals(tag)) {
            return new OnekeyItemCustomPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_item_custom_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYITEMMEDICINEPLAN: {
          if ("layout/onekey_item_medicine_plan_0".equals(tag)) {
            return new OnekeyItemMedicinePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_item_medicine_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYPPWCHANGEMEDICINE: {
          if ("layout/onekey_ppw_change_medicine_0".equals(tag)) {
            return new OnekeyPpwChangeMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_ppw_change_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYPPWCONFLICTREASON: {
          if ("layout/onekey_ppw_conflict_reason_0".equals(tag)) {
            return new OnekeyPpwConflictReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_ppw_conflict_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEKEYPPWINPUTDISEASE: {
          if ("layout/onekey_ppw_input_disease_0".equals(tag)) {
            return new OnekeyPpwInputDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onekey_ppw_input_disease is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null here,
    // instead of throwing, lets the caller try other mappers for ids that belong elsewhere.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views; it has no layout-specific cases, so every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read, so such input never causes an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ones whose first root has a tag, since
    // this overload builds no binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/onekey_item_custom_plan_0" returns
   * R.layout.onekey_item_custom_plan. A null tag or an unknown tag both give 0, which the caller
   * must treat as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here loads that holder class and runs its static block,
    // so the map is only filled once a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id through InnerBrLookup, for example 6 gives
   * "viewModel". An id with no entry returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is rebuilt with new mapper instances on every call. Its capacity of 6 matches the six
   * mappers added, so the backing array does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library_base.DataBinderMapperImpl());
    result.add(new com.base.library_res.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.ixvedex.library_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for property names, keyed by ids 0 to 6. Its static block runs only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "isLastPos");
      sKeys.put(3, "isMainMedicine");
      sKeys.put(4, "isShowCategory");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder class keyed by the same tag strings getDataBinder compares against, with R.layout ids
   * as values. It is filled on the first getLayoutId call that reaches the map lookup; a null tag
   * returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/onekey_act_medicine_plan_0", R.layout.onekey_act_medicine_plan);
      sKeys.put("layout/onekey_dialog_select_symptom_0", R.layout.onekey_dialog_select_symptom);
      sKeys.put("layout/onekey_frag_collect_plan_item_0", R.layout.onekey_frag_collect_plan_item);
      sKeys.put("layout/onekey_frag_collect_plan_parent_0", R.layout.onekey_frag_collect_plan_parent);
      sKeys.put("layout/onekey_frag_custom_plan_item_0", R.layout.onekey_frag_custom_plan_item);
      sKeys.put("layout/onekey_frag_custom_plan_parent_0", R.layout.onekey_frag_custom_plan_parent);
      sKeys.put("layout/onekey_frag_onekey_0", R.layout.onekey_frag_onekey);
      sKeys.put("layout/onekey_frag_optional_plan_0", R.layout.onekey_frag_optional_plan);
      sKeys.put("layout/onekey_frag_smart_plan_0", R.layout.onekey_frag_smart_plan);
      sKeys.put("layout/onekey_item_change_medicine_0", R.layout.onekey_item_change_medicine);
      sKeys.put("layout/onekey_item_custom_plan_0", R.layout.onekey_item_custom_plan);
      sKeys.put("layout/onekey_item_medicine_plan_0", R.layout.onekey_item_medicine_plan);
      sKeys.put("layout/onekey_ppw_change_medicine_0", R.layout.onekey_ppw_change_medicine);
      sKeys.put("layout/onekey_ppw_conflict_reason_0", R.layout.onekey_ppw_conflict_reason);
      sKeys.put("layout/onekey_ppw_input_disease_0", R.layout.onekey_ppw_input_disease);
    }
  }
}
