/*
 * Turns an inflated view and its layout resource id into the matching binding object for the
 * seventeen layouts this module owns. It also answers reverse lookups from tag strings to layout
 * ids and from numeric property ids to names. A static table first maps each layout resource id to
 * a small local constant. getDataBinder switches on that constant, checks that the view's tag is
 * the expected string of the form layout/name_0, and constructs the binding class for that layout.
 * Every lookup answers null or zero for keys it does not know rather than failing, and
 * collectDependencies returns mapper instances from six other packages for the caller to consult
 * as well.
 */
package com.ixvedex.module_medicine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.databinding.MedicineActMedicinePlanBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineActSelectSickBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineActSelectSymptomBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineDialogSelectSymptomBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragCollectPlanItemBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragCollectPlanParentBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragCustomPlanItemBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragCustomPlanParentBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragMedicineBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragOptionalPlanBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineFragSmartPlanBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineItemChangeMedicineBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineItemCustomPlanBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicineItemMedicinePlanBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicinePpwChangeMedicineBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicinePpwConflictReasonBindingImpl;
import com.ixvedex.module_medicine.databinding.MedicinePpwInputDiseaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats any value above 0 as one of these seventeen layouts, so none of them may
   * be 0.
   */
  private static final int LAYOUT_MEDICINEACTMEDICINEPLAN = 1;

  private static final int LAYOUT_MEDICINEACTSELECTSICK = 2;

  private static final int LAYOUT_MEDICINEACTSELECTSYMPTOM = 3;

  private static final int LAYOUT_MEDICINEDIALOGSELECTSYMPTOM = 4;

  private static final int LAYOUT_MEDICINEFRAGCOLLECTPLANITEM = 5;

  private static final int LAYOUT_MEDICINEFRAGCOLLECTPLANPARENT = 6;

  private static final int LAYOUT_MEDICINEFRAGCUSTOMPLANITEM = 7;

  private static final int LAYOUT_MEDICINEFRAGCUSTOMPLANPARENT = 8;

  private static final int LAYOUT_MEDICINEFRAGMEDICINE = 9;

  private static final int LAYOUT_MEDICINEFRAGOPTIONALPLAN = 10;

  private static final int LAYOUT_MEDICINEFRAGSMARTPLAN = 11;

  private static final int LAYOUT_MEDICINEITEMCHANGEMEDICINE = 12;

  private static final int LAYOUT_MEDICINEITEMCUSTOMPLAN = 13;

  private static final int LAYOUT_MEDICINEITEMMEDICINEPLAN = 14;

  private static final int LAYOUT_MEDICINEPPWCHANGEMEDICINE = 15;

  private static final int LAYOUT_MEDICINEPPWCONFLICTREASON = 16;

  private static final int LAYOUT_MEDICINEPPWINPUTDISEASE = 17;

  /**
   * Maps each R.layout resource id to one of the local constants above; it is sized for its
   * seventeen entries and filled once, by the static block below, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs a layout with its own constant; adding a layout needs a new constant, a put
    // here, a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_act_medicine_plan, LAYOUT_MEDICINEACTMEDICINEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_act_select_sick, LAYOUT_MEDICINEACTSELECTSICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_act_select_symptom, LAYOUT_MEDICINEACTSELECTSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_dialog_select_symptom, LAYOUT_MEDICINEDIALOGSELECTSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_collect_plan_item, LAYOUT_MEDICINEFRAGCOLLECTPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_collect_plan_parent, LAYOUT_MEDICINEFRAGCOLLECTPLANPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_custom_plan_item, LAYOUT_MEDICINEFRAGCUSTOMPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_custom_plan_parent, LAYOUT_MEDICINEFRAGCUSTOMPLANPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_medicine, LAYOUT_MEDICINEFRAGMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_optional_plan, LAYOUT_MEDICINEFRAGOPTIONALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_frag_smart_plan, LAYOUT_MEDICINEFRAGSMARTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_item_change_medicine, LAYOUT_MEDICINEITEMCHANGEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_item_custom_plan, LAYOUT_MEDICINEITEMCUSTOMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_item_medicine_plan, LAYOUT_MEDICINEITEMMEDICINEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_ppw_change_medicine, LAYOUT_MEDICINEPPWCHANGEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_ppw_conflict_reason, LAYOUT_MEDICINEPPWCONFLICTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_ppw_input_disease, LAYOUT_MEDICINEPPWINPUTDISEASE);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.medicine_frag_medicine the
   * table yields 9, the tag must equal "layout/medicine_frag_medicine_0", and a
   * MedicineFragMedicineBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table, such as one from another module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method skips straight to returning
    // null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a module layout whose view has no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; a tag from a different layout,
      // or a tag that is not a String, fails equals and the case throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MEDICINEACTMEDICINEPLAN: {
          if ("layout/medicine_act_medicine_plan_0".equals(tag)) {
            return new MedicineActMedicinePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_act_medicine_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEACTSELECTSICK: {
          if ("layout/medicine_act_select_sick_0".equals(tag)) {
            return new MedicineActSelectSickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_act_select_sick is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEACTSELECTSYMPTOM: {
          if ("layout/medicine_act_select_symptom_0".equals(tag)) {
            return new MedicineActSelectSymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_act_select_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEDIALOGSELECTSYMPTOM: {
          if ("layout/medicine_dialog_select_symptom_0".equals(tag)) {
            return new MedicineDialogSelectSymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_dialog_select_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGCOLLECTPLANITEM: {
          if ("layout/medicine_frag_collect_plan_item_0".equals(tag)) {
            return new MedicineFragCollectPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_collect_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGCOLLECTPLANPARENT: {
          if ("layout/medicine_frag_collect_plan_parent_0".equals(tag)) {
            return new MedicineFragCollectPlanParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_collect_plan_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGCUSTOMPLANITEM: {
          if ("layout/medicine_frag_custom_plan_item_0".equals(tag)) {
            return new MedicineFragCustomPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_custom_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGCUSTOMPLANPARENT: {
          if ("layout/medicine_frag_custom_plan_parent_0".equals(tag)) {
            return new MedicineFragCustomPlanParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_custom_plan_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGMEDICINE: {
          if ("layout/medicine_frag_medicine_0".equals(tag)) {
            return new MedicineFragMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGOPTIONALPLAN: {
          if ("layout/medicine_frag_optional_plan_0".equals(tag)) {
            return new MedicineFragOptionalPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_optional_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEFRAGSMARTPLAN: {
          if ("layout/medicine_frag_smart_plan_0".equals(tag)) {
            return new MedicineFragSmartPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_frag_smart_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEITEMCHANGEMEDICINE: {
          if ("layout/medicine_item_change_medicine_0".equals(tag)) {
            return new MedicineItemChangeMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_item_change_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEITEMCUSTOMPLAN: {
          if ("layout/medicine_item_custom_plan_0".equals(tag)) {
            return new MedicineItemCustomPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_item_custom_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEITEMMEDICINEPLAN: {
          if ("layout/medicine_item_medicine_plan_0".equals(tag)) {
            return new MedicineItemMedicinePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_item_medicine_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEPPWCHANGEMEDICINE: {
          if ("layout/medicine_ppw_change_medicine_0".equals(tag)) {
            return new MedicinePpwChangeMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_ppw_change_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEPPWCONFLICTREASON: {
          if ("layout/medicine_ppw_conflict_reason_0".equals(tag)) {
            return new MedicinePpwConflictReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_ppw_conflict_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEPPWINPUTDISEASE: {
          if ("layout/medicine_ppw_input_disease_0".equals(tag)) {
            return new MedicinePpwInputDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_ppw_input_disease is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, since every constant the table can
    // yield has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, where the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method, giving 0 for layouts this module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a module layout whose first view lacks a tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no cases, so this variant returns null for any layout id unless the tag
    // check threw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as
   * "layout/medicine_item_custom_plan_0" into R.layout.medicine_item_custom_plan.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup is made.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is turned into 0 here rather than unboxed, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under localId in InnerBrLookup, so 5 gives "title"; an id
   * with no entry gives null, which SparseArray.get returns for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one freshly constructed mapper from each of six
   * other packages; the list's initial capacity of six matches that count.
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
   * Holds the id-to-name table used by convertBrIdToString; as a nested class, its static block
   * runs on the first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids run from 0 to 6 with no gaps; an id outside that range has no name here.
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
   * Table for getLayoutId, keyed by the same tag strings that getDataBinder compares against; its
   * static block runs the first time getLayoutId reaches sKeys, which a null tag never does.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must match the string in the corresponding getDataBinder case exactly, or a view
      // could be bound through one path but not found through the other.
      sKeys.put("layout/medicine_act_medicine_plan_0", R.layout.medicine_act_medicine_plan);
      sKeys.put("layout/medicine_act_select_sick_0", R.layout.medicine_act_select_sick);
      sKeys.put("layout/medicine_act_select_symptom_0", R.layout.medicine_act_select_symptom);
      sKeys.put("layout/medicine_dialog_select_symptom_0", R.layout.medicine_dialog_select_symptom);
      sKeys.put("layout/medicine_frag_collect_plan_item_0", R.layout.medicine_frag_collect_plan_item);
      sKeys.put("layout/medicine_frag_collect_plan_parent_0", R.layout.medicine_frag_collect_plan_parent);
      sKeys.put("layout/medicine_frag_custom_plan_item_0", R.layout.medicine_frag_custom_plan_item);
      sKeys.put("layout/medicine_frag_custom_plan_parent_0", R.layout.medicine_frag_custom_plan_parent);
      sKeys.put("layout/medicine_frag_medicine_0", R.layout.medicine_frag_medicine);
      sKeys.put("layout/medicine_frag_optional_plan_0", R.layout.medicine_frag_optional_plan);
      sKeys.put("layout/medicine_frag_smart_plan_0", R.layout.medicine_frag_smart_plan);
      sKeys.put("layout/medicine_item_change_medicine_0", R.layout.medicine_item_change_medicine);
      sKeys.put("layout/medicine_item_custom_plan_0", R.layout.medicine_item_custom_plan);
      sKeys.put("layout/medicine_item_medicine_plan_0", R.layout.medicine_item_medicine_plan);
      sKeys.put("layout/medicine_ppw_change_medicine_0", R.layout.medicine_ppw_change_medicine);
      sKeys.put("layout/medicine_ppw_conflict_reason_0", R.layout.medicine_ppw_conflict_reason);
      sKeys.put("layout/medicine_ppw_input_disease_0", R.layout.medicine_ppw_input_disease);
    }
  }
}
