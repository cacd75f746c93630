/*
 * Exercises the Mine tab's plan lists (collected, custom and non-drug), their search and add
 * screens, the About screen with its terms and logout, and colleagues' read-only lists, all
 * against the test server. Tests log in with mineTab and open a list through open. That returns
 * the list's ActivityController, so pause().resume() can make the list load again. Rows are read
 * through shownList, which finds the visible RecyclerView with id recyclerView. A delete goes
 * through each row's menu and is confirmed by the "执行成功" toast, then the list is reloaded and
 * settle waits. popup finds XPopup views on the decor view, and swipeLeft builds a touch-level
 * drag.
 */
package com.ixvedex.yyb

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.flyco.tablayout.SegmentTabLayout
import com.guanaj.easyswipemenulibrary.State
import com.ixvedex.library_common.ext.getLoginToken
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.ui.activity.CollectListAct
import com.ixvedex.yyb.ui.activity.CustomListAct
import com.ixvedex.yyb.ui.activity.DescBookAct
import com.ixvedex.yyb.ui.activity.HomeAct
import com.ixvedex.yyb.ui.activity.LoginAct
import com.ixvedex.yyb.ui.activity.NonDrugListAct
import com.ixvedex.yyb.ui.activity.WebViewAct
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The plan lists under Mine (collected, custom, non-drug), the add screens, About and logout. */
class PlanListsTest : AppTestBase() {

    @Test
    fun collectedPlansPageDeleteAndSearch() {
        // With one plan per page, the first load shows a single collected plan plus a load-more
        // footer, so 高血压 appears only after the footer is tapped.
        server.setPageSize(1)
        http("http://api.example/YaoEPlus/onekey/recipe/", """{"disease":2,"staff":2,"recipe_type":"智能方案","collect_set":1,"essential":1011,"adjuvants":[1131]}""")
        val list = open(mineTab(), "收藏方案").get()
        AppDriver.waitUntil { listTexts(list).contains("Click to load more") }
        assertEquals(listOf("风寒感冒", "康源感冒清热颗粒", "康源维生素C泡腾片", "康宁大药房人民路店", "李华", "删除", "Click to load more"), listTexts(list))
        AppDriver.tap(list, "Click to load more")
        AppDriver.waitUntil { listTexts(list).contains("高血压") }

        // A real leftward drag opens the row's swipe menu before its 删除 is tapped. The shared
        // state cache reports that menu as RIGHTOPEN, and the row's scroll confirms it.
        swipeLeft(list, 0)
        assertEquals(State.RIGHTOPEN, EasySwipeMenuLayout.getStateCache())
        assertTrue(row(list, 0).scrollX > 0)
        row(list, 0).findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.waitUntil { toast() == "执行成功" }
        (list as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        assertEquals(listOf("高血压", "华南氨氯地平片", "康源布洛芬缓释胶囊", "康宁大药房人民路店", "李华", "删除"), listTexts(list))

        // Tab 1 lists the other kind of collected plans, whose title joins the disease and its
        // symptoms.
        list.findViewById<SegmentTabLayout>(R.id.tabLayout).currentTab = 1
        AppDriver.waitUntil { listTexts(list).contains("风热感冒：发热 咽痛 ") }

        AppDriver.pauseBetweenTaps()
        AppDriver.tap(list, "搜索收藏方案")
        // The search screen's rows use " :" where the list uses "：", and a query with no match
        // shows 暂无收藏方案.
        val search = AppDriver.nextActivity()!!
        type(search, R.id.edt_search, "风热")
        click(search, R.id.img_search)
        AppDriver.waitUntil { listTexts(search).contains("风热感冒 :发热 咽痛 ") }
        type(search, R.id.edt_search, "胃炎")
        click(search, R.id.img_search)
        AppDriver.waitUntil { AppDriver.screenTexts(search).contains("暂无收藏方案") }
    }

    @Test
    fun customPlansListSearchAndDelete() {
        val ctl = open(mineTab(), "自定义方案")
        val list = ctl.get()
        AppDriver.waitUntil { listTexts(list).contains("风寒感冒") }
        list.findViewById<SegmentTabLayout>(R.id.tabLayout).currentTab = 1
        AppDriver.waitUntil { listTexts(list).contains("胃炎：胃痛 ") }

        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_search)
        val search = AppDriver.nextActivity()!!
        // A query longer than the disease name still finds 胃炎, while 失眠 finds nothing and empties
        // the list.
        type(search, R.id.edt_search, "胃痛的胃炎")
        click(search, R.id.img_search)
        AppDriver.waitUntil { listTexts(search).contains("胃炎：胃痛 ") }
        type(search, R.id.edt_search, "失眠")
        click(search, R.id.img_search)
        AppDriver.waitUntil { listTexts(search).isEmpty() }

        // Row 0 here belongs to tab 1, chosen above. After the delete, resuming the screen reloads
        // it, and that tab shows its empty text.
        row(list, 0).findViewById<View>(R.id.img_more).performClick()
        row(list, 0).findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.waitUntil { toast() == "执行成功" }
        ctl.pause().resume()
        settle()
        assertTrue(AppDriver.screenTexts(list).contains("暂无自定义方案"))
    }

    @Test
    fun addCustomOneKeyPlan() {
        val ctl = open(mineTab(), "自定义方案")
        val list = ctl.get()
        AppDriver.waitUntil { listTexts(list).contains("风寒感冒") }
        AppDriver.pauseBetweenTaps()
        // Save stays disabled until a main drug has been picked. Each typed name opens a search
        // popup whose rows read name---(maker), and pick taps one of those rows.
        click(list, R.id.tv_add)
        val add = AppDriver.nextActivity()!!
        assertFalse(add.findViewById<View>(R.id.tv_save).isEnabled)
        typeIn(add.findViewById(R.id.edt_sick_name), "风寒感冒")
        typeIn(add.findViewById(R.id.edt_main_medicine), "感冒清热")
        pick(add, "康源感冒清热颗粒---(康源制药有限公司)")
        typeIn(assistRow(add, 0), "布洛芬")
        pick(add, "北方布洛芬缓释胶囊---(北方制药厂)")
        click(add, R.id.img_add_assist)
        typeIn(assistRow(add, 1), "氨溴索")
        pick(add, "北方氨溴索口服溶液---(北方制药厂)")
        assertTrue(add.findViewById<View>(R.id.tv_save).isEnabled)
        click(add, R.id.tv_save)
        AppDriver.waitUntil { toast() == "新增成功" }
        assertTrue(add.isFinishing)
        // Resuming reloads the list. It now holds two 风寒感冒 plans, the new one first, with its
        // drugs in the order they were added.
        ctl.pause().resume()
        AppDriver.waitUntil { listTexts(list).count { it == "风寒感冒" } == 2 }
        assertEquals(listOf("风寒感冒", "康源感冒清热颗粒", "北方布洛芬缓释胶囊", "北方氨溴索口服溶液"), listTexts(list).take(4))

        // A further 风寒感冒 plan posted straight to the server brings the disease to its limit, so
        // the next save is refused and the add screen stays open.
        http("http://api.example/YaoEPlus/onekey/recipe-diy/", """{"recipe_type":"自定义方案","disease":"风寒感冒","essential":"1011","adjuvants":[],"collect_set":1,"staff":2}""")
        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_add)
        val again = AppDriver.nextActivity()!!
        typeIn(again.findViewById(R.id.edt_sick_name), "风寒感冒")
        // An unknown drug name only toasts 无相关药品 and leaves save disabled.
        typeIn(again.findViewById(R.id.edt_main_medicine), "无此药")
        AppDriver.waitUntil { toast() == "无相关药品" }
        assertFalse(again.findViewById<View>(R.id.tv_save).isEnabled)
        typeIn(again.findViewById(R.id.edt_main_medicine), "感冒清热")
        pick(again, "同济感冒清热颗粒---(同济药业有限公司)")
        click(again, R.id.tv_save)
        AppDriver.waitUntil { toast() == "新增方案数量已到本疾病上限" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun addCustomSmartPlan() {
        val ctl = open(mineTab(), "自定义方案")
        val list = ctl.get()
        list.findViewById<SegmentTabLayout>(R.id.tabLayout).currentTab = 1
        AppDriver.waitUntil { listTexts(list).contains("胃炎：胃痛 ") }
        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_add)
        val add = AppDriver.nextActivity()!!
        typeIn(add.findViewById(R.id.edt_sick_name), "风热感冒")
        // Symptoms appear in the order entered, after the disease name, each followed by a space.
        typeIn(symptomRow(add, 0), "咽痛")
        click(add, R.id.img_add_symptom)
        typeIn(symptomRow(add, 1), "发热")
        typeIn(add.findViewById(R.id.edt_main_medicine), "银翘")
        pick(add, "华南银翘解毒片---(华南药业有限公司)")
        typeIn(assistRow(add, 0), "板蓝根")
        pick(add, "同济板蓝根颗粒---(同济药业有限公司)")
        click(add, R.id.tv_save)
        AppDriver.waitUntil { toast() == "新增成功" }
        ctl.pause().resume()
        AppDriver.waitUntil { listTexts(list).contains("风热感冒：咽痛 发热 ") }
        assertEquals(listOf("风热感冒：咽痛 发热 ", "华南银翘解毒片", "同济板蓝根颗粒"), listTexts(list).take(3))

        // Two 胃炎 plans posted to the intelligent endpoint bring that disease to its limit, so the
        // save below is refused.
        repeat(2) {
            http("http://api.example/YaoEPlus/intelligent/recipe-diy/", """{"recipe_type":"自定义方案","disease":"胃炎","essential":"1121","adjuvants":[],"symptom":[],"collect_set":1,"staff":2}""")
        }
        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_add)
        val again = AppDriver.nextActivity()!!
        typeIn(again.findViewById(R.id.edt_sick_name), "胃炎")
        typeIn(again.findViewById(R.id.edt_main_medicine), "奥美拉唑")
        pick(again, "康源奥美拉唑肠溶胶囊---(康源制药有限公司)")
        click(again, R.id.tv_save)
        AppDriver.waitUntil { toast() == "新增方案数量已到本疾病上限" }
    }

    @Test
    fun nonDrugPlansAddSearchAndDelete() {
        val ctl = open(mineTab(), "非药品方案")
        val list = ctl.get()
        AppDriver.waitUntil { listTexts(list).contains("胃炎") }
        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_add)
        val add = AppDriver.nextActivity()!!
        // A non-drug plan is saved from the sick name and the advice text. The list puts the new
        // plan first, and the filter drops the shop, staff and 删除 texts that each row repeats.
        type(add, R.id.edt_sick_name, "高血压")
        type(add, R.id.edt_non_drug, "每天早晚各测一次血压")
        click(add, R.id.tv_commit)
        AppDriver.waitUntil { toast() == "添加成功" }
        assertTrue(add.isFinishing)
        ctl.pause().resume()
        AppDriver.waitUntil { listTexts(list).contains("高血压") }
        assertEquals(listOf("高血压", "每天早晚各测一次血压", "胃炎", "少食多餐，忌辛辣", "风热感冒", "多喝温开水，饮食清淡"),
            listTexts(list).filter { it != "康宁大药房人民路店" && it != "李华" && it != "删除" })

        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_search)
        val search = AppDriver.nextActivity()!!
        // The page size is set after the search screen opens, so only its results are paged. "食"
        // matches two plans across two pages, and the next query must start again at page one
        // rather than append.
        server.setPageSize(1)
        type(search, R.id.edt_search, "食")
        click(search, R.id.img_search)
        AppDriver.waitUntil { listTexts(search).containsAll(listOf("胃炎", "风热感冒")) } // two pages
        type(search, R.id.edt_search, "胃") // a new search starts again from its first page
        click(search, R.id.img_search)
        AppDriver.waitUntil { listTexts(search).contains("胃炎") && !listTexts(search).contains("风热感冒") }
        assertFalse(listTexts(search).contains("高血压"))
        server.setPageSize(10)
        // Deleting the only hit from the search screen leaves it showing 暂无方案.
        row(search, 0).findViewById<View>(R.id.img_more).performClick()
        row(search, 0).findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.waitUntil { toast() == "执行成功" }
        assertTrue(AppDriver.screenTexts(search).contains("暂无方案"))

        // Resuming reloads the list without 胃炎, which the search screen deleted. The toast is
        // reset so that the wait below needs a new 执行成功 rather than the one already shown. Row 1
        // is then 风热感冒, which leaves only 高血压.
        ctl.pause().resume()
        AppDriver.waitUntil { !listTexts(list).contains("胃炎") }
        ShadowToast.reset()
        row(list, 1).findViewById<View>(R.id.img_more).performClick()
        row(list, 1).findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.waitUntil { toast() == "执行成功" }
        (list as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The pause and the wait let the reload finish and the refresh spinner stop before the
        // rows are read.
        AppDriver.idle(700)
        AppDriver.waitUntil { !(list.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing) }
        assertEquals(listOf("高血压", "每天早晚各测一次血压"), listTexts(list).filter { it != "康宁大药房人民路店" && it != "李华" && it != "删除" })
    }

    @Test
    fun aboutOpensTermsAndLogsOut() {
        val home = mineTab()
        AppDriver.pauseBetweenTaps()
        // About opens each terms page in WebViewAct. The WebView shadow records the URL loaded,
        // and fetching that URL checks the page's content.
        AppDriver.tap(home, "关于")
        val about = AppDriver.nextActivity()!!
        AppDriver.pauseBetweenTaps()
        AppDriver.tap(about, "隐私政策")
        val policy = AppDriver.nextActivity() as WebViewAct
        assertTrue(AppDriver.screenTexts(policy).contains("隐私政策"))
        assertEquals("http://www.medapp.example/service/privacyPolicy.html",
            shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        AppDriver.pauseBetweenTaps()
        AppDriver.tap(about, "服务协议")
        val contract = AppDriver.nextActivity() as WebViewAct
        assertEquals("http://www.medapp.example/service/serviceContract.html",
            shadowOf(contract.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(http(shadowOf(contract.findViewById<WebView>(R.id.webView)).lastLoadedUrl).contains("用户服务协议"))

        // Logging out goes through a confirm popup. It then opens LoginAct, clears the stored
        // token and marks staff 2 offline on the server, and both About and Home are finishing.
        AppDriver.tap(about, "退出登录")
        AppDriver.tapIn(popup(about)!!, "退出登录")
        assertTrue(AppDriver.nextActivity() is LoginAct)
        assertTrue(getLoginToken().isNullOrBlank())
        AppDriver.waitUntil { http("http://api.example/YaoEPlus/staff/2/").contains("\"is_online\":false") }
        assertTrue(about.isFinishing && home.isFinishing)
    }

    /** A colleague's lists open as the statistics member row opens them: their plans, read-only. */
    @Test
    fun colleaguesListsAreReadOnly() {
        val home = mineTab("13800000001", "zm123456")
        // The shop text in each row is the shopName extra, 人民路店, not the full shop name shown in
        // the owner's list, and the search entry is absent.
        val collect = colleagues(home, CollectListAct::class.java)
        AppDriver.waitUntil { listTexts(collect).contains("高血压") }
        assertEquals(listOf("高血压", "华南氨氯地平片", "康源布洛芬缓释胶囊", "人民路店", "李华"), listTexts(collect))
        assertFalse(AppDriver.screenTexts(collect).contains("搜索收藏方案"))
        AppDriver.tap(collect, "华南氨氯地平片")
        val leaflet = AppDriver.nextActivity() as DescBookAct
        AppDriver.waitUntil { AppDriver.screenTexts(leaflet).contains("华南氨氯地平片") }
        // A leaflet opened from a colleague's plan offers no upload.
        assertFalse(AppDriver.screenTexts(leaflet).contains("上传说明书"))

        val custom = colleagues(home, CustomListAct::class.java)
        AppDriver.waitUntil { listTexts(custom).contains("风寒感冒") }
        // The custom and non-drug lists drop row deletes, the more button, add and search.
        assertFalse(listTexts(custom).contains("删除"))
        assertFalse(AppDriver.screenTexts(custom).any { it == "新增" || it == "搜索自定义方案" })

        val nonDrug = colleagues(home, NonDrugListAct::class.java)
        AppDriver.waitUntil { listTexts(nonDrug).contains("胃炎") }
        assertEquals(listOf("胃炎", "少食多餐，忌辛辣", "人民路店", "李华"), listTexts(nonDrug).take(4))
        assertFalse(row(nonDrug, 0).findViewById<View>(R.id.img_more).isShown)
        assertFalse(AppDriver.screenTexts(nonDrug).any { it == "新增" || it == "搜索非药品方案" })
    }

    /** The search screens delete what they found from the owner's plans of the tab they were opened on. */
    @Test
    fun searchScreensDeleteTheirTabsPlans() {
        val home = mineTab()
        val collectCtl = open(home, "收藏方案")
        val collect = collectCtl.get()
        AppDriver.waitUntil { listTexts(collect).contains("高血压") }
        AppDriver.pauseBetweenTaps()
        AppDriver.tap(collect, "搜索收藏方案")
        val collectSearch = AppDriver.nextActivity()!!
        type(collectSearch, R.id.edt_search, "高血压")
        click(collectSearch, R.id.img_search)
        AppDriver.waitUntil { listTexts(collectSearch).contains("高血压") }
        row(collectSearch, 0).findViewById<View>(R.id.img_more).performClick()
        row(collectSearch, 0).findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.waitUntil { toast() == "执行成功" }
        // The delete made on the search screen removes the owner's collected plan, so the reloaded
        // list is empty. The toast is reset before the custom list so that its wait needs a fresh
        // 执行成功.
        collectCtl.pause().resume()
        settle()
        assertTrue(AppDriver.screenTexts(collect).contains("暂无收藏方案"))

        ShadowToast.reset()
        AppDriver.pauseBetweenTaps()
        val customCtl = open(home, "自定义方案")
        val custom = customCtl.get()
        AppDriver.waitUntil { listTexts(custom).contains("风寒感冒") }
        AppDriver.pauseBetweenTaps()
        click(custom, R.id.tv_search)
        val customSearch = AppDriver.nextActivity()!!
        type(customSearch, R.id.edt_search, "风寒")
        click(customSearch, R.id.img_search)
        AppDriver.waitUntil { listTexts(customSearch).contains("风寒感冒") }
        row(customSearch, 0).findViewById<View>(R.id.img_more).performClick()
        row(customSearch, 0).findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.waitUntil { toast() == "执行成功" }
        customCtl.pause().resume()
        settle()
        assertTrue(AppDriver.screenTexts(custom).contains("暂无自定义方案"))
    }

    @Test
    fun addScreenTakesAtMostSixSymptomsAndAssistDrugs() {
        val list = open(mineTab(), "自定义方案").get()
        list.findViewById<SegmentTabLayout>(R.id.tabLayout).currentTab = 1
        AppDriver.idle()
        AppDriver.pauseBetweenTaps()
        click(list, R.id.tv_add)
        val add = AppDriver.nextActivity()!!
        // Seven taps on each add button still leave six rows. The hints number rows from 1, so row
        // index 5 reads 请输入辅助用药6.
        repeat(7) {
            click(add, R.id.img_add_symptom)
            click(add, R.id.img_add_assist)
        }
        assertEquals(6, add.findViewById<RecyclerView>(R.id.rv_symptom).adapter!!.itemCount)
        assertEquals(6, add.findViewById<RecyclerView>(R.id.rv_assist).adapter!!.itemCount)
        assertEquals("请输入辅助用药6", assistRow(add, 5).hint.toString())
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and shows the Mine tab, which sets the staff id these screens use. */
    private fun mineTab(phone: String = "13800000002", pwd: String = "lh123456"): HomeAct {
        // Home tab 3 is Mine, and waiting for 收藏方案 makes sure its menu is drawn before a test taps
        // it.
        val home = homeTab(3, phone, pwd)
        AppDriver.waitUntil { AppDriver.screenTexts(home).contains("收藏方案") }
        return home
    }

    private fun open(home: Activity, menu: String): ActivityController<Activity> {
        AppDriver.tap(home, menu)
        // Returning the controller rather than the activity lets tests call pause().resume() to
        // reload the list.
        return AppDriver.nextScreen()!!
    }

    /** Opens a list with the extras a statistics member row gives it (staff 2 of 人民路店). */
    private fun colleagues(home: Activity, screen: Class<out Activity>): Activity {
        home.startActivity(Intent(home, screen).putExtra("otherUserId", 2)
            .putExtra("shopName", "人民路店").putExtra("staffName", "李华"))
        return AppDriver.nextActivity()!!
    }

    /** Waits until the loading dialog a request put up has gone. */
    private fun settle() {
        // Idling first runs any posted work, so a loading dialog has had its chance to appear
        // before the wait for none to be shown.
        AppDriver.idle()
        AppDriver.waitUntil { AppDriver.dialog() == null }
    }

    /** Taps into the field, then types. */
    private fun typeIn(edit: EditText, text: String) {
        edit.requestFocus()
        edit.setText(text)
        // Idling lets the work that the text change posts, such as a drug search, run before the
        // caller looks for its popup.
        AppDriver.idle()
    }

    /** Waits for the drug-search popup and picks the row reading [text]. */
    private fun pick(activity: Activity, text: String) {
        // Polls until the shown popup holds the row, since search results arrive after typing.
        AppDriver.waitUntil { popup(activity)?.let { AppDriver.findText(it, text) } != null }
        AppDriver.tapIn(popup(activity)!!, text)
    }

    private fun popup(activity: Activity): View? {
        val decor = activity.window.decorView as ViewGroup
        // Children are scanned from last to first, so the topmost shown BasePopupView is returned,
        // or null when none is shown.
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.firstOrNull { it is BasePopupView && it.isShown }
    }

    private fun assistRow(activity: Activity, i: Int): EditText =
        activity.findViewById<RecyclerView>(R.id.rv_assist).findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.edt_name)

    private fun symptomRow(activity: Activity, i: Int): EditText =
        activity.findViewById<RecyclerView>(R.id.rv_symptom).findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.edt_name)

    /** The list on screen (the shown tab's, on the two-tab screens). */
    private fun shownList(activity: Activity): RecyclerView? {
        // Depth-first search of the view tree. isShown skips the hidden tab's list on two-tab
        // screens.
        fun find(v: View): RecyclerView? {
            if (v is RecyclerView && v.id == R.id.recyclerView && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    /**
     * Empty when no list is shown, so waits on its texts keep polling instead of failing.
     */
    private fun listTexts(activity: Activity): List<String> = shownList(activity)?.let { AppDriver.texts(it) } ?: emptyList()

    private fun row(activity: Activity, i: Int): View = shownList(activity)!!.findViewHolderForAdapterPosition(i)!!.itemView

    /** Drags row [i] of the list on screen from right to left. */
    private fun swipeLeft(activity: Activity, i: Int) {
        val list = shownList(activity)!!
        val row = row(activity, i)
        // Every event lands on the row's vertical middle.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            val event = MotionEvent.obtain(start, at, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        // The drag starts 20 px inside the right edge and moves in ten steps of width/12, 16 ms
        // apart, then lifts at 176 ms. For a 1200 px row that goes from x 1180 to 180. The pause
        // afterwards lets the menu finish opening.
        send(MotionEvent.ACTION_DOWN, row.width - 20f, start)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, row.width - 20f - step * row.width / 12f, start + step * 16)
        send(MotionEvent.ACTION_UP, row.width - 20f - 10 * row.width / 12f, start + 176)
        AppDriver.idle(300)
    }
}
