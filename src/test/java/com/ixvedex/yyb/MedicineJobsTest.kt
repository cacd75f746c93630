/*
 * Walks the smart-medication flows, from the search popup on Home tab 0 to the plan screen. Typed
 * words are parsed into diseases and symptoms, and dialogs or picker screens ask for whatever is
 * missing. MedicinePlanAct then shows smart, optional, collected and custom plan tabs. Each test
 * logs in first, and the tab the plan screen opens on depends on what that user has collected or
 * defined. Plan tabs are checked by waiting for their texts, including the total and the second
 * figure beside it, and by tapping each row's add, subtract and change controls, whose effect on
 * the totals is traced below.
 */
package com.ixvedex.yyb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ixvedex.module_medicine.ui.activity.MedicinePlanAct
import com.ixvedex.module_medicine.ui.activity.SelectSickAct
import com.ixvedex.module_medicine.ui.activity.SelectSymptomAct
import com.ixvedex.module_medicine.ui.fragment.CollectPlanParentFrag
import com.ixvedex.module_medicine.ui.fragment.CustomPlanParentFrag
import com.ixvedex.module_medicine.ui.fragment.MedicineFrag
import com.ixvedex.module_medicine.ui.fragment.OptionalPlanFrag
import com.ixvedex.module_medicine.ui.fragment.SmartPlanFrag
import com.ixvedex.yyb.ui.activity.DescBookAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The smart medication tab (Home tab 0): its pictures, typing a disease and/or symptoms and the
 * route the app takes from there, and the plan screen with its four tabs.
 */
class MedicineJobsTest : AppTestBase() {

    @Test
    fun tabShowsThePharmacyPicturesAndOpensThemFullScreen() {
        val home = logIn("13800000003", "cj123456") as FragmentActivity // a pharmacy without own pictures: the general ones
        val tab = AppDriver.frag<MedicineFrag>(home).requireView()
        val ads = listOf(R.id.img_ad1, R.id.img_ad2, R.id.img_ad3, R.id.img_ad4).map { tab.findViewById<ImageView>(it) }
        val pages = (tab.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager2)
        // Pictures load asynchronously, so three carousel pages and a drawable in every ad slot
        // are awaited before anything is tapped.
        AppDriver.waitUntil { pages.adapter?.itemCount == 3 && ads.all { it.isShown && it.drawable != null } }
        // coverUrl is private to the fragment, so it is read by reflection, and the fragment is
        // looked up again on each poll.
        val cover = MedicineFrag::class.java.getDeclaredField("coverUrl").apply { isAccessible = true }
        AppDriver.waitUntil { cover.get(AppDriver.frag<MedicineFrag>(home)) != null } // the cover's address has come

        // The cover and the last ad are tapped only to check that each opens exactly one viewer
        // that back then closes; their texts are not compared.
        viewerOpenedBy(home, tab.findViewById(R.id.img_cover))
        viewerOpenedBy(home, ads[3])
        // Jumping to index 1 without animation lets that page's view exist after a single idle.
        pages.setCurrentItem(1, false)
        AppDriver.idle()
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the holder at
        // adapter position 1 is the second page.
        val page2 = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        // The viewer's only text is its position label, the second of three pages.
        assertEquals(listOf("2/3"), viewerOpenedBy(home, page2))
    }

    @Test
    fun typedWordsAreParsedAndADiseaseWithItsSymptomOpensThePlan() {
        val home = logIn()
        // Words matching no disease or symptom produce an error dialog, and confirming it must
        // dismiss it.
        search(home, "xyz")
        AppDriver.awaitDialog("没有识别到相关的疾病或症状，请换个说法再试")
        AppDriver.tap(home, "确定")
        assertNull(AppDriver.dialog())

        search(home, "风寒感冒 头痛")
        // A disease together with one of its symptoms skips every picker and goes straight to the
        // plan.
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        val smart = AppDriver.frag<SmartPlanFrag>(plan).requireView()
        await(smart, "风寒感冒:头痛", "康源感冒清热颗粒", "康源布洛芬缓释胶囊", "合计总价：¥66.80")
    }

    @Test
    fun aDiseaseWithSubtypesAsksForOneThenForItsSymptoms() {
        val home = logIn()
        search(home, "感冒")
        // A disease with subtypes lists them in a dialog; confirming with none chosen only toasts
        // and keeps the dialog open.
        AppDriver.awaitDialog("风寒感冒", "风热感冒")
        AppDriver.tap(home, "确定")
        assertEquals("请选择症状", toast())
        AppDriver.tap(home, "风寒感冒")
        AppDriver.tap(home, "风热感冒")
        // The dialog is single-choice: after both subtypes are tapped, only the second stays
        // checked.
        assertEquals(listOf("风热感冒"), checked(AppDriver.dialog()!!.window!!.decorView))
        AppDriver.tap(home, "确定")

        val symptoms = AppDriver.awaitNext<SelectSymptomAct>()
        await(symptoms.window.decorView, "头痛", "发热", "咽痛", "流黄涕")
        // The earlier toast is cleared, so the next toast() reads the symptom screen's own
        // message.
        ShadowToast.reset()
        AppDriver.tap(symptoms, "确定")
        assertEquals("请选择症状", toast())
        AppDriver.tap(symptoms, "头痛")
        AppDriver.tap(symptoms, "发热")
        AppDriver.tap(symptoms, "确定")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        await(AppDriver.frag<SmartPlanFrag>(plan).requireView(), "风热感冒: 头痛、发热", "华南银翘解毒片", "合计总价：¥57.80")
        // The symptom screen finishes itself once it has opened the plan.
        assertTrue(symptoms.isFinishing)

        search(home, "高血压") // a disease alone: its symptoms to choose from
        await(AppDriver.awaitNext<SelectSymptomAct>().window.decorView, "头痛", "头晕")
    }

    @Test
    fun symptomsAloneAskForTheDiseaseAndKeepTheSymptomsOfTheChosenOne() {
        val home = logIn()
        search(home, "头痛 发热")
        val sick = AppDriver.awaitNext<SelectSickAct>()
        await(sick.window.decorView, "风热感冒", "风寒感冒", "高血压")
        AppDriver.tap(sick, "确定")
        // Confirming with no disease selected only toasts.
        assertEquals("请选择疾病", toast())
        AppDriver.tap(sick, "风热感冒")
        AppDriver.tap(sick, "确定")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        // The chosen symptoms travel to the plan as the string form of their id list.
        assertEquals("[301, 302]", plan.intent.getStringExtra("symptomsId"))
        await(AppDriver.frag<SmartPlanFrag>(plan).requireView(), "风热感冒: 头痛、发热", "合计总价：¥57.80")

        search(home, "咳嗽") // a symptom with sub-symptoms: pick one; its only disease is taken at once
        AppDriver.awaitDialog("干咳", "咳白痰")
        AppDriver.tap(home, "咳白痰")
        AppDriver.tap(home, "确定")
        // The disease picker still starts and must be consumed from the started activities before
        // the plan that follows it.
        AppDriver.awaitNext<SelectSickAct>()
        val plan2 = AppDriver.awaitNext<MedicinePlanAct>()
        await(AppDriver.frag<SmartPlanFrag>(plan2).requireView(), "风寒感冒: 咳白痰", "北方氨溴索口服溶液")
    }

    @Test
    fun smartPlanShowsDrugsTotalsAndConflictsAndCollectsUpToTheLimit() {
        val home = logIn()
        search(home, "风寒感冒 头痛")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        val smart = AppDriver.frag<SmartPlanFrag>(plan).requireView()
        // 66.80 = 19.8 + 22.0 + 25.0, the three listed prices; the second figure, 31.30, is
        // checked alongside it.
        await(smart, "康源感冒清热颗粒", "¥ 19.8", "康源布洛芬缓释胶囊", "¥ 22.0", "康源维生素C泡腾片", "¥ 25.0",
            "合计总价：¥66.80", "31.30")
        // These three drugs raise no conflict, so the conflict icon stays hidden.
        assertFalse(smart.findViewById<View>(R.id.img_conflict).isShown)
        val ibuprofen = AppDriver.row(smart, "康源布洛芬缓释胶囊")
        ibuprofen.findViewById<View>(R.id.img_add).performClick()
        // One more ibuprofen unit adds its price, 66.80 + 22.0 = 88.80, and the second figure
        // rises by 11.00 to 42.30.
        await(smart, "合计总价：¥88.80", "42.30")
        assertEquals("2", ibuprofen.findViewById<TextView>(R.id.tv_num).text)
        ibuprofen.findViewById<View>(R.id.img_sub).performClick()
        ibuprofen.findViewById<View>(R.id.img_sub).performClick() // not below one
        // Two subtracts from two units bring the row back to one and the figures back to 66.80 and
        // 31.30.
        await(smart, "合计总价：¥66.80", "31.30")
        // collect answers the shown message and the button's text, which turns to the collected
        // label on success.
        assertEquals("收藏成功" to "已收藏", collect(smart))

        AppDriver.tapIn(smart, "西药")
        // The 西药 switch brings in other drugs with a total of 60.50, and the button reads 收藏 again
        // because this combination is not collected yet.
        await(smart, "华南复方氨酚烷胺片", "合计总价：¥60.50", "30.50", "收藏")
        // The compound cold tablet conflicts with ibuprofen, so the icon shows; tapping it opens a
        // dialog naming the pair, which its acknowledge button closes.
        AppDriver.waitUntil { smart.findViewById<View>(R.id.img_conflict).isShown }
        smart.findViewById<View>(R.id.img_conflict).performClick()
        AppDriver.idle()
        await(plan.window.decorView, "配伍禁忌", "复方氨酚烷胺片与布洛芬同为解热镇痛药，合用增加胃肠道不良反应风险,不宜同时使用两种解热镇痛药")
        AppDriver.tap(plan, "我知道了")
        assertEquals("收藏成功" to "已收藏", collect(smart))

        AppDriver.row(smart, "华南复方氨酚烷胺片").findViewById<View>(R.id.tv_change).performClick()
        var popup = AppDriver.popup(plan, "可替换为（点选一项）")
        assertEquals(listOf("¥ 19.8", "¥ 16.5"), AppDriver.offers(popup)) // the two products of 感冒清热颗粒
        AppDriver.tapIn(popup, "¥ 16.5")
        AppDriver.tapIn(popup, "确定")
        // 60.50 becomes 63.50 with the 16.5 offer, so the replaced row cost 16.5 − 3.00 = 13.50;
        // the conflict icon goes away with that tablet.
        await(smart, "同济感冒清热颗粒", "合计总价：¥63.50", "30.50")
        AppDriver.waitUntil { !smart.findViewById<View>(R.id.img_conflict).isShown }
        assertEquals("收藏成功" to "已收藏", collect(smart))

        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_add).performClick()
        // One more ibuprofen unit: 63.50 + 22.0 = 85.50, and the second figure goes 30.50 + 11.00
        // = 41.50.
        await(smart, "合计总价：¥85.50", "41.50")
        AppDriver.row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.tv_change).performClick()
        popup = AppDriver.popup(plan, "可替换为（点选一项）")
        // Tapping the generic name picks a replacement drug rather than one of ibuprofen's own
        // products.
        AppDriver.tapIn(popup, "对乙酰氨基酚片")
        AppDriver.tapIn(popup, "确定")
        await(smart, "同济对乙酰氨基酚片", "合计总价：¥56.50", "28.50") // both units changed drug
        // 56.50 = 85.50 − 2 × 22.0 + 2 × 7.50, so each replacement unit costs 7.50, and the count
        // stays at 2.
        assertEquals("2", AppDriver.row(smart, "同济对乙酰氨基酚片").findViewById<TextView>(R.id.tv_num).text)
        assertEquals("本类型方案收藏数量超限" to "收藏", collect(smart)) // a fourth plan of this type for 风寒感冒

        AppDriver.row(smart, "同济感冒清热颗粒").findViewById<View>(R.id.img_cover).performClick()
        // Tapping a row's picture opens the leaflet with that drug's id.
        assertEquals(1012, AppDriver.awaitNext<DescBookAct>().intent.getIntExtra("drugId", 0))
    }

    @Test
    fun optionalPlanShowsItsOwnChoiceAndOffersEachReplacementOnce() {
        val home = logIn()
        search(home, "风热感冒 发热 咽痛")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        AppDriver.tap(plan, "自选方案")
        val optional = AppDriver.frag<OptionalPlanFrag>(plan).requireView()
        await(optional, "同济板蓝根颗粒", "同济对乙酰氨基酚片", "康源川贝枇杷糖浆", "康源维生素C泡腾片",
            "合计总价：¥69.50", "36.50")
        Thread.sleep(500) // the plan's own conflict check answers first (the app shows the last answer to arrive)
        AppDriver.idle()
        // A second unit of the first row is added before the 西药 switch, to show that the
        // replacement row takes over both units.
        AppDriver.row(optional, "同济板蓝根颗粒").findViewById<View>(R.id.img_add).performClick()
        AppDriver.tapIn(optional, "西药")
        await(optional, "华南复方氨酚烷胺片", "合计总价：¥82.50", "41.50") // both units changed kind
        // Removing one compound tablet unit gives 82.50 − 13.50 = 69.00, the same 13.50 unit price
        // as in the smart plan.
        AppDriver.row(optional, "华南复方氨酚烷胺片").findViewById<View>(R.id.img_sub).performClick()
        await(optional, "合计总价：¥69.00")
        // The compound tablet brought in by the switch conflicts with a drug in this plan, so the
        // icon must show.
        AppDriver.waitUntil { optional.findViewById<View>(R.id.img_conflict).isShown }

        AppDriver.row(optional, "同济对乙酰氨基酚片").findViewById<View>(R.id.tv_change).performClick()
        val popup = AppDriver.popup(plan, "可替换为（点选一项）")
        assertEquals(listOf("¥ 22.0", "¥ 12.0"), AppDriver.offers(popup)) // the two products of 布洛芬缓释胶囊
        AppDriver.tapIn(popup, "¥ 12.0")
        AppDriver.tapIn(popup, "确定")
        // Swapping the 7.50 acetaminophen for the 12.0 ibuprofen: 69.00 − 7.50 + 12.0 = 73.50.
        await(optional, "北方布洛芬缓释胶囊", "合计总价：¥73.50", "30.50")
        assertEquals("收藏成功" to "已收藏", collect(optional))
    }

    @Test
    fun aCollectedPlanOpensOnItsTabAndANewCollectJoinsIt() {
        val home = logIn("13800000002", "lh123456") // has collected a plan for 风热感冒 with 发热 and 咽痛
        search(home, "风热感冒 发热 咽痛")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        // This user has collected a plan for exactly this search, so the plan screen opens on
        // index 2, the collected tab.
        assertEquals(2, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val collected = AppDriver.frag<CollectPlanParentFrag>(plan).requireView()
        await(collected, "方案1.风热感冒:发热、咽痛", "华南银翘解毒片", "康源川贝枇杷糖浆", "合计总价：¥55.80")

        AppDriver.tap(plan, "智能方案")
        val smart = AppDriver.frag<SmartPlanFrag>(plan).requireView()
        await(smart, "同济板蓝根颗粒")
        // The newly collected smart plan becomes 方案1, and the earlier one moves to index 1 as 方案2.
        assertEquals("收藏成功" to "已收藏", collect(smart))
        AppDriver.tap(plan, "收藏方案")
        await(collected, "方案1.风热感冒:发热、咽痛", "同济板蓝根颗粒")
        collected.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        await(collected, "方案2.风热感冒:发热、咽痛", "康源川贝枇杷糖浆")
    }

    @Test
    fun aDiseaseWithCustomPlansOpensOnThemWithTheDiseaseNamedFirst() {
        // a second custom plan for 胃炎, as 我的-自定义方案 saves it
        http("http://api.example/YaoEPlus/intelligent/recipe-diy/", """{"disease":"胃炎","staff":2,"symptom":["胃痛"],"essential":1121,"adjuvants":[1111],"collect_set":1}""")
        val home = logIn("13800000002", "lh123456")
        search(home, "胃痛 胃炎")
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        // A disease with custom plans opens on index 3, the custom tab.
        assertEquals(3, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val custom = AppDriver.frag<CustomPlanParentFrag>(plan).requireView()
        await(custom, "方案1.胃炎：胃痛", "北方铝碳酸镁咀嚼片", "华南气滞胃痛颗粒", "合计总价：¥35.00", "10.00")
        custom.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        await(custom, "方案2.胃炎：胃痛", "康源奥美拉唑肠溶胶囊", "合计总价：¥36.80", "18.80")
    }

    @Test
    fun seeingBothFirstTabsCountsTheSearchOnceAndEmptyTabsSaySo() {
        val home = logIn()
        search(home, "风寒感冒 头痛") // disease and symptom: event 3
        val plan = AppDriver.awaitNext<MedicinePlanAct>()
        await(AppDriver.frag<SmartPlanFrag>(plan).requireView(), "合计总价：¥66.80")
        // Seeing only the smart tab has not scored the search yet.
        assertEquals(0, todayScore("score_disease_symptom"))
        // Switching optional, smart, optional shows both first tabs, the smart one twice, and must
        // still count a single search.
        for (tab in listOf("自选方案", "智能方案", "自选方案")) AppDriver.tap(plan, tab)
        AppDriver.waitUntil { todayScore("score_disease_symptom") > 0 }
        // A short wait after the first score catches any late duplicate before asserting exactly
        // 1.
        Thread.sleep(300)
        assertEquals(1, todayScore("score_disease_symptom"))

        // This user has neither a collected nor a custom plan for the disease, so both tabs show
        // their empty texts.
        AppDriver.tap(plan, "收藏方案")
        await(AppDriver.frag<CollectPlanParentFrag>(plan).requireView(), "暂无收藏方案",
            "还没有收藏过这个疾病的方案，可在智能方案或自选方案页点击“收藏”")
        AppDriver.tap(plan, "自定义方案")
        await(AppDriver.frag<CustomPlanParentFrag>(plan).requireView(), "暂无自定义",
            "这个疾病还没有自定义方案，可在“我的-自定义方案”中新增")
    }

    // ---------------------------------------------------------------- helpers

    /** Types [words] into the tab's input popup and sends them. */
    private fun search(home: Activity, words: String) = AppDriver.search(home, "输入疾病或症状，查看用药方案", words)

    /** Taps 收藏 on a plan tab; answers the message shown last and the button's text then. */
    private fun collect(tab: View): Pair<String?, String> =
        tapCollect(tab)?.trim() to tab.findViewById<TextView>(R.id.tv_collect).text.toString()

    /**
     * Walks the whole tree and returns the texts of checked CheckedTextViews in layout order;
     * other views add nothing.
     */
    private fun checked(root: View): List<String> = when (root) {
        is CheckedTextView -> if (root.isChecked) listOf(root.text.toString()) else emptyList()
        is ViewGroup -> (0 until root.childCount).flatMap { checked(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [picture]; answers the texts of the full-screen viewer it opens, which back then closes. */
    private fun viewerOpenedBy(a: FragmentActivity, picture: View): List<String> {
        picture.performClick()
        AppDriver.idle()
        // single() fails if the tap opened no viewer or left an earlier one open.
        val viewer = AppDriver.viewers(a).single()
        val texts = AppDriver.texts(viewer)
        // Back closes the viewer, and a null parent proves it was detached.
        a.onBackPressedDispatcher.onBackPressed()
        assertNull(viewer.parent)
        return texts
    }
}
