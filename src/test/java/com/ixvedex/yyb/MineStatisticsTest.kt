/*
 * Exercises the Mine tab and the statistics screens behind it. These cover profile texts and
 * pictures, the menu entries and a user's own scores and plan counts. For a head-office account
 * they also cover its team, the paged chain list, per-pharmacy members, pharmacy search and the
 * all-chains list. Most tests enter through statistics, which opens the screen as the given user
 * and waits until the figures are filled in. Picture tests run in native graphics mode and compare
 * the centre pixel of a drawn drawable with the colour served for a URL. Started screens are read
 * either from the application's recorded starts or through AppDriver.nextActivity.
 */
package com.ixvedex.yyb

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvedex.yyb.ui.activity.AboutAct
import com.ixvedex.yyb.ui.activity.AllChainAct
import com.ixvedex.yyb.ui.activity.CollectListAct
import com.ixvedex.yyb.ui.activity.CustomListAct
import com.ixvedex.yyb.ui.activity.NonDrugListAct
import com.ixvedex.yyb.ui.activity.StatisticsAct
import com.ixvedex.yyb.ui.activity.StatisticsMemberAct
import com.ixvedex.yyb.ui.activity.StatisticsSearchAct
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The jobs of the Mine tab: profile, own statistics, a pharmacy's members, pharmacy search, all chains. */
class MineStatisticsTest : AppTestBase() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mineTabShowsTheProfileAndOpensItsMenu() {
        val home = homeTab(3)
        val texts = AppDriver.screenTexts(home)
        assertTrue(texts.containsAll(listOf("康宁大药房人民路店", "店长", "张敏")))
        val avatar = home.findViewById<ImageView>(R.id.img_avatar)
        val cover = home.findViewById<ImageView>(R.id.img_cover)
        // Avatar and cover come from different hosts, so each is identified by the colour served
        // for its own URL.
        val avatarColor = servedColor("http://app.pharmacy.example/media/avatar/1.png")
        val coverColor = servedColor("http://media.example/media/pictures/renmin-cover.png")
        AppDriver.waitUntil { colorOf(avatar.drawable) == avatarColor && colorOf(cover.drawable) == coverColor }

        cover.performClick()
        val viewer = AppDriver.viewers(home).single()
        // The viewer holds several image views, and the one matching the cover colour proves it
        // shows the cover.
        AppDriver.waitUntil { imageViews(viewer).any { colorOf(it.drawable) == coverColor } }
        home.onBackPressedDispatcher.onBackPressed()

        for ((label, screen) in listOf("统计数据" to StatisticsAct::class.java, "自定义方案" to CustomListAct::class.java,
                "收藏方案" to CollectListAct::class.java, "非药品方案" to NonDrugListAct::class.java, "关于" to AboutAct::class.java)) {
            AppDriver.pauseBetweenTaps()
            AppDriver.tap(home, label)
            // started() consumes one recorded start per call, so each loop pass checks the screen
            // its own label opened.
            assertEquals(screen.name, started().component!!.className)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPharmacyWithoutItsOwnCoverShowsTheCommonOne() {
        // This pharmacy has no cover of its own, so the common banner is shown and opened.
        val home = homeTab(3, "13800000003", "cj123456")
        assertTrue(AppDriver.screenTexts(home).containsAll(listOf("康宁大药房解放路店", "陈静")))
        val cover = home.findViewById<ImageView>(R.id.img_cover)
        val common = servedColor("http://media.example/media/pictures/banner-default.png")
        AppDriver.waitUntil { colorOf(cover.drawable) == common }
        cover.performClick()
        val viewer = AppDriver.viewers(home).single()
        AppDriver.waitUntil { imageViews(viewer).any { colorOf(it.drawable) == common } }
    }

    @Test
    fun myStatisticsShowScoresAndPlanCounts() {
        // The non-drug plan is posted before login, so the statistics load after it exists.
        http("http://api.example/YaoEPlus/non-drug/", """{"content":"热敷","disease":"失眠","staff":2}""")
        val act = statistics("13800000002", "lh123456")
        // 李华's events of today in the seed: one one-key plan (0), one disease+symptom plan (3)
        assertEquals("一键快捷    1", text(act, R.id.tv_today_onekey))
        // Each line is label, four spaces, count; the symptom-only and disease-only lines read 0.
        assertEquals("智能用药-症状    0", text(act, R.id.tv_today_symptom))
        assertEquals("智能用药-疾病    0", text(act, R.id.tv_today_sick))
        assertEquals("智能用药-疾病+症状    1", text(act, R.id.tv_today_sick_symptom))
        assertEquals("一键快捷    1", text(act, R.id.tv_total_onekey))
        assertEquals("智能用药-疾病+症状    1", text(act, R.id.tv_total_sick_symptom))
        // Collected, custom and non-drug plan counts, in that order.
        assertEquals(listOf("2", "2", "3"), listOf(text(act, R.id.tv_collect_num), text(act, R.id.tv_custom_num), text(act, R.id.tv_non_drug_num)))
        // This account sees neither the member list nor the chain section.
        assertFalse(act.findViewById<View>(R.id.lin_member).isShown)
        assertFalse(act.findViewById<View>(R.id.cl_chain).isShown)

        // Each question mark opens its own explanation; back closes the first, so only the monthly
        // one is shown afterwards.
        click(act, R.id.tv_today_desc)
        assertTrue(AppDriver.screenTexts(act).contains("今日积分说明"))
        act.onBackPressedDispatcher.onBackPressed()
        click(act, R.id.tv_total_desc)
        assertTrue(AppDriver.screenTexts(act).contains("本月积分说明"))
        assertFalse(AppDriver.screenTexts(act).contains("今日积分说明"))
    }

    @Test
    fun headOfficeSeesItsTeamAndPagedChainPharmacies() {
        // Pages of two leave the third pharmacy for a load-more.
        server.setPageSize(2)
        // A statistic event for staff 6 is recorded before login; the count intents below carry
        // the same id.
        http("http://api.example/YaoEPlus/mycenter/statistic/", """{"staff":6,"event":2}""")
        val act = statistics("13800000004", "wl123456")
        val rows = act.findViewById<RecyclerView>(R.id.rv_member)
        // the team of the head office itself; the chain's store managers are under their pharmacies
        assertEquals(listOf("周婷"), rowTexts(rows, R.id.tv_name))
        // 周婷: a disease plan in the seed and a symptom plan just now
        assertEquals(listOf("2"), rowTexts(rows, R.id.tv_today_integral))
        val chains = act.findViewById<RecyclerView>(R.id.rv_chain)
        assertEquals(listOf("康宁大药房人民路店", "康宁大药房解放路店"), rowTexts(chains, R.id.tv_shop_name))
        // autoLoadMore makes the refresh layout fetch and append the next page, and the extra idle
        // lets the new row lay out before it is read.
        act.findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        AppDriver.waitUntil { chains.adapter!!.itemCount == 3 }
        AppDriver.idle(1000)
        assertEquals("康宁大药房新华路店", rowTexts(chains, R.id.tv_shop_name)[2])

        // There is a single member row, so child 0 is the team member checked above.
        val zhouTing = rows.getChildAt(0)
        zhouTing.findViewById<View>(R.id.lin_today).performClick()
        AppDriver.idle()
        // The popup's texts follow layout order, so each count sits right after its label.
        val popup = AppDriver.screenTexts(act)
        assertEquals("1", popup[popup.indexOf("智能用药-症状") + 1])
        assertEquals("1", popup[popup.indexOf("智能用药-疾病") + 1])
        act.onBackPressedDispatcher.onBackPressed()

        for ((id, screen) in listOf(R.id.lin_collect_num to CollectListAct::class.java,
                R.id.lin_custom_num to CustomListAct::class.java, R.id.lin_non_drug_num to NonDrugListAct::class.java)) {
            zhouTing.findViewById<View>(id).performClick()
            val intent = started()
            assertEquals(screen.name, intent.component!!.className)
            // otherUserId matches the staff id of the event posted above.
            assertEquals(6, intent.getIntExtra("otherUserId", -1))
            assertEquals("周婷", intent.getStringExtra("staffName"))
        }
    }

    @Test
    fun aChainRowShowsThePharmacysMembersOrNone() {
        val act = statistics("13800000004", "wl123456")
        AppDriver.pauseBetweenTaps()
        // A chain row opens the members screen for that pharmacy, which lists two rows here.
        tapRow(act.findViewById(R.id.rv_chain), "康宁大药房解放路店")
        val members = AppDriver.nextActivity() as StatisticsMemberAct
        AppDriver.waitUntil { members.findViewById<RecyclerView>(R.id.rv_member).childCount == 2 }
        val texts = AppDriver.screenTexts(members)
        assertTrue(texts.containsAll(listOf("康宁大药房解放路店", "陈静", "赵磊")))

        AppDriver.pauseBetweenTaps()
        // A pharmacy with no members shows the empty text.
        tapRow(act.findViewById(R.id.rv_chain), "康宁大药房新华路店")
        val none = AppDriver.nextActivity() as StatisticsMemberAct
        AppDriver.waitUntil { AppDriver.screenTexts(none).contains("暂无数据") }

        // Opened directly with a shop id that no row offers, the screen must report a load
        // failure.
        val gone = AppDriver.open(StatisticsMemberAct::class.java,
            android.content.Intent().putExtra("titleName", "已关闭的门店").putExtra("shopId", 99)).get()
        AppDriver.waitUntil { AppDriver.screenTexts(gone).contains("加载失败") }
    }

    @Test
    fun searchFindsPharmaciesByName() {
        val act = statistics("13800000004", "wl123456")
        AppDriver.pauseBetweenTaps()
        AppDriver.tap(act, "搜索连锁药店")
        val search = AppDriver.nextActivity() as StatisticsSearchAct
        // An empty search box only toasts.
        click(search, R.id.img_search)
        assertEquals("请输入搜索内容", toast())

        type(search, R.id.edt_search, "解放")
        click(search, R.id.img_search)
        val rows = search.findViewById<RecyclerView>(R.id.rv_chain)
        // Part of a name narrows the list to one row.
        AppDriver.waitUntil { rows.childCount == 1 }
        assertEquals(listOf("康宁大药房解放路店"), rowTexts(rows, R.id.tv_shop_name))
        AppDriver.pauseBetweenTaps()
        tapRow(rows, "康宁大药房解放路店")
        val intent = started()
        assertEquals(StatisticsMemberAct::class.java.name, intent.component!!.className)
        // The row passes the shop's id and name on to the members screen.
        assertEquals(3, intent.getIntExtra("shopId", -1))
        assertEquals("康宁大药房解放路店", intent.getStringExtra("titleName"))

        type(search, R.id.edt_search, "同仁堂")
        click(search, R.id.img_search)
        // A name matching nothing empties the adapter; the count is read from the adapter since an
        // empty list has no rows to inspect.
        AppDriver.waitUntil { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun allChainsListPharmaciesWithTheirStaffPaged() {
        // Pages of two keep the first load to two pharmacies.
        server.setPageSize(2)
        http("http://api.example/YaoEPlus/non-drug/", """{"content":"热敷","disease":"失眠","staff":3}""")
        val act = statistics("13800000004", "wl123456")
        AppDriver.pauseBetweenTaps()
        AppDriver.tap(act, "全部连锁")
        val all = AppDriver.nextActivity() as AllChainAct
        val list = all.findViewById<RecyclerView>(R.id.rv_chain)
        AppDriver.waitUntil { list.adapter!!.itemCount == 4 }
        AppDriver.idle()
        // textsOf reads headers and names in layout order, so each pharmacy name precedes its
        // staff.
        assertEquals(listOf("康宁大药房人民路店", "张敏", "李华", "康宁大药房解放路店", "陈静", "赵磊"),
            textsOf(list, R.id.tv_head, R.id.tv_name))
        // Headers are pinned by the item decoration at index 0.
        assertTrue(list.getItemDecorationAt(0) is PinnedHeaderItemDecoration)

        // a colleague's plans name her own pharmacy
        AppDriver.row(list, "陈静").findViewById<View>(R.id.lin_non_drug_num).performClick()
        val plans = AppDriver.nextActivity() as NonDrugListAct
        await(plans.window.decorView, "热敷", "陈静", "康宁大药房解放路店")

        // Loading more appends the third pharmacy, taking the adapter from 4 to 6 items.
        all.findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        AppDriver.waitUntil { list.adapter!!.itemCount == 6 }
        AppDriver.idle(1000)
        // Only laid-out rows are children, so the list is scrolled to the last item before the
        // last header is read.
        list.scrollToPosition(5)
        AppDriver.idle()
        assertEquals("康宁大药房新华路店", textsOf(list, R.id.tv_head).last())
    }

    // ------------------------------------------------------------------------------------------

    /** Opens 统计数据 from the Mine tab and waits for the figures. */
    private fun statistics(phone: String, pwd: String): StatisticsAct {
        val home = homeTab(3, phone, pwd)
        AppDriver.pauseBetweenTaps()
        AppDriver.tap(home, "统计数据")
        val act = AppDriver.nextActivity() as StatisticsAct
        // Four spaces separate label and count in every figure line, so their presence means the
        // figures have loaded.
        AppDriver.waitUntil { text(act, R.id.tv_today_onekey).contains("    ") }
        AppDriver.idle()
        return act
    }

    /**
     * Each call takes the next recorded start of the application, and !! fails if nothing was
     * started.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

    private fun text(act: Activity, id: Int) = act.findViewById<TextView>(id).text.toString()

    /**
     * Reads the view with id in each laid-out row, in child order; rows scrolled out of view are
     * not included.
     */
    private fun rowTexts(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Taps the row of [rv] that shows [text]. */
    private fun tapRow(rv: RecyclerView, text: String) {
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppDriver.texts(it).contains(text) }.performClick()
        // Idling lets the click start its screen before the caller reads it.
        AppDriver.idle()
    }

    /** Texts of the shown views under [view] that have one of [ids], in layout order. */
    private fun textsOf(view: View, vararg ids: Int): List<String> = when {
        // Hidden subtrees are skipped, so texts of invisible views never count.
        !view.isShown -> emptyList()
        view is TextView && view.id in ids -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it), *ids) }
        else -> emptyList()
    }

    /**
     * Collects every shown ImageView under view, depth first.
     */
    private fun imageViews(view: View): List<ImageView> = when {
        !view.isShown -> emptyList()
        view is ImageView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { imageViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws the drawable into a 48×48 bitmap and samples the centre pixel, which is enough for
     * one-colour images; a missing drawable answers 0 so waits can poll before it loads.
     */
    private fun colorOf(d: Drawable?): Int {
        if (d == null) return 0
        val b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        d.setBounds(0, 0, 48, 48)
        d.draw(Canvas(b))
        return b.getPixel(24, 24)
    }
}
