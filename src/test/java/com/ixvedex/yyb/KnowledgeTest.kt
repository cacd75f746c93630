/*
 * Drives the knowledge tab and the drug leaflet screen through the app's own views, checking each
 * picture by the colour served for its path. Each test reaches the tab through knowledgeTab, which
 * logs in and selects the tab, or reaches the leaflet through openLeaflet, which logs in once per
 * test and routes with a drug id. Upload tests must call allowPicking before tapping an upload
 * button. pick then answers the picker with a freshly written one-colour PNG, so the uploaded file
 * can later be recognised by its colour. AppDriver.waitUntil and idle let background loads and the
 * main looper catch up before each assertion.
 */
package com.ixvedex.yyb

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvedex.library_common.observer.ChangeMedicineCoverBean
import com.ixvedex.library_common.observer.CommonObserver
import com.ixvedex.yyb.ui.activity.BigImgAct
import com.ixvedex.yyb.ui.activity.DescBookAct
import com.ixvedex.yyb.ui.activity.KnowledgeSearchAct
import com.ixvedex.yyb.ui.fragment.KnowledgeFrag
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * The knowledge tab's jobs: the pharmacy's pictures, the drug search, the leaflet, its photos
 * full screen and the photo upload. Pictures are told apart by colour: the stand-in serves each
 * path as its own one-colour image, so a view shows the right picture when its colour is the one
 * served for the expected path (real decoding needs the native graphics mode).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KnowledgeTest : AppTestBase() {

    @Test
    fun knowledgeTabShowsThePharmacyPicturesAndOpensThemFullScreen() {
        // home is kept because full-screen viewers are looked up on the activity, while the
        // pictures live in the tab's view.
        val (home, tab) = knowledgeTab()
        awaitPicture(tab.findViewById(R.id.img_cover), "/media/pictures/renmin-cover.png")
        awaitPicture(tab.findViewById(R.id.img_ad1), "/media/pictures/renmin-ad-1.png")
        awaitPicture(tab.findViewById(R.id.img_ad2), "/media/pictures/renmin-ad-2.png")
        // This pharmacy serves only two ads, so the third and fourth ad slots must stay hidden;
        // isShown is also false when any ancestor is hidden.
        assertFalse(tab.findViewById<View>(R.id.img_ad3).isShown || tab.findViewById<View>(R.id.img_ad4).isShown)
        val page = tab.findViewById<ImageView>(R.id.img_banner)
        awaitPicture(page, "/media/pictures/renmin-slide-1.png")

        tab.findViewById<View>(R.id.img_cover).performClick()
        // Each tap opens a viewer over home, and tapping its picture closes it; the null check
        // proves it is gone before the next one opens.
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/renmin-cover.png")
        AppDriver.viewerPicture(home).performClick()
        AppDriver.idle()
        assertNull(AppDriver.viewer(home))

        tab.findViewById<View>(R.id.img_ad2).performClick()
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/renmin-ad-2.png")
        AppDriver.viewerPicture(home).performClick()
        AppDriver.idle()

        page.performClick()
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/renmin-slide-1.png")
        val viewer = AppDriver.viewer(home)!!
        // The viewer's label counts pages from one over the two served slides: 1/2 after the
        // carousel tap, 2/2 once index 1 is shown.
        assertTrue(AppDriver.texts(viewer).contains("1/2"))
        // Paging the viewer's own pager, not the tab's carousel, checks that the viewer lists
        // every slide and swaps the picture with the page.
        AppDriver.findPager(viewer)!!.currentItem = 1
        awaitPicture(AppDriver.viewerPicture(home), "/media/pictures/renmin-slide-2.png")
        assertTrue(AppDriver.texts(viewer).contains("2/2"))
    }

    @Test
    fun withoutStoredPharmacyPicturesTheTabFetchesTheGeneralOnes() {
        // 陈静's pharmacy has no pictures of its own: cover, carousel and ads come from the picture endpoints.
        val (_, tab) = knowledgeTab("13800000003", "cj123456")
        // The fallback cover is the general banner, and the four ad slots take the numbered ads in
        // order, so index i maps to ad-(i+1).
        awaitPicture(tab.findViewById(R.id.img_cover), "/media/pictures/banner-default.png")
        listOf(R.id.img_ad1, R.id.img_ad2, R.id.img_ad3, R.id.img_ad4).forEachIndexed { i, id ->
            awaitPicture(tab.findViewById(id), "/media/pictures/ad-${i + 1}.png")
        }
        // The banner's first child is its ViewPager2, and three items means every general slide
        // reached the carousel.
        val pages = tab.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        assertEquals(3, pages.adapter!!.itemCount)
    }

    @Test
    fun searchListsDrugsByNameAndARowOpensItsLeaflet() {
        val (_, tab) = knowledgeTab()
        tab.findViewById<View>(R.id.tv_search).performClick()
        // nextActivity takes the activity the tap started, so the cast fails if the search screen
        // did not open.
        val search = AppDriver.nextActivity() as KnowledgeSearchAct
        assertTrue(AppDriver.screenTexts(search).contains("知识库搜索"))

        // An empty search box must only raise the toast below.
        click(search, R.id.img_search)
        assertEquals("请输入搜索内容", toast())
        type(search, R.id.edt_search, "感冒清热")
        click(search, R.id.img_search)
        // Each result row reads name---(maker), one row per product, so both products sharing a
        // drug name are listed.
        AppDriver.waitUntil { AppDriver.screenTexts(search).contains("康源感冒清热颗粒---(康源制药有限公司)") }
        assertTrue(AppDriver.screenTexts(search).contains("同济感冒清热颗粒---(同济药业有限公司)"))

        type(search, R.id.edt_search, "阿莫西林胶囊")
        click(search, R.id.img_search)
        // A name with no products gives only a toast, which is awaited because the answer arrives
        // asynchronously.
        AppDriver.waitUntil { toast() == "无搜索结果" }

        AppDriver.pauseBetweenTaps()
        AppDriver.tap(search, "同济感冒清热颗粒---(同济药业有限公司)")
        val leaflet = AppDriver.nextActivity() as DescBookAct
        // The approval number text showing means the leaflet for the tapped row has loaded.
        AppDriver.waitUntil { AppDriver.screenTexts(leaflet).contains("国药准字Z00000012") }
    }

    @Test
    fun leafletShowsNameAndPhotosAndATappedPhotoOpensFullScreen() {
        val leaflet = openLeaflet(1011)
        AppDriver.waitUntil { AppDriver.screenTexts(leaflet).contains("康源感冒清热颗粒") }
        // Drug 1011 has both a package photo and a leaflet photo, served by id under /media/drug
        // and /media/leaflet.
        awaitPicture(leaflet.findViewById(R.id.img_cover), "/media/drug/1011.png")
        awaitPicture(leaflet.findViewById(R.id.img_desc_book), "/media/leaflet/1011.png")
        // With a leaflet photo present, the text introduction stays hidden.
        assertFalse(leaflet.findViewById<View>(R.id.tv_introductions).isShown)

        leaflet.findViewById<View>(R.id.img_desc_book).performClick()
        val big = AppDriver.nextActivity() as BigImgAct
        awaitPicture(big.findViewById(R.id.pv_img), "/media/leaflet/1011.png")
        big.findViewById<View>(R.id.pv_img).performClick()
        // The full-screen photo closes its activity on tap, so it is already finishing right after
        // the click.
        assertTrue(big.isFinishing)

        leaflet.findViewById<View>(R.id.img_cover).performClick()
        val cover = AppDriver.nextActivity() as BigImgAct
        awaitPicture(cover.findViewById(R.id.pv_img), "/media/drug/1011.png")
    }

    @Test
    fun leafletWithoutPhotoShowsTextFieldsUnknownDrugShowsEmptyOtherUsersHidesUpload() {
        // Drug 1012 has no leaflet photo, so its text fields and the upload button show instead.
        val text = openLeaflet(1012)
        AppDriver.waitUntil { AppDriver.screenTexts(text).contains("【批准文号】") }
        val shown = AppDriver.screenTexts(text)
        assertTrue(shown.containsAll(listOf("感冒清热颗粒", "6g*10袋", "糖尿病患者禁服", "同济药业有限公司", "上传说明书")))
        assertFalse(text.findViewById<View>(R.id.img_desc_book).isShown)

        // An id with no leaflet gets the empty message instead of fields.
        val unknown = openLeaflet(9999)
        AppDriver.waitUntil { AppDriver.screenTexts(unknown).contains("暂无该药品的说明书") }

        // isOtherUser opens another user's leaflet, where the package upload button must not
        // appear.
        val other = openLeaflet(1011, isOtherUser = true)
        AppDriver.waitUntil { AppDriver.screenTexts(other).contains("康源感冒清热颗粒") }
        assertFalse(AppDriver.screenTexts(other).contains("上传外包装"))
    }

    @Test
    fun uploadingAPackagePhotoReloadsTheLeafletAndAnnouncesTheNewCover() {
        val leaflet = openLeaflet(1012)
        AppDriver.waitUntil { AppDriver.screenTexts(leaflet).contains("同济感冒清热颗粒") }
        val announced = ArrayList<ChangeMedicineCoverBean>()
        // Announcements come from the shared observer, bound to the leaflet's lifecycle so
        // collecting ends with the screen.
        CommonObserver.changeMedicineCover.observe(leaflet) { announced.add(it) }
        // Storage and permissions must be in place before the tap; the permission test below shows
        // the screen asking for them otherwise.
        allowPicking()

        AppDriver.tap(leaflet, "上传外包装")
        // The picked colour, rgb(20, 90, 200), is how the uploaded file is recognised afterwards.
        pick(leaflet, Color.rgb(20, 90, 200))

        AppDriver.waitUntil { announced.isNotEmpty() }
        assertEquals(1012, announced[0].id)
        // The cover path is passed as the assertion message, so a failure shows what came back.
        assertTrue(announced[0].cover, announced[0].cover.startsWith("/media/upload/"))
        // The media host is prefixed to the announced relative path, and the colour served there
        // must be the picked one, proving the picked bytes were uploaded.
        assertEquals(Color.rgb(20, 90, 200), servedColor("http://media.example${announced[0].cover}"))
        awaitPicture(leaflet.findViewById(R.id.img_cover), announced[0].cover)
    }

    @Test
    fun aCancelledPickUploadsNothingAndAnUploadedLeafletPhotoShows() {
        val leaflet = openLeaflet(1012)
        AppDriver.waitUntil { AppDriver.screenTexts(leaflet).contains("同济感冒清热颗粒") }
        allowPicking()

        AppDriver.tap(leaflet, "上传说明书")
        // The upload tap starts a picker for result; answering it with RESULT_CANCELED and no data
        // is how a user backing out looks to the screen.
        val cancelled = shadowOf(leaflet).nextStartedActivityForResult
        shadowOf(leaflet).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        // Half a second of idling gives any upload time to run before checking that the photo view
        // stayed hidden.
        AppDriver.idle(500)
        assertFalse(leaflet.findViewById<View>(R.id.img_desc_book).isShown)

        AppDriver.tap(leaflet, "上传说明书")
        pick(leaflet, Color.rgb(200, 40, 40))
        val photo = leaflet.findViewById<ImageView>(R.id.img_desc_book)
        // Both visibility and colour are awaited, since the photo view shows only after the reload
        // that follows the upload.
        AppDriver.waitUntil { photo.isShown && AppDriver.pictureColor(photo) == Color.rgb(200, 40, 40) }
    }

    @Test
    fun withoutCameraPermissionThePickerStaysClosedAndTheAppExplains() {
        val leaflet = openLeaflet(1012)
        AppDriver.waitUntil { AppDriver.screenTexts(leaflet).contains("同济感冒清热颗粒") }
        // Storage exists but no permission is granted, so the tap must request permissions instead
        // of opening the picker.
        ShadowEnvironment.addExternalDir("sdcard")

        AppDriver.tap(leaflet, "上传外包装")
        val asked = shadowOf(leaflet).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        // Every requested permission is denied, in the same order, through the activity's own
        // callback, as the system would deliver it.
        leaflet.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppDriver.idle()

        // generateSequence stops at the first null, so this drains every recorded start-for-result
        // and lists all actions the screen tried.
        val started = generateSequence { shadowOf(leaflet).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertFalse(started.toString(), started.contains(Intent.ACTION_GET_CONTENT))
        // startsWith lets the explanation carry further wording after this prefix.
        assertTrue(AppDriver.texts(leaflet.window.decorView).any { it.startsWith("需要相机权限才可使用此功能") })
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and switches to the third Home tab. */
    private fun knowledgeTab(phone: String = "13800000001", pwd: String = "zm123456"): Pair<Activity, View> {
        // The home activity is returned too, because full-screen viewers attach to it rather than
        // to the tab view.
        val home = homeTab(2, phone, pwd)
        return home to AppDriver.frag<KnowledgeFrag>(home).requireView()
    }

    /**
     * JUnit makes a new instance for each test, so this flag keeps the login to once per test even
     * when a test opens several leaflets.
     */
    private var loggedIn = false

    /** The leaflet screen as the search rows and plan screens open it (logged in first). */
    private fun openLeaflet(drugId: Int, isOtherUser: Boolean = false): DescBookAct {
        if (!loggedIn) logIn()
        loggedIn = true
        val app = RuntimeEnvironment.getApplication()
        // Opened through the router path with the extras the leaflet reads, drugId and
        // isOtherUser, using the application as context.
        ARouter.getInstance().build("/knowledgeAct/DescBookAct").withInt("drugId", drugId)
            .withBoolean("isOtherUser", isOtherUser).navigation(app)
        return AppDriver.nextActivity() as DescBookAct
    }

    /** The device has its shared storage, and the user has granted storage and camera. */
    private fun allowPicking() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /** Answers the picker the screen opened with one photo of [color]. */
    private fun pick(activity: Activity, color: Int) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // A 40×40 bitmap of one colour, so any decoded or scaled copy still samples as that
        // colour.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // The colour is in the file name, so picks of different colours in one test do not
        // overwrite each other.
        val file = File(activity.filesDir, "photo-$color.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is delivered against the picker's own intent with a file URI as its data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Idling lets the screen handle the result and start the upload before the caller begins
        // waiting.
        AppDriver.idle()
    }
}
