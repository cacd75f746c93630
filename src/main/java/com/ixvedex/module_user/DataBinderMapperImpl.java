/*
 * Picks the data-binding class for each of this module's layouts from a layout resource id and its
 * inflated root view, and translates between tag strings, layout ids and binding-variable names. A
 * layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 23, and
 * that number drives the switch in getDataBinder. The root view's tag must then read exactly
 * layout/<layout name>_0 before the binding is built. getLayoutId takes the reverse path from tag
 * to resource id, and convertBrIdToString names variable ids 0 to 3. collectDependencies lists six
 * other mappers so that layouts missing from these tables can be resolved elsewhere; all tables
 * are static, filled once and only read afterwards.
 */
package com.ixvedex.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.databinding.UserActAboutBindingImpl;
import com.ixvedex.module_user.databinding.UserActCancelAccountBindingImpl;
import com.ixvedex.module_user.databinding.UserActCollectListBindingImpl;
import com.ixvedex.module_user.databinding.UserActCollectSearchBindingImpl;
import com.ixvedex.module_user.databinding.UserActCustomListBindingImpl;
import com.ixvedex.module_user.databinding.UserActCustomMedicineAddBindingImpl;
import com.ixvedex.module_user.databinding.UserActCustomOneKeyAddBindingImpl;
import com.ixvedex.module_user.databinding.UserActCustomtSearchBindingImpl;
import com.ixvedex.module_user.databinding.UserActNonDrugAddBindingImpl;
import com.ixvedex.module_user.databinding.UserActNonDrugListBindingImpl;
import com.ixvedex.module_user.databinding.UserActNonDrugSearchBindingImpl;
import com.ixvedex.module_user.databinding.UserActStatisticsBindingImpl;
import com.ixvedex.module_user.databinding.UserActStatisticsChainBindingImpl;
import com.ixvedex.module_user.databinding.UserActStatisticsMemberBindingImpl;
import com.ixvedex.module_user.databinding.UserActStatisticsSearchBindingImpl;
import com.ixvedex.module_user.databinding.UserFragCustomMedicineBindingImpl;
import com.ixvedex.module_user.databinding.UserFragCustomOneKeyBindingImpl;
import com.ixvedex.module_user.databinding.UserFragMineBindingImpl;
import com.ixvedex.module_user.databinding.UserItemCollectBindingImpl;
import com.ixvedex.module_user.databinding.UserItemNonDrugBindingImpl;
import com.ixvedex.module_user.databinding.UserItemStatisticsChainDataBindingImpl;
import com.ixvedex.module_user.databinding.UserItemStatisticsMemberDataBindingImpl;
import com.ixvedex.module_user.databinding.UserPpwStatisticsMemberDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only the static tables, so any instance behaves the same and each
 * method only reads shared state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 23 without gaps and must stay positive and distinct,
   * because SparseIntArray.get returns 0 for an unknown key and getDataBinder treats 0 as not in
   * this module. Adding a layout needs a constant here, a put in both lookup tables and a case in
   * the switch.
   */
  private static final int LAYOUT_USERACTABOUT = 1;

  private static final int LAYOUT_USERACTCANCELACCOUNT = 2;

  private static final int LAYOUT_USERACTCOLLECTLIST = 3;

  private static final int LAYOUT_USERACTCOLLECTSEARCH = 4;

  private static final int LAYOUT_USERACTCUSTOMLIST = 5;

  private static final int LAYOUT_USERACTCUSTOMMEDICINEADD = 6;

  private static final int LAYOUT_USERACTCUSTOMONEKEYADD = 7;

  private static final int LAYOUT_USERACTCUSTOMTSEARCH = 8;

  private static final int LAYOUT_USERACTNONDRUGADD = 9;

  private static final int LAYOUT_USERACTNONDRUGLIST = 10;

  private static final int LAYOUT_USERACTNONDRUGSEARCH = 11;

  private static final int LAYOUT_USERACTSTATISTICS = 12;

  private static final int LAYOUT_USERACTSTATISTICSCHAIN = 13;

  private static final int LAYOUT_USERACTSTATISTICSMEMBER = 14;

  private static final int LAYOUT_USERACTSTATISTICSSEARCH = 15;

  private static final int LAYOUT_USERFRAGCUSTOMMEDICINE = 16;

  private static final int LAYOUT_USERFRAGCUSTOMONEKEY = 17;

  private static final int LAYOUT_USERFRAGMINE = 18;

  private static final int LAYOUT_USERITEMCOLLECT = 19;

  private static final int LAYOUT_USERITEMNONDRUG = 20;

  private static final int LAYOUT_USERITEMSTATISTICSCHAINDATA = 21;

  private static final int LAYOUT_USERITEMSTATISTICSMEMBERDATA = 22;

  private static final int LAYOUT_USERPPWSTATISTICSMEMBERDESC = 23;

  /**
   * The initial capacity of 23 equals the number of puts below, so the array need not grow while
   * the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are R.layout resource ids and values are the local numbers above; for example
    // R.layout.user_frag_mine maps to 18, which later selects the UserFragMineBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_about, LAYOUT_USERACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_cancel_account, LAYOUT_USERACTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_collect_list, LAYOUT_USERACTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_collect_search, LAYOUT_USERACTCOLLECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_custom_list, LAYOUT_USERACTCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_custom_medicine_add, LAYOUT_USERACTCUSTOMMEDICINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_custom_one_key_add, LAYOUT_USERACTCUSTOMONEKEYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_customt_search, LAYOUT_USERACTCUSTOMTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_non_drug_add, LAYOUT_USERACTNONDRUGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_non_drug_list, LAYOUT_USERACTNONDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_non_drug_search, LAYOUT_USERACTNONDRUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_statistics, LAYOUT_USERACTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_statistics_chain, LAYOUT_USERACTSTATISTICSCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_statistics_member, LAYOUT_USERACTSTATISTICSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_statistics_search, LAYOUT_USERACTSTATISTICSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_custom_medicine, LAYOUT_USERFRAGCUSTOMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_custom_one_key, LAYOUT_USERFRAGCUSTOMONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_mine, LAYOUT_USERFRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_collect, LAYOUT_USERITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_non_drug, LAYOUT_USERITEMNONDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_statistics_chain_data, LAYOUT_USERITEMSTATISTICSCHAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_statistics_member_data, LAYOUT_USERITEMSTATISTICSMEMBERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ppw_statistics_member_desc, LAYOUT_USERPPWSTATISTICSMEMBERDESC);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when the layout id is not in this
   * module, and throws when a known layout's root has no tag or a tag for another layout. For
   * example, the id for user_item_collect with tag layout/user_item_non_drug_0 raises
   * IllegalArgumentException rather than binding the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, which skips the tag check and goes straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so an untagged view from a layout outside this
      // module returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any binding class, so it
        // fails here.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a constant string, so a tag that is not a
      // String also fails the check and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTABOUT: {
          // The _0 suffix must be present; a view tagged for any other layout or with any other
          // suffix falls through to the exception below.
          if ("layout/user_act_about_0".equals(tag)) {
            return new UserActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCANCELACCOUNT: {
          if ("layout/user_act_cancel_account_0".equals(tag)) {
            return new UserActCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCOLLECTLIST: {
          if ("layout/user_act_collect_list_0".equals(tag)) {
            return new UserActCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCOLLECTSEARCH: {
          if ("layout/user_act_collect_search_0".equals(tag)) {
            return new UserActCollectSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_collect_search is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCUSTOMLIST: {
          if ("layout/user_act_custom_list_0".equals(tag)) {
            return new UserActCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCUSTOMMEDICINEADD: {
          if ("layout/user_act_custom_medicine_add_0".equals(tag)) {
            return new UserActCustomMedicineAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_custom_medicine_add is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCUSTOMONEKEYADD: {
          if ("layout/user_act_custom_one_key_add_0".equals(tag)) {
            return new UserActCustomOneKeyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_custom_one_key_add is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTCUSTOMTSEARCH: {
          // The tag, the layout name and the binding class all keep the customt spelling, so
          // renaming one of them without the others breaks this match.
          if ("layout/user_act_customt_search_0".equals(tag)) {
            return new UserActCustomtSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_customt_search is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTNONDRUGADD: {
          if ("layout/user_act_non_drug_add_0".equals(tag)) {
            return new UserActNonDrugAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_non_drug_add is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTNONDRUGLIST: {
          if ("layout/user_act_non_drug_list_0".equals(tag)) {
            return new UserActNonDrugListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_non_drug_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTNONDRUGSEARCH: {
          if ("layout/user_act_non_drug_search_0".equals(tag)) {
            return new UserActNonDrugSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_non_drug_search is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTSTATISTICS: {
          if ("layout/user_act_statistics_0".equals(tag)) {
            return new UserActStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTSTATISTICSCHAIN: {
          if ("layout/user_act_statistics_chain_0".equals(tag)) {
            return new UserActStatisticsChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_statistics_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTSTATISTICSMEMBER: {
          if ("layout/user_act_statistics_member_0".equals(tag)) {
            return new UserActStatisticsMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_statistics_member is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTSTATISTICSSEARCH: {
          if ("layout/user_act_statistics_search_0".equals(tag)) {
            return new UserActStatisticsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_statistics_search is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGCUSTOMMEDICINE: {
          if ("layout/user_frag_custom_medicine_0".equals(tag)) {
            return new UserFragCustomMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_custom_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGCUSTOMONEKEY: {
          if ("layout/user_frag_custom_one_key_0".equals(tag)) {
            return new UserFragCustomOneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_custom_one_key is invalid. Received: " + tag);
        }
        // Trace: R.layout.user_frag_mine gives 18, the tag layout/user_frag_mine_0 passes equals,
        // and a new UserFragMineBindingImpl is built on the view.
        case  LAYOUT_USERFRAGMINE: {
          if ("layout/user_frag_mine_0".equals(tag)) {
            return new UserFragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOLLECT: {
          if ("layout/user_item_collect_0".equals(tag)) {
            return new UserItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMNONDRUG: {
          if ("layout/user_item_non_drug_0".equals(tag)) {
            return new UserItemNonDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_non_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSTATISTICSCHAINDATA: {
          if ("layout/user_item_statistics_chain_data_0".equals(tag)) {
            return new UserItemStatisticsChainDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_statistics_chain_data is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSTATISTICSMEMBERDATA: {
          if ("layout/user_item_statistics_member_data_0".equals(tag)) {
            return new UserItemStatisticsMemberDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_statistics_member_data is invalid. Received: " + tag);
        }
        // Local number 23 is the last one in use, so a layout added later would take 24.
        case  LAYOUT_USERPPWSTATISTICSMEMBERDESC: {
          if ("layout/user_ppw_statistics_member_desc_0".equals(tag)) {
            return new UserPpwStatisticsMemberDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ppw_statistics_member_desc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views, with the tag read from the first one. A
   * null or empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so a known layout whose first root lacks a tag still throws
      // even if later roots are tagged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so after the tag check every layout id, known or not, ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, giving 0 for a null or unknown tag. For
   * example layout/user_act_statistics_0 returns R.layout.user_act_statistics, which the
   * single-view getDataBinder then turns into local number 12.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value stays boxed until the null check on
    // the next line guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for binding ids 0 to 3, such as title for 2; SparseArray.get yields
   * null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of six new mapper instances on each call, in the fixed order of the adds
   * below; the capacity of 6 matches their count.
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
   * Nested holder class, so its table is built only when convertBrIdToString first reads sKeys,
   * because Java initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is _all, the binding-library name for every variable at once; ids 1 to 3 each name a
      // single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "title");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Nested holder initialised on the first getLayoutId call with a non-null tag. It covers the
   * same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must equal the string tested in the matching getDataBinder case, or a tag
      // resolved here would be rejected when its binding is built.
      sKeys.put("layout/user_act_about_0", R.layout.user_act_about);
      sKeys.put("layout/user_act_cancel_account_0", R.layout.user_act_cancel_account);
      sKeys.put("layout/user_act_collect_list_0", R.layout.user_act_collect_list);
      sKeys.put("layout/user_act_collect_search_0", R.layout.user_act_collect_search);
      sKeys.put("layout/user_act_custom_list_0", R.layout.user_act_custom_list);
      sKeys.put("layout/user_act_custom_medicine_add_0", R.layout.user_act_custom_medicine_add);
      sKeys.put("layout/user_act_custom_one_key_add_0", R.layout.user_act_custom_one_key_add);
      sKeys.put("layout/user_act_customt_search_0", R.layout.user_act_customt_search);
      sKeys.put("layout/user_act_non_drug_add_0", R.layout.user_act_non_drug_add);
      sKeys.put("layout/user_act_non_drug_list_0", R.layout.user_act_non_drug_list);
      sKeys.put("layout/user_act_non_drug_search_0", R.layout.user_act_non_drug_search);
      sKeys.put("layout/user_act_statistics_0", R.layout.user_act_statistics);
      sKeys.put("layout/user_act_statistics_chain_0", R.layout.user_act_statistics_chain);
      sKeys.put("layout/user_act_statistics_member_0", R.layout.user_act_statistics_member);
      sKeys.put("layout/user_act_statistics_search_0", R.layout.user_act_statistics_search);
      sKeys.put("layout/user_frag_custom_medicine_0", R.layout.user_frag_custom_medicine);
      sKeys.put("layout/user_frag_custom_one_key_0", R.layout.user_frag_custom_one_key);
      sKeys.put("layout/user_frag_mine_0", R.layout.user_frag_mine);
      sKeys.put("layout/user_item_collect_0", R.layout.user_item_collect);
      sKeys.put("layout/user_item_non_drug_0", R.layout.user_item_non_drug);
      sKeys.put("layout/user_item_statistics_chain_data_0", R.layout.user_item_statistics_chain_data);
      sKeys.put("layout/user_item_statistics_member_data_0", R.layout.user_item_statistics_member_data);
      // Last of the 23 entries; a new layout needs its tag here as well as an entry in the
      // resource-id table and a case in the switch.
      sKeys.put("layout/user_ppw_statistics_member_desc_0", R.layout.user_ppw_statistics_member_desc);
    }
  }
}
