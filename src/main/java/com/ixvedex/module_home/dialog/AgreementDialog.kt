/*
 * Shows a consent dialog with service-agreement and privacy-policy text and reports the user's
 * choice. initView inflates the layout and fills the content view with styled text from
 * contentData. It also wires the two buttons to post true or false into agreementLiveData, which
 * callers observe to act on the answer. The two links inside the text open an in-app web page
 * through ARouter, passing a title and a URL.
 */
package com.ixvedex.module_home.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ixvedex.library_common.dialog.CenterDialog
import com.ixvedex.module_home.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class AgreementDialog(context: Context) : CenterDialog(context) {

    /**
     * Back presses and outside touches cannot dismiss the dialog, which leaves the two buttons as
     * the way to answer.
     */
    init {
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }


    /**
     * Created on first access, it holds null until a button is pressed, then true for agree or
     * false for disagree.
     */
    val agreementLiveData : MutableLiveData<Boolean> by lazy{
        MutableLiveData<Boolean>()
    }

    override fun initView(): View {

        var view = LayoutInflater.from(context).inflate(R.layout.home_dialog_agreement,null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        //设置可点击
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        //设置点击后的颜色为透明，否则会一直出现高亮
        tvContent.highlightColor = ColorUtils.getColor(R.color.transparent)
        // Without the LinkMovementMethod set above, the clickable spans in this text would not
        // react to taps.
        tvContent.text = contentData().create()

        val tvAgree = view.findViewById<TextView>(R.id.tv_agree)
        // The handler only posts the answer and does not dismiss the dialog itself.
        tvAgree.onClick {
            agreementLiveData.value = true
        }
        val tvDisAgree = view.findViewById<TextView>(R.id.tv_disagree)
        tvDisAgree.onClick {
            agreementLiveData.value = false
        }
        return view
    }

    /**
     * Appends four segments in order: grey body text, the two colored clickable links, then grey
     * closing text, all at 14pt converted to pixels.
     */
    private fun contentData() : SpanUtils{
        var spanUtils = SpanUtils()
        spanUtils.append("请你务必审慎阅读、充分理解“服务协议“和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看、变更、删除个人信息并管理你的授权。\n\n你可阅读")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))

        spanUtils.append("《服务协议》、")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))
            .setClickSpan(object : ClickableSpan(){
                // Opens the web page route with the service-agreement URL and its title.
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/homeAct/WebViewAct")
                        .withString("webUrl","http://www.sample-host.example/service/serviceContract.html")
                        .withString("title","服务协议")
                        .navigation()
                }

                // Sets only the color and skips the default ClickableSpan drawing, so the link is
                // drawn without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.colorPrimary)
                }
            })

        spanUtils.append("《隐私政策》")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))
            .setClickSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/homeAct/WebViewAct")
                        .withString("title","隐私政策")
                        .withString("webUrl","http://www.sample-host.example/service/privacyPolicy.html")
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.colorPrimary)
                }
            })
        spanUtils.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))

        return spanUtils
    }
}
