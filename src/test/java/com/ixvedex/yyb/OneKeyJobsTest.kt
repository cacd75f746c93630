package com.ixvedex.yyb

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.ixvedex.module_onekey.ui.activity.MedicinePlanAct
import com.ixvedex.module_onekey.ui.fragment.CollectPlanParentFrag
import com.ixvedex.module_onekey.ui.fragment.CustomPlanParentFrag
import com.ixvedex.module_onekey.ui.fragment.OneKeyFrag
import com.ixvedex.module_onekey.ui.fragment.OptionalPlanFrag
import com.ixvedex.module_onekey.ui.fragment.SmartPlanFrag
import com.ixvedex.yyb.ui.activity.DescBookAct
import com.lxj.xpopup.core.ImageViewerPopupView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
        AppDriver.waitUntil { pages.adapter?.itemCount == 3 }

        tab.findViewById<View>(R.id.img_cover).performClick()
        awaitPicture(viewerPicture(home), "/media/pictures/banner-default.png")
        viewerPicture(home).performClick()
        AppDriver.idle()
        assertNull(viewer(home))
        ads[3].performClick()
        awaitPicture(viewerPicture(home), "/media/pictures/ad-4.png")
        viewerPicture(home).performClick()
        AppDriver.idle()

        pages.setCurrentItem(1, false)
        AppDriver.idle()
        (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitPicture(viewerPicture(home), "/media/pictures/slide-2.png")
        assertTrue(AppDriver.texts(viewer(home)!!).contains("2/3"))
    }

    @Test
    fun anUnknownDiseaseIsSaidSoAndADiseaseWithSubtypesAsksForOne() {
        val (home, _) = oneKeyTab()
        search(home, "牙痛")
        awaitDialog("暂未收录该疾病的用药方案，请换个疾病名称再试")
        AppDriver.tap(home, "确定")
        assertNull(AppDriver.dialog())

        search(home, "感冒")
        awaitDialog("请选择疾病", "风寒感冒", "风热感冒")
        AppDriver.tap(home, "确定")
        assertEquals("请选择疾病", toast())
        AppDriver.tap(home, "风热感冒")
        AppDriver.tap(home, "确定")
        val plan = next<MedicinePlanAct>()
        assertEquals(0, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        await(frag<SmartPlanFrag>(plan).requireView(), "风热感冒", "华南银翘解毒片", "合计总价：¥80.80", "40.80")
    }

    @Test
    fun smartPlanShowsTotalsQuantitiesAndTheOtherKindWithItsConflicts() {
        val plan = openPlan("风寒感冒")
        val smart = frag<SmartPlanFrag>(plan).requireView()
        await(smart, "康源感冒清热颗粒", "¥ 19.8", "康源布洛芬缓释胶囊", "北方氨溴索口服溶液", "康源维生素C泡腾片",
            "合计总价：¥91.30", "42.80", "中药", "西药")
        assertFalse(smart.findViewById<View>(R.id.img_Conflict).isShown)
        row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_add).performClick()
        await(smart, "2", "合计总价：¥113.30", "53.80")
        row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_sub).performClick()
        row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_sub).performClick() // stays at 1
        await(smart, "合计总价：¥91.30", "42.80")

        tapIn(smart, "西药")
        await(smart, "华南复方氨酚烷胺片", "合计总价：¥85.00", "42.00")
        AppDriver.waitUntil { smart.findViewById<View>(R.id.img_Conflict).isShown }
        smart.findViewById<View>(R.id.img_Conflict).performClick()
        await(popup(plan, "配伍禁忌"), "复方氨酚烷胺片与布洛芬同为解热镇痛药，合用增加胃肠道不良反应风险,不宜同时使用两种解热镇痛药")
        AppDriver.tap(plan, "我知道了")

        row(smart, "康源维生素C泡腾片").findViewById<View>(R.id.tv_change).performClick()
        AppDriver.waitUntil { toast() == "无其他替换药品" }
        row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.img_cover).performClick()
        await(next<DescBookAct>().window.decorView, "康源布洛芬缓释胶囊")
    }

    @Test
    fun smartPlanChangesDrugsAndCollectsUpToTheLimit() {
        val plan = openPlan("风寒感冒")
        val smart = frag<SmartPlanFrag>(plan).requireView()
        await(smart, "合计总价：¥91.30")
        collect(smart, true)

        row(smart, "康源布洛芬缓释胶囊").findViewById<View>(R.id.tv_change).performClick()
        var popup = popup(plan, "可替换为（点选一项）")
        assertEquals(listOf("¥ 7.5"), offers(popup)) // 布洛芬's other product has the same name
        tapIn(popup, "对乙酰氨基酚片")
        tapIn(popup, "确定")
        await(smart, "同济对乙酰氨基酚片", "合计总价：¥76.80", "36.30", "收藏")
        collect(smart, true)

        tapIn(smart, "西药")
        await(smart, "华南复方氨酚烷胺片", "合计总价：¥70.50")
        collect(smart, true)
        row(smart, "华南复方氨酚烷胺片").findViewById<View>(R.id.tv_change).performClick()
        popup = popup(plan, "可替换为（点选一项）")
        assertEquals(listOf("¥ 19.8", "¥ 16.5"), offers(popup)) // each product of 感冒清热颗粒 once
        tapIn(popup, "¥ 16.5")
        tapIn(popup, "确定")
        await(smart, "同济感冒清热颗粒", "合计总价：¥73.50", "35.50")
        collect(smart, false) // a fourth smart plan for 风寒感冒
        assertTrue(ShadowToast.showedToast("本类型方案收藏数量超限"))
    }

    @Test
    fun optionalPlanHasItsOwnChoiceSeeingBothCountsOnceAndEmptyTabsSaySo() {
        val plan = openPlan("风寒感冒")
        await(frag<SmartPlanFrag>(plan).requireView(), "合计总价：¥91.30")
        assertEquals(0, todayOneKeyScore())
        for (tab in listOf("自选方案", "智能方案", "自选方案")) AppDriver.tap(plan, tab)
        await(frag<OptionalPlanFrag>(plan).requireView(), "康源感冒清热颗粒", "同济对乙酰氨基酚片", "康源川贝枇杷糖浆",
            "康源维生素C泡腾片", "合计总价：¥75.30", "35.80")
        AppDriver.waitUntil { todayOneKeyScore() > 0 }
        AppDriver.idle(500)
        assertEquals(1, todayOneKeyScore())

        AppDriver.tap(plan, "收藏方案")
        await(frag<CollectPlanParentFrag>(plan).requireView(), "暂无收藏方案",
            "还没有收藏过这个疾病的方案，可在智能方案或自选方案页点击“收藏”")
        AppDriver.tap(plan, "自定义方案")
        await(frag<CustomPlanParentFrag>(plan).requireView(), "暂无自定义",
            "这个疾病还没有自定义方案，可在“我的-自定义方案”中新增")
    }

    @Test
    fun aDiseaseWithCollectedPlansOpensOnThemAndANewCollectJoinsThem() {
        val home = oneKeyTab("13800000002", "lh123456").first // 李华 has collected a plan for 高血压
        search(home, "高血压")
        val plan = next<MedicinePlanAct>()
        assertEquals(2, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val collected = frag<CollectPlanParentFrag>(plan)
        val first = awaitPage(collected, 0, "方案1.高血压", "华南氨氯地平片", "康源布洛芬缓释胶囊", "合计总价：¥51.00", "25.00")
        AppDriver.waitUntil { first.findViewById<View>(R.id.img_conflict).isShown }
        AppDriver.tap(plan, "自定义方案") // handed the collected plans too, it asks for its own
        await(frag<CustomPlanParentFrag>(plan).requireView(), "暂无自定义")

        AppDriver.tap(plan, "自选方案")
        val optional = frag<OptionalPlanFrag>(plan).requireView()
        await(optional, "同济天麻钩藤颗粒", "合计总价：¥53.50")
        collect(optional, true)
        AppDriver.tap(plan, "收藏方案")
        awaitPage(collected, 0, "方案1.高血压", "同济天麻钩藤颗粒")
        awaitPage(collected, 1, "方案2.高血压", "华南氨氯地平片")

        AppDriver.tap(plan, "自选方案") // each later collect refreshes the list again
        tapIn(optional, "西药")
        collect(optional, true)
        AppDriver.tap(plan, "收藏方案")
        awaitPage(collected, 2, "方案3.高血压", "华南氨氯地平片")
    }

    @Test
    fun anotherNameOfADiseaseWithCustomPlansOpensThemUnderTheDiseasesName() {
        // a second custom plan for 风寒感冒, as 我的-自定义方案 saves it; 北方布洛芬 has no purchase price
        http("onekey/recipe-diy/", """{"collect_set":1,"staff":2,"disease":"风寒感冒","essential":1011,"adjuvants":[1042]}""")
        val home = oneKeyTab("13800000002", "lh123456").first
        search(home, "伤风")
        val plan = next<MedicinePlanAct>()
        assertEquals(3, plan.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val custom = frag<CustomPlanParentFrag>(plan)
        awaitPage(custom, 0, "方案1.风寒感冒", "康源感冒清热颗粒", "北方布洛芬缓释胶囊", "合计总价：¥31.80", "7.30")
        awaitPage(custom, 1, "方案2.风寒感冒", "康源维生素C泡腾片", "合计总价：¥44.80", "20.30")
        AppDriver.tap(plan, "收藏方案")
        await(frag<CollectPlanParentFrag>(plan).requireView(), "暂无收藏方案")
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and switches to the second Home tab. */
    private fun oneKeyTab(phone: String = "13800000001", pwd: String = "zm123456"): Pair<Activity, View> {
        val home = logIn(phone, pwd)
        AppDriver.idle(100)
        home.findViewById<CommonTabLayout>(R.id.tabLayout).currentTab = 1
        AppDriver.idle()
        return home to frag<OneKeyFrag>(home).requireView()
    }

    /** Types [word] into the tab's input popup and sends it. */
    private fun search(home: Activity, word: String) {
        AppDriver.tap(home, "输入疾病名称，一键查看用药方案")
        val decor = home.window.decorView as ViewGroup
        val popup = decor.getChildAt(decor.childCount - 1)
        popup.findViewById<EditText>(R.id.edt_word).setText(word)
        tapIn(popup, "查询")
    }

    private fun openPlan(word: String): MedicinePlanAct {
        search(oneKeyTab().first, word)
        return next()
    }

    private inline fun <reified T : Activity> next(): T {
        var a: Activity? = null
        AppDriver.waitUntil { a = AppDriver.nextActivity(); a != null }
        return a as T
    }

    private inline fun <reified T : Fragment> frag(a: Activity): T =
        (a as FragmentActivity).supportFragmentManager.fragments.first { it is T } as T

    /** Swipes a collected or custom plans tab to its page [i] and waits until that shows [texts]. */
    private fun awaitPage(parent: Fragment, i: Int, vararg texts: String): View {
        var page: View? = null
        try {
            AppDriver.waitUntil {
                parent.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = i
                page = parent.childFragmentManager.fragments.firstOrNull { it.isAdded && it.requireArguments().getInt("selectPos") == i }?.view
                page?.let { AppDriver.texts(it).map { t -> t.trim() }.containsAll(texts.toList()) } == true
            }
        } catch (e: AssertionError) {
            throw AssertionError("${texts.toList()} not all in ${page?.let { AppDriver.texts(it) }}")
        }
        return page!!
    }

    /** Waits until [root] shows all [texts]. */
    private fun await(root: View, vararg texts: String) {
        try {
            AppDriver.waitUntil { AppDriver.texts(root).map { it.trim() }.containsAll(texts.toList()) }
        } catch (e: AssertionError) {
            throw AssertionError("${texts.toList()} not all in ${AppDriver.texts(root)}; toast ${toast()}")
        }
    }

    private fun awaitDialog(vararg texts: String) =
        AppDriver.waitUntil { AppDriver.dialog()?.window?.decorView?.let { AppDriver.texts(it).containsAll(texts.toList()) } == true }

    /** Taps the shown view reading [text] under [root], or the clickable view holding it. */
    private fun tapIn(root: View, text: String) {
        var v: View = AppDriver.findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppDriver.texts(root)}")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    /** The list row showing [text]. */
    private fun row(root: View, text: String): View {
        var v: View = AppDriver.findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppDriver.texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The popup on top of [a], once it shows [text]. */
    private fun popup(a: Activity, text: String): View {
        val decor = a.window.decorView as ViewGroup
        AppDriver.waitUntil { AppDriver.findText(decor.getChildAt(decor.childCount - 1), text) != null }
        return decor.getChildAt(decor.childCount - 1)
    }

    /** The prices the change popup offers, in list order. */
    private fun offers(popup: View): List<String> =
        AppDriver.texts(popup.findViewById(R.id.recyclerView)).filter { it.startsWith("¥") }

    /** Taps 收藏 on a plan tab and waits for the answer. */
    private fun collect(plan: View, succeeds: Boolean) {
        ShadowToast.reset()
        tapIn(plan, "收藏")
        AppDriver.waitUntil { toast() != null }
        await(plan, if (succeeds) "已收藏" else "收藏")
        assertEquals(succeeds, ShadowToast.showedToast("收藏成功"))
    }

    private fun http(path: String, json: String): String {
        val request = Request.Builder().url("http://service.example/YaoEPlus/$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Today's count of one-key plan views of staff 1, as the server keeps it. */
    private fun todayOneKeyScore(): Int {
        val request = Request.Builder().url("http://service.example/YaoEPlus/mycenter/statistic/1/1").build()
        return JSONObject(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).getInt("score_onekey")
    }

    private fun viewer(a: Activity): ImageViewerPopupView? {
        val decor = a.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageViewerPopupView>().lastOrNull()
    }

    /** The picture the full-screen viewer shows now. */
    private fun viewerPicture(a: Activity): ImageView {
        var found: ImageView? = null
        AppDriver.waitUntil {
            val pager = viewer(a)?.let { findPager(it) }
            found = pager?.let { (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it.currentItem)?.itemView as? ImageView }
            found != null
        }
        return found!!
    }

    private fun findPager(v: View): ViewPager2? {
        if (v is ViewPager2) return v
        if (v !is ViewGroup) return null
        return (0 until v.childCount).asSequence().mapNotNull { findPager(v.getChildAt(it)) }.firstOrNull()
    }

    /** Waits until [view] shows the picture the stand-in serves for [path] (its centre colour). */
    private fun awaitPicture(view: ImageView, path: String) {
        val bytes = OkHttpClient().newCall(Request.Builder().url("http://media.example$path").build()).execute().body!!.bytes()
        val served = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { it.getPixel(it.width / 2, it.height / 2) }
        AppDriver.waitUntil {
            var d = view.drawable
            while (d is TransitionDrawable) d = d.getDrawable(d.numberOfLayers - 1)
            view.isShown && d is BitmapDrawable && d.bitmap.getPixel(d.bitmap.width / 2, d.bitmap.height / 2) == served
        }
    }
}
