/*
 * Shows an agreement prompt whose styled text embeds two tappable links, one to the service
 * agreement and one to the privacy policy, each opening the /homeAct/WebViewAct route through
 * ARouter. initView inflates the data-bound layout, fills it with the text built by contentData
 * and wires the two buttons. The user's choice is published on agreementLiveData, which callers
 * observe to decide what happens next.
 */
package com.ixvedex.yyb.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ixvedex.library_common.dialog.CenterDialog
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.MainDialogAgreementBinding

import org.jetbrains.anko.sdk27.coroutines.onClick

class AgreementDialog(mContext: Context) : CenterDialog(mContext) {
    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainDialogAgreementBinding
    /**
     * Receives true from the agree button and false from disagree; nothing is posted until a
     * button is tapped.
     */
    val agreementLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    init {
        // Outside taps and back presses cannot close the dialog, so the answer has to come from
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    override fun initView(): View {
        val inflater = LayoutInflater.from(context)
        binding =  DataBindingUtil.inflate(inflater, R.layout.main_dialog_agreement, null, false)

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans in
        // the text.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from flashing a colored background.
        binding.tvContent.highlightColor = ColorUtils.getColor(R.color.transparent)
        binding.tvContent.text = contentData().create()

        binding.tvAgree.onClick { agreementLiveData.value = true }
        binding.tvDisagree.onClick { agreementLiveData.value = false }

        return binding.root
    }

    private fun contentData(): SpanUtils {
        val spanUtils = SpanUtils()
        // Each append starts a new segment, and the setters after it style only that segment: here
        // body color at 14pt converted to pixels.
        spanUtils.append("请你务必审慎阅读、充分理解“服务协议“和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看、变更、删除个人信息并管理你的授权。\n\n你可阅读")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))
        spanUtils.append("《服务协议》、")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))
            .setClickSpan(object : ClickableSpan() {
                // Opens the service agreement page, passing its URL and title as extras.
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/homeAct/WebViewAct")
                        .withString("webUrl", "http://www.app.example/service/serviceContract.html")
                        .withString("title", "服务协议")
                        .navigation()
                }

                // Skipping super keeps the link in the primary color and leaves out the default
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.colorPrimary)
                }
            })
        spanUtils.append("《隐私政策》")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .setFontSize(AdaptScreenUtils.pt2Px(14f))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/homeAct/WebViewAct")
                        .withString("title", "隐私政策")
                        .withString("webUrl", "http://www.app.example/service/privacyPolicy.html")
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
