/*
 * Maps this module's layout resources to their generated binding classes, and maps view tags back
 * to layout ids. A layout resource id first goes through a static sparse table that turns it into
 * a dense local number from 1 to 32. getDataBinder switches on that number, checks the root view's
 * tag string and builds the matching binding. getLayoutId goes the other way, from tag string to
 * resource id, through a separate hash table, and convertBrIdToString turns bindable property ids
 * into names. All three tables are filled in static initializers, and collectDependencies returns
 * the mappers of the library modules, which handle layouts this mapper does not know.
 */
package com.ixvedex.yyb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.databinding.KnowledgeActBigImgBindingImpl;
import com.ixvedex.yyb.databinding.KnowledgeActDescBookBindingImpl;
import com.ixvedex.yyb.databinding.KnowledgeActKnowledgeSearchBindingImpl;
import com.ixvedex.yyb.databinding.KnowledgeFragKnowledgeBindingImpl;
import com.ixvedex.yyb.databinding.KnowledgeFragUoloadDescBookBindingImpl;
import com.ixvedex.yyb.databinding.KnowledgeFragUoloadPackingBoxBindingImpl;
import com.ixvedex.yyb.databinding.MainActHomeBindingImpl;
import com.ixvedex.yyb.databinding.MainActSplashBindingImpl;
import com.ixvedex.yyb.databinding.MainActWebviewBindingImpl;
import com.ixvedex.yyb.databinding.MainDialogAgreementBindingImpl;
import com.ixvedex.yyb.databinding.SignActLoginBindingImpl;
import com.ixvedex.yyb.databinding.UserActAboutBindingImpl;
import com.ixvedex.yyb.databinding.UserActAllChainBindingImpl;
import com.ixvedex.yyb.databinding.UserActCancelAccountBindingImpl;
import com.ixvedex.yyb.databinding.UserActCollectListBindingImpl;
import com.ixvedex.yyb.databinding.UserActCollectSearchBindingImpl;
import com.ixvedex.yyb.databinding.UserActCustomListBindingImpl;
import com.ixvedex.yyb.databinding.UserActCustomMedicineAddBindingImpl;
import com.ixvedex.yyb.databinding.UserActCustomOneKeyAddBindingImpl;
import com.ixvedex.yyb.databinding.UserActCustomtSearchBindingImpl;
import com.ixvedex.yyb.databinding.UserActNonDrugAddBindingImpl;
import com.ixvedex.yyb.databinding.UserActNonDrugListBindingImpl;
import com.ixvedex.yyb.databinding.UserActNonDrugSearchBindingImpl;
import com.ixvedex.yyb.databinding.UserActStatisticsBindingImpl;
import com.ixvedex.yyb.databinding.UserActStatisticsMemberBindingImpl;
import com.ixvedex.yyb.databinding.UserActStatisticsSearchBindingImpl;
import com.ixvedex.yyb.databinding.UserFragMineBindingImpl;
import com.ixvedex.yyb.databinding.UserItemCollectOtherUserBindingImpl;
import com.ixvedex.yyb.databinding.UserItemNonDrugBindingImpl;
import com.ixvedex.yyb.databinding.UserItemStatisticsChainDataBindingImpl;
import com.ixvedex.yyb.databinding.UserItemStatisticsMemberDataBindingImpl;
import com.ixvedex.yyb.databinding.UserPpwStatisticsMemberDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static tables, so one instance behaves the same
 * as any other and can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps, and none is 0. Zero must stay unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of ours". A new layout needs a new positive number here, a put below, a switch case, and an
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_KNOWLEDGEACTBIGIMG = 1;

  private static final int LAYOUT_KNOWLEDGEACTDESCBOOK = 2;

  private static final int LAYOUT_KNOWLEDGEACTKNOWLEDGESEARCH = 3;

  private static final int LAYOUT_KNOWLEDGEFRAGKNOWLEDGE = 4;

  private static final int LAYOUT_KNOWLEDGEFRAGUOLOADDESCBOOK = 5;

  private static final int LAYOUT_KNOWLEDGEFRAGUOLOADPACKINGBOX = 6;

  private static final int LAYOUT_MAINACTHOME = 7;

  private static final int LAYOUT_MAINACTSPLASH = 8;

  private static final int LAYOUT_MAINACTWEBVIEW = 9;

  private static final int LAYOUT_MAINDIALOGAGREEMENT = 10;

  private static final int LAYOUT_SIGNACTLOGIN = 11;

  private static final int LAYOUT_USERACTABOUT = 12;

  private static final int LAYOUT_USERACTALLCHAIN = 13;

  private static final int LAYOUT_USERACTCANCELACCOUNT = 14;

  private static final int LAYOUT_USERACTCOLLECTLIST = 15;

  private static final int LAYOUT_USERACTCOLLECTSEARCH = 16;

  private static final int LAYOUT_USERACTCUSTOMLIST = 17;

  private static final int LAYOUT_USERACTCUSTOMMEDICINEADD = 18;

  private static final int LAYOUT_USERACTCUSTOMONEKEYADD = 19;

  private static final int LAYOUT_USERACTCUSTOMTSEARCH = 20;

  private static final int LAYOUT_USERACTNONDRUGADD = 21;

  private static final int LAYOUT_USERACTNONDRUGLIST = 22;

  private static final int LAYOUT_USERACTNONDRUGSEARCH = 23;

  private static final int LAYOUT_USERACTSTATISTICS = 24;

  private static final int LAYOUT_USERACTSTATISTICSMEMBER = 25;

  private static final int LAYOUT_USERACTSTATISTICSSEARCH = 26;

  private static final int LAYOUT_USERFRAGMINE = 27;

  private static final int LAYOUT_USERITEMCOLLECTOTHERUSER = 28;

  private static final int LAYOUT_USERITEMNONDRUG = 29;

  private static final int LAYOUT_USERITEMSTATISTICSCHAINDATA = 30;

  private static final int LAYOUT_USERITEMSTATISTICSMEMBERDATA = 31;

  private static final int LAYOUT_USERPPWSTATISTICSMEMBERDESC = 32;

  /**
   * Translates an R.layout resource id, which is a large generated int, into one of the small
   * LAYOUT_ constants, so the switch in getDataBinder can use compact case labels. Its initial
   * capacity of 32 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs a resource with its constant, and a pairing must agree with the case that
    // builds the binding. If two constants were swapped here, a view would be checked against the
    // wrong tag string and fail with IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.knowledge_act_big_img, LAYOUT_KNOWLEDGEACTBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.knowledge_act_desc_book, LAYOUT_KNOWLEDGEACTDESCBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.knowledge_act_knowledge_search, LAYOUT_KNOWLEDGEACTKNOWLEDGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.knowledge_frag_knowledge, LAYOUT_KNOWLEDGEFRAGKNOWLEDGE);
    // The same name appears in the resource id, in the tag literal in getDataBinder, in the
    // binding class and in InnerLayoutIdLookup. Renaming the layout means changing every one of
    // these together, or that lookup stops matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.knowledge_frag_uoload_desc_book, LAYOUT_KNOWLEDGEFRAGUOLOADDESCBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.knowledge_frag_uoload_packing_box, LAYOUT_KNOWLEDGEFRAGUOLOADPACKINGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.main_act_home, LAYOUT_MAINACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.main_act_splash, LAYOUT_MAINACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.main_act_webview, LAYOUT_MAINACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.main_dialog_agreement, LAYOUT_MAINDIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.sign_act_login, LAYOUT_SIGNACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_about, LAYOUT_USERACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_all_chain, LAYOUT_USERACTALLCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_cancel_account, LAYOUT_USERACTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_collect_list, LAYOUT_USERACTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_collect_search, LAYOUT_USERACTCOLLECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_custom_list, LAYOUT_USERACTCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_custom_medicine_add, LAYOUT_USERACTCUSTOMMEDICINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_custom_one_key_add, LAYOUT_USERACTCUSTOMONEKEYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_customt_search, LAYOUT_USERACTCUSTOMTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_non_drug_add, LAYOUT_USERACTNONDRUGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_non_drug_list, LAYOUT_USERACTNONDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_non_drug_search, LAYOUT_USERACTNONDRUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_statistics, LAYOUT_USERACTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_statistics_member, LAYOUT_USERACTSTATISTICSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_act_statistics_search, LAYOUT_USERACTSTATISTICSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_frag_mine, LAYOUT_USERFRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_item_collect_other_user, LAYOUT_USERITEMCOLLECTOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_item_non_drug, LAYOUT_USERITEMNONDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_item_statistics_chain_data, LAYOUT_USERITEMSTATISTICSCHAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_item_statistics_member_data, LAYOUT_USERITEMSTATISTICSMEMBERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvedex.yyb.R.layout.user_ppw_statistics_member_desc, LAYOUT_USERPPWSTATISTICSMEMBERDESC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is not in the table, so this gives 0, the whole branch is skipped,
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as "not handled". It
      // throws RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KNOWLEDGEACTBIGIMG: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A non-String tag, or a String with a different name or suffix, fails here and
          // reaches the throw below.
          if ("layout/knowledge_act_big_img_0".equals(tag)) {
            return new KnowledgeActBigImgBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout's view was
          // passed for which layout id.
          throw new IllegalArgumentException("The tag for knowledge_act_big_img is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEACTDESCBOOK: {
          if ("layout/knowledge_act_desc_book_0".equals(tag)) {
            return new KnowledgeActDescBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_act_desc_book is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEACTKNOWLEDGESEARCH: {
          if ("layout/knowledge_act_knowledge_search_0".equals(tag)) {
            return new KnowledgeActKnowledgeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_act_knowledge_search is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGKNOWLEDGE: {
          if ("layout/knowledge_frag_knowledge_0".equals(tag)) {
            return new KnowledgeFragKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_frag_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGUOLOADDESCBOOK: {
          if ("layout/knowledge_frag_uoload_desc_book_0".equals(tag)) {
            return new KnowledgeFragUoloadDescBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_frag_uoload_desc_book is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGUOLOADPACKINGBOX: {
          if ("layout/knowledge_frag_uoload_packing_box_0".equals(tag)) {
            return new KnowledgeFragUoloadPackingBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_frag_uoload_packing_box is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTHOME: {
          if ("layout/main_act_home_0".equals(tag)) {
            return new MainActHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTSPLASH: {
          if ("layout/main_act_splash_0".equals(tag)) {
            return new MainActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTWEBVIEW: {
          if ("layout/main_act_webview_0".equals(tag)) {
            return new MainActWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_webview is invalid. Received: " + tag);
        }
        // Dialog, fragment, list item and popup layouts go through the same tag check as activity
        // layouts. The mapper does not care where the view is shown.
        case  LAYOUT_MAINDIALOGAGREEMENT: {
          if ("layout/main_dialog_agreement_0".equals(tag)) {
            return new MainDialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNACTLOGIN: {
          if ("layout/sign_act_login_0".equals(tag)) {
            return new SignActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTABOUT: {
          if ("layout/user_act_about_0".equals(tag)) {
            return new UserActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTALLCHAIN: {
          if ("layout/user_act_all_chain_0".equals(tag)) {
            return new UserActAllChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_all_chain is invalid. Received: " + tag);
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
        case  LAYOUT_USERFRAGMINE: {
          if ("layout/user_frag_mine_0".equals(tag)) {
            return new UserFragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_mine is invalid. Received: " + tag);
        }
        // Item layouts are bound once per inflated row, so this check runs for every row that gets
        // a fresh binding. The string comparison is the only per-call cost before construction.
        case  LAYOUT_USERITEMCOLLECTOTHERUSER: {
          if ("layout/user_item_collect_other_user_0".equals(tag)) {
            return new UserItemCollectOtherUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_collect_other_user is invalid. Received: " + tag);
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
        // This is the last case. Every local number from 1 to 32 has a case that either returns or
        // throws, so control leaves the switch only if the table held a number with no case.
        case  LAYOUT_USERPPWSTATISTICSMEMBERDESC: {
          if ("layout/user_ppw_statistics_member_desc_0".equals(tag)) {
            return new UserPpwStatisticsMemberDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ppw_statistics_member_desc is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not handle the layout. A merging mapper can then ask
    // the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before any lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first root has no tag still
      // throws, even though the method would otherwise return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash map holds boxed Integers, and get returns null for a missing key. The null test on
    // the next line prevents a NullPointerException when the value is unboxed to the int return
    // type.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This is the data binding library's own base adapters mapper. It is listed alongside the
    // others like any other dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency mapper is created with new on every call. None is cached in a field here.
    result.add(new com.base.library_base.DataBinderMapperImpl());
    result.add(new com.base.library_res.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    // The project's own library modules follow the third-party ones. This order decides which
    // mapper is asked first only if whoever merges the list respects it.
    result.add(new com.ixvedex.library_common.DataBinderMapperImpl());
    result.add(new com.ixvedex.module_medicine.DataBinderMapperImpl());
    result.add(new com.ixvedex.module_onekey.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: its static table is built the first time sKeys is touched, which is the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Nine slots for the nine ids 0 to 8 put below. The ids are contiguous, so each index from 0
     * to 8 has exactly one name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is paired with "_all". Every id that follows is paired with a property name that
      // binding expressions can refer to.
      sKeys.put(0, "_all");
      sKeys.put(1, "clearImgIsShow");
      sKeys.put(2, "content");
      sKeys.put(3, "isAllChain");
      sKeys.put(4, "isLastPos");
      sKeys.put(5, "isMainMedicine");
      sKeys.put(6, "isShowCategory");
      sKeys.put(7, "title");
      // "viewModel" is one of these ids, so it can be looked up by name like the plain flags above
      // it.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * A second holder class, also initialised lazily, the first time getLayoutId passes a non-null
   * tag. Its 32 entries are the inverse of the tag checks in getDataBinder, so a tag string added
   * there must be added here as well.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings, unlike the int-keyed sparse tables. The
     * capacity of 32 matches the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys are the exact tag literals compared in getDataBinder, including the "layout/" prefix
      // and the "_0" suffix. Any change in spelling makes getLayoutId return 0 for that tag.
      sKeys.put("layout/knowledge_act_big_img_0", com.ixvedex.yyb.R.layout.knowledge_act_big_img);
      sKeys.put("layout/knowledge_act_desc_book_0", com.ixvedex.yyb.R.layout.knowledge_act_desc_book);
      sKeys.put("layout/knowledge_act_knowledge_search_0", com.ixvedex.yyb.R.layout.knowledge_act_knowledge_search);
      sKeys.put("layout/knowledge_frag_knowledge_0", com.ixvedex.yyb.R.layout.knowledge_frag_knowledge);
      sKeys.put("layout/knowledge_frag_uoload_desc_book_0", com.ixvedex.yyb.R.layout.knowledge_frag_uoload_desc_book);
      sKeys.put("layout/knowledge_frag_uoload_packing_box_0", com.ixvedex.yyb.R.layout.knowledge_frag_uoload_packing_box);
      sKeys.put("layout/main_act_home_0", com.ixvedex.yyb.R.layout.main_act_home);
      sKeys.put("layout/main_act_splash_0", com.ixvedex.yyb.R.layout.main_act_splash);
      sKeys.put("layout/main_act_webview_0", com.ixvedex.yyb.R.layout.main_act_webview);
      sKeys.put("layout/main_dialog_agreement_0", com.ixvedex.yyb.R.layout.main_dialog_agreement);
      sKeys.put("layout/sign_act_login_0", com.ixvedex.yyb.R.layout.sign_act_login);
      sKeys.put("layout/user_act_about_0", com.ixvedex.yyb.R.layout.user_act_about);
      sKeys.put("layout/user_act_all_chain_0", com.ixvedex.yyb.R.layout.user_act_all_chain);
      sKeys.put("layout/user_act_cancel_account_0", com.ixvedex.yyb.R.layout.user_act_cancel_account);
      sKeys.put("layout/user_act_collect_list_0", com.ixvedex.yyb.R.layout.user_act_collect_list);
      sKeys.put("layout/user_act_collect_search_0", com.ixvedex.yyb.R.layout.user_act_collect_search);
      sKeys.put("layout/user_act_custom_list_0", com.ixvedex.yyb.R.layout.user_act_custom_list);
      sKeys.put("layout/user_act_custom_medicine_add_0", com.ixvedex.yyb.R.layout.user_act_custom_medicine_add);
      sKeys.put("layout/user_act_custom_one_key_add_0", com.ixvedex.yyb.R.layout.user_act_custom_one_key_add);
      sKeys.put("layout/user_act_customt_search_0", com.ixvedex.yyb.R.layout.user_act_customt_search);
      sKeys.put("layout/user_act_non_drug_add_0", com.ixvedex.yyb.R.layout.user_act_non_drug_add);
      sKeys.put("layout/user_act_non_drug_list_0", com.ixvedex.yyb.R.layout.user_act_non_drug_list);
      sKeys.put("layout/user_act_non_drug_search_0", com.ixvedex.yyb.R.layout.user_act_non_drug_search);
      sKeys.put("layout/user_act_statistics_0", com.ixvedex.yyb.R.layout.user_act_statistics);
      sKeys.put("layout/user_act_statistics_member_0", com.ixvedex.yyb.R.layout.user_act_statistics_member);
      sKeys.put("layout/user_act_statistics_search_0", com.ixvedex.yyb.R.layout.user_act_statistics_search);
      sKeys.put("layout/user_frag_mine_0", com.ixvedex.yyb.R.layout.user_frag_mine);
      sKeys.put("layout/user_item_collect_other_user_0", com.ixvedex.yyb.R.layout.user_item_collect_other_user);
      sKeys.put("layout/user_item_non_drug_0", com.ixvedex.yyb.R.layout.user_item_non_drug);
      sKeys.put("layout/user_item_statistics_chain_data_0", com.ixvedex.yyb.R.layout.user_item_statistics_chain_data);
      sKeys.put("layout/user_item_statistics_member_data_0", com.ixvedex.yyb.R.layout.user_item_statistics_member_data);
      // The last entry closes the set of 32 layouts, matching INTERNAL_LAYOUT_ID_LOOKUP entry for
      // entry, in the same order.
      sKeys.put("layout/user_ppw_statistics_member_desc_0", com.ixvedex.yyb.R.layout.user_ppw_statistics_member_desc);
    }
  }
}
