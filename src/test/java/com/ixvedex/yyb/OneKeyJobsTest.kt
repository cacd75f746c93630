/*
 * Drives the one-key tab of the Home screen against the test server, from its pictures and the
 * disease search down to the four-tab plan screen that the search opens. Each test logs in through
 * oneKeyTab, types a disease with search, and then reads texts or taps rows on the fragments of
 * MedicinePlanAct that AppDriver finds. Totals are checked as shown strings, so every quantity
 * change or drug swap is followed by an await for the new "合计总价" and the second figure. awaitPage
 * and collect hold the waiting that the pager-based collected and custom tabs and the 收藏 button
 * need.
 */
package com.ixvedex.yyb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ixvedex.module_onekey.ui.activity.MedicinePlanAct
import com.ixvedex.module_onekey.ui.fragment.CollectPlanParentFrag
import com.ixvedex.module_onekey.ui.fragment.CustomPlanParentFrag
import com.ixvedex.module_onekey.ui.fragment.OneKeyFrag
import com.ixvedex.module_onekey.ui.fragment.OptionalPlanFrag
import com.ixvedex.module_onekey.ui.fragment.SmartPlanFrag
import com.ixvedex.yyb.ui.activity.DescBookAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The one-key tab (Home tab 1): its pictures, typing a disease name, and the plan screen it opens
 * with its four tabs.
 */
class OneKeyJobsTest : AppTestBase() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the pictures, told apart by their colour
    fun tabShowsThePharmacyPicturesAndOpensThemFullScreen() {
        val (home, tab) = oneKeyTab("13800000003", "cj123456") // a pharmacy without own pictures
        awaitPicture(tab.findViewById(R.id.img_cover), "/media/pictures/banner-default.png")
        val ads = listOf(R.id.img_ad1, R.id.img_ad2, R.id.img_ad3, R.id.img_ad4).map { tab.findViewById<ImageView>(it) }
        ads.forEachIndexed { i, ad -> awaitPicture(ad, "/media/pictures/ad-${i + 1}.png") }
        val pages = tab.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager2
        // The banner's ViewPager2 is its first child, and waiting for three items makes sure the
        // slides have loaded before one is tapped.
        AppDriver.waitUntil { pages.adapter?.itemCount == 3 }

        // Tapping a picture opens the full-screen viewer on that same picture, and tapping the
        // viewer's picture closes it again, which assertNull checks before the next picture is
        // opened.
        tab.findViewById<View>(R.id.img_cover).performClick()
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/banner-default.png")
        AppDriver.viewerPicture(home).performClick()
        AppDriver.idle()
        assertNull(AppDriver.viewer(home))
        ads[3].performClick()
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/ad-4.png")
        AppDriver.viewerPicture(home).performClick()
        AppDriver.idle()

        // Jumping without animation lays out page 1 at once, so the RecyclerView inside ViewPager2
        // has a holder at adapter position 1 to click; the viewer counts from 1, showing "2/3" for
        // the second of three slides.
        pages.setCurrentItem(1, false)
        AppDriver.idle()
        (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/slide-2.png")
        assertTrue(AppDriver.texts(AppDriver.viewer(home)!!).contains("2/3"))
    }

    @Test
    fun anUnknownDiseaseIsSaidSoAndADiseaseWithSubtypesAsksForOne() {
        val (home, _) = oneKeyTab()
        // 牙痛 is unknown to the server, so only the notice dialog appears, and 确定 closes it without
        // opening anything.
        search(home, "牙痛")
        AppDriver.awaitDialog("暂未收录该疾病的用药方案，请换个疾病名称再试")
        AppDriver.tap(home, "确定")
        assertNull(AppDriver.dialog())

        // 感冒 has subtypes: confirming with none picked only toasts "请选择疾病" and leaves the dialog
        // up. The plan screen opens only after a subtype is chosen, and it starts on page 0, the
        // smart plan.
        search(home, "感冒")
        AppDriver.awaitDialog("请选择疾病", "风寒感冒", "风热感冒")
        AppDriver.tap(home, "确定")
        assertEquals("请选择疾病", toast())
        AppDriver.tap(home, "风热感冒")
        AppDriver.tap(home, "确定")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        assertEquals(0, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        await(AppDriver.frag<SmartPlanFrag>(plan).requireView(), "风热感冒", "华南银翘解毒片", "合计总价：¥80.80", "40.80")
    }

    @Test
    fun smartPlanShowsTotalsQuantitiesAndTheOtherKindWithItsConflicts() {
        server.setEncasement(1011, "") // a product without a packaging photo
        val plan = openPlan("风寒感冒")
        val smart = AppDriver.frag<SmartPlanFrag>(plan).requireView()
        await(smart, "康源感冒清热颗粒", "¥ 19.8", "康源布洛芬缓释胶囊", "北方氨溴索口服溶液", "康源维生素C泡腾片",
            "合计总价：¥91.30", "42.80", "中药", "西药")
        // The conflict icon stays hidden while the plan's drugs do not clash.
        assertFalse(smart.findViewById<View>(R.id.img_Conflict).isShown)
        // One more 布洛芬 unit raises the total from 91.30 to 113.30 and the second figure from 42.80
        // to 53.80, so each unit adds 22.00 and 11.00. The two minus taps that follow bring the
        // count back to 1 and no lower, which restores both figures.
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_add).performClick()
        await(smart, "2", "合计总价：¥113.30", "53.80")
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_sub).performClick()
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_sub).performClick() // stays at 1
        await(smart, "合计总价：¥91.30", "42.80")

        // With 感冒清热颗粒 at two units, switching to the 西药 kind swaps both units for 华南复方氨酚烷胺片.
        // Dropping one unit then moves the total from 98.50 to 85.00, so that product costs 13.50
        // a unit, and alongside 布洛芬 it raises the conflict icon, whose popup names the clash.
        AppDriver.row(smart, "康源感冒清热颗粒").findViewById<View>(R.id.img_add).performClick()
        AppDriver.tapIn(smart, "西药")
        await(smart, "华南复方氨酚烷胺片", "合计总价：¥98.50", "48.50") // both units changed kind
        AppDriver.row(smart, "华南复方氨酚烷胺片").findViewById<View>(R.id.img_sub).performClick()
        await(smart, "合计总价：¥85.00", "42.00")
        AppDriver.waitUntil { smart.findViewById<View>(R.id.img_Conflict).isShown }
        smart.findViewById<View>(R.id.img_Conflict).performClick()
        await(AppDriver.popup(plan, "配伍禁忌"), "复方氨酚烷胺片与布洛芬同为解热镇痛药，合用增加胃肠道不良反应风险,不宜同时使用两种解热镇痛药")
        AppDriver.tap(plan, "我知道了")

        // 维生素C泡腾片 has no alternatives, so its change button only toasts. Tapping a drug's picture
        // opens its leaflet screen.
        AppDriver.row(smart, "康源维生素C泡腾片").findViewById<View>(R.id.tv_change).performClick()
        AppDriver.waitUntil { toast() == "无其他替换药品" }
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_cover).performClick()
        await(AppDriver.awaitNext<DescBookAct>().window.decorView, "康源布洛芬缓释胶囊")
    }

    @Test
    fun smartPlanChangesDrugsAndCollectsUpToTheLimit() {
        // Three successful collects of smart plans for 风寒感冒 fill this account's limit, so the
        // fourth at the end is refused with a toast and the button keeps reading 收藏.
        val plan = openPlan("风寒感冒")
        val smart = AppDriver.frag<SmartPlanFrag>(plan).requireView()
        await(smart, "合计总价：¥91.30")
        collect(smart, true)

        // Two 布洛芬 units at 22.00 each are swapped for 对乙酰氨基酚片 at 7.50, so the total falls by 2 ×
        // 14.50, from 113.30 to 84.30, and removing one unit leaves 76.80. After each change the
        // button reads 收藏 again, so the changed plan can be collected as a new one.
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_add).performClick()
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.tv_change).performClick()
        var popup = AppDriver.popup(plan, "可替换为（点选一项）")
        assertEquals(listOf("¥ 7.5"), AppDriver.offers(popup)) // 布洛芬's other product has the same name
        AppDriver.tapIn(popup, "对乙酰氨基酚片")
        AppDriver.tapIn(popup, "确定")
        await(smart, "同济对乙酰氨基酚片", "合计总价：¥84.30", "40.80", "收藏") // both units changed drug
        AppDriver.row(smart, "同济对乙酰氨基酚片").findViewById<View>(R.id.img_sub).performClick()
        await(smart, "合计总价：¥76.80", "36.30")
        collect(smart, true)

        AppDriver.tapIn(smart, "西药")
        await(smart, "华南复方氨酚烷胺片", "合计总价：¥70.50")
        collect(smart, true)
        // The swap popup for 复方氨酚烷胺片 lists each product of 感冒清热颗粒 by its price. Choosing the ¥
        // 16.5 one in place of the 13.50 unit puts 同济感冒清热颗粒 in and lifts the total from 70.50 to
        // 73.50.
        AppDriver.row(smart, "华南复方氨酚烷胺片").findViewById<View>(R.id.tv_change).performClick()
        popup = AppDriver.popup(plan, "可替换为（点选一项）")
        assertEquals(listOf("¥ 19.8", "¥ 16.5"), AppDriver.offers(popup)) // each product of 感冒清热颗粒 once
        AppDriver.tapIn(popup, "¥ 16.5")
        AppDriver.tapIn(popup, "确定")
        await(smart, "同济感冒清热颗粒", "合计总价：¥73.50", "35.50")
        collect(smart, false) // a fourth smart plan for 风寒感冒
        assertTrue(ShadowToast.showedToast("本类型方案收藏数量超限"))
    }

    @Test
    fun optionalPlanHasItsOwnChoiceSeeingBothCountsOnceAndEmptyTabsSaySo() {
        val plan = openPlan("风寒感冒")
        await(AppDriver.frag<SmartPlanFrag>(plan).requireView(), "合计总价：¥91.30")
        // Opening the plan on the smart tab earns no one-key score. Visiting the optional tab
        // twice must earn exactly one, so once the score first rises the test waits another 500 ms
        // to catch a late second award before it checks for 1.
        assertEquals(0, todayScore("score_onekey"))
        for (tab in listOf("自选方案", "智能方案", "自选方案")) AppDriver.tap(plan, tab)
        await(AppDriver.frag<OptionalPlanFrag>(plan).requireView(), "康源感冒清热颗粒", "同济对乙酰氨基酚片", "康源川贝枇杷糖浆",
            "康源维生素C泡腾片", "合计总价：¥75.30", "35.80")
        AppDriver.waitUntil { todayScore("score_onekey") > 0 }
        AppDriver.idle(500)
        assertEquals(1, todayScore("score_onekey"))

        // The default account has neither collected nor custom plans for 风寒感冒, so both tabs show
        // their empty texts.
        AppDriver.tap(plan, "收藏方案")
        await(AppDriver.frag<CollectPlanParentFrag>(plan).requireView(), "暂无收藏方案",
            "还没有收藏过这个疾病的方案，可在智能方案或自选方案页点击“收藏”")
        AppDriver.tap(plan, "自定义方案")
        await(AppDriver.frag<CustomPlanParentFrag>(plan).requireView(), "暂无自定义",
            "这个疾病还没有自定义方案，可在“我的-自定义方案”中新增")
    }

    @Test
    fun aDiseaseWithCollectedPlansOpensOnThemAndANewCollectJoinsThem() {
        val home = oneKeyTab("13800000002", "lh123456").first // 李华 has collected a plan for 高血压
        search(home, "高血压")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        // When the user has collected plans for the disease, the plan screen opens on page 2, the
        // collected tab, and the first page shows that plan with its conflict icon raised.
        assertEquals(2, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val collected = AppDriver.frag<CollectPlanParentFrag>(plan)
        val first = awaitPage(collected, 0, "方案1.高血压", "华南氨氯地平片", "康源布洛芬缓释胶囊", "合计总价：¥51.00", "25.00")
        AppDriver.waitUntil { first.findViewById<View>(R.id.img_conflict).isShown }
        AppDriver.tap(plan, "自定义方案") // handed the collected plans too, it asks for its own
        await(AppDriver.frag<CustomPlanParentFrag>(plan).requireView(), "暂无自定义")

        AppDriver.tap(plan, "自选方案")
        val optional = AppDriver.frag<OptionalPlanFrag>(plan).requireView()
        await(optional, "同济天麻钩藤颗粒", "合计总价：¥53.50")
        // A new collect is put first: the new optional plan becomes 方案1 and the earlier one moves
        // to 方案2.
        collect(optional, true)
        AppDriver.tap(plan, "收藏方案")
        awaitPage(collected, 0, "方案1.高血压", "同济天麻钩藤颗粒")
        awaitPage(collected, 1, "方案2.高血压", "华南氨氯地平片")

        AppDriver.tap(plan, "自选方案") // each later collect refreshes the list again
        // Doubling 天麻钩藤颗粒 and then switching kind gives two units of 华南氨氯地平片 for 80.00, and
        // collecting that adds a third page.
        AppDriver.row(optional, "同济天麻钩藤颗粒").findViewById<View>(R.id.img_add).performClick()
        AppDriver.tapIn(optional, "西药")
        await(optional, "华南氨氯地平片", "合计总价：¥80.00") // both units changed kind
        collect(optional, true)
        AppDriver.tap(plan, "收藏方案")
        awaitPage(collected, 2, "方案3.高血压", "华南氨氯地平片")
    }

    @Test
    fun anotherNameOfADiseaseWithCustomPlansOpensThemUnderTheDiseasesName() {
        // a second custom plan for 风寒感冒, as 我的-自定义方案 saves it; 北方布洛芬 has no purchase price
        http("http://service.example/YaoEPlus/onekey/recipe-diy/", """{"collect_set":1,"staff":2,"disease":"风寒感冒","essential":1011,"adjuvants":[1042]}""")
        val home = oneKeyTab("13800000002", "lh123456").first
        search(home, "伤风")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        // 伤风 is another name for 风寒感冒: the screen opens on page 3, the custom tab, and titles each
        // plan with 风寒感冒. The collected tab for it shows no plans.
        assertEquals(3, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val custom = AppDriver.frag<CustomPlanParentFrag>(plan)
        awaitPage(custom, 0, "方案1.风寒感冒", "康源感冒清热颗粒", "北方布洛芬缓释胶囊", "合计总价：¥31.80", "7.30")
        awaitPage(custom, 1, "方案2.风寒感冒", "康源维生素C泡腾片", "合计总价：¥44.80", "20.30")
        AppDriver.tap(plan, "收藏方案")
        await(AppDriver.frag<CollectPlanParentFrag>(plan).requireView(), "暂无收藏方案")
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and switches to the second Home tab. */
    private fun oneKeyTab(phone: String = "13800000001", pwd: String = "zm123456"): Pair<Activity, View> {
        // homeTab logs in and selects Home tab 1, and the view returned is the root of OneKeyFrag,
        // where the pictures and the search entry live.
        val home = homeTab(1, phone, pwd)
        return home to AppDriver.frag<OneKeyFrag>(home).requireView()
    }

    /** Types [word] into the tab's input popup and sends it. */
    private fun search(home: Activity, word: String) = AppDriver.search(home, "输入疾病名称，一键查看用药方案", word)

    /**
     * Searches from a freshly logged-in default account and returns the plan screen that the
     * search opens.
     */
    private fun openPlan(word: String): MedicinePlanAct {
        search(oneKeyTab().first, word)
        return AppDriver.awaitNext()
    }

    /** Swipes a collected or custom plans tab to its page [i] and waits until that shows [texts]. */
    private fun awaitPage(parent: Fragment, i: Int, vararg texts: String): View {
        // page is a var captured by the polling lambda, so the catch block can report what the
        // last poll saw.
        var page: View? = null
        try {
            AppDriver.waitUntil {
                // The pager is set again on every poll because its child fragments are made
                // lazily. The page is the added child whose selectPos argument equals i, and its
                // trimmed texts must hold every expected text.
                parent.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = i
                page = parent.childFragmentManager.fragments.firstOrNull { it.isAdded && it.requireArguments().getInt("selectPos") == i }?.view
                page?.let { AppDriver.texts(it).map { t -> t.trim() }.containsAll(texts.toList()) } == true
            }
        } catch (e: AssertionError) {
            // On timeout the error is rethrown with the expected texts and the page's actual
            // texts, so a failing wait shows what differed.
            throw AssertionError("${texts.toList()} not all in ${page?.let { AppDriver.texts(it) }}")
        }
        return page!!
    }

    /** Taps 收藏 on a plan tab and waits for the answer. */
    private fun collect(plan: View, succeeds: Boolean) {
        // A refused collect leaves the button reading 收藏 and shows no 收藏成功 toast, while a
        // successful one turns it to 已收藏 and shows the toast.
        tapCollect(plan)
        await(plan, if (succeeds) "已收藏" else "收藏")
        assertEquals(succeeds, ShadowToast.showedToast("收藏成功"))
    }
}
