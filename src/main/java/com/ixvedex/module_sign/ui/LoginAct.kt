/*
 * Login screen. If a stored token exists, it goes straight to the home screen and closes.
 * Otherwise it wires the input watchers that enable the login button, the agreement checkbox, and
 * the tappable agreement text. A login tap first checks that the agreement is ticked, then shows
 * loading and calls viewModel.login(). Both LiveData observers hide the loading view, then show
 * the error or navigate to home.
 */
package com.ixvedex.module_sign.ui

import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseNormalActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.ext.getLoginToken
import com.ixvedex.module_sign.BR
import com.ixvedex.module_sign.R
import com.ixvedex.module_sign.databinding.SignActLoginBinding
import com.ixvedex.module_sign.dialog.ForgetPwdDialog
import com.ixvedex.module_sign.vm.LoginVM

class LoginAct : BaseNormalActivity<SignActLoginBinding, LoginVM>() {
    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.sign_act_login

    /**
     * These flags are set only by the text watchers, and btnIsEnable combines them.
     */
    private var phoneEnabled = false
    private var pwdEnabled = false
    private var isCheckedAgreement = false
    private val forgetPwdDialog by lazy { ForgetPwdDialog(this) }

    override fun doBusiness() {
        val token = getLoginToken().toString()
        // Comparing with the text "null" also catches a null token, which toString() turns into
        // "null".
        if (!TextUtils.isEmpty(token) && "null" != token) {
            //有token
            ARouter.getInstance().build("/homeAct/HomeAct")
                .navigation()
            finish()
        } else {
            //无token
            val immersionBar = ImmersionBar.with(this);
            // Pads clRoot for the status bar so the layout doesn't sit under it.
            immersionBar.titleBar(binding.clRoot);
            immersionBar.init();

            binding.edtPhone.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Any character counts here, spaces included. For example, a phone field
                    // holding "  " still sets phoneEnabled to true.
                    phoneEnabled = s.toString().isNotEmpty()
                    btnIsEnable()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            binding.edtPwd.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Unlike the phone check, a password made only of spaces counts as empty, so
                    // it hides the clear icon and keeps the button disabled.
                    pwdEnabled = !s.toString().isBlank()
                    binding.clearImgIsShow = pwdEnabled
                    btnIsEnable()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            //协议页
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops tapped links from showing the default selection
            // background.
            binding.tvAgreement.highlightColor = ColorUtils.getColor(R.color.transparent)
            binding.tvAgreement.text = contentData().create()

            binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                isCheckedAgreement = isChecked
            }

            //登录按钮
            binding.tvLogin.setOnClickListener {
                // The button can be enabled while the box is unticked, so the agreement is checked
                // here and nothing is sent until it is ticked.
                if (!isCheckedAgreement) {
                    ToastUtils.show("请阅读并同意协议")
                    return@setOnClickListener
                }
                showLoading()
                viewModel.login()
            }
        }
    }

    override fun onVisible() {

    }

    override fun addObserver() {
        super.addObserver()
        // A response always ends loading; a non-empty error is shown as a toast, and only an empty
        // or null error leads to home.
        viewModel.loginSuccessLiveData.observe(this, Observer {
            hideLoading()
            if (!TextUtils.isEmpty(it.error)) {
                ToastUtils.show(it.error)
            } else {
                //登录成功
                ARouter.getInstance().build("/homeAct/HomeAct")
                    .navigation()
            }
        })
        viewModel.multiStateLiveData.observe(this, Observer{
            hideLoading()
            // Status 401 gets the account message; every other value gets the generic network or
            // server message.
            when(it) {
                401 -> {
                    ToastUtils.show("账号/密码错误/已登录，请联系店长或者客服")
                }
                else -> {
                    ToastUtils.show("网络或服务器错误")
                }
            }
        })
    }

    /**
     * 点击监听
     */
    fun clickListener(view: View) {
        when (view.id) {
            //忘记密码弹窗
            R.id.tv_forget_pwd -> {
                // The lazy property builds the dialog on the first tap and reuses the same
                // instance afterwards.
                forgetPwdDialog.showDialog()
            }
            //清除密码框内容
            R.id.img_pwd_clear -> {
                // Clearing the text fires the password watcher, which hides the clear icon and
                // disables the login button.
                binding.edtPwd.setText("")
            }
        }
    }

    /**
     * 登录按钮是否可用
     */
    private fun btnIsEnable(){
        // Needs both fields: for example, phone "138" with password "a" enables it, but an empty
        // phone disables it.
        binding.tvLogin.isEnabled = phoneEnabled && pwdEnabled
    }

    /**
     * 协议页面
     */
    private fun contentData(): SpanUtils {
        // Each append starts a new segment, and the setters after it style only that segment, so
        // the order of calls decides which text gets which color, size and click action.
        val spanUtils = SpanUtils()
        spanUtils.append("阅读并同意")
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.white))
        spanUtils.setFontSize(AdaptScreenUtils.pt2Px(12.0f))
        spanUtils.append("《服务协议》")
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
        spanUtils.setFontSize(AdaptScreenUtils.pt2Px(12.0f))
        // The click span applies only to the segment just appended, so only the service agreement
        // text opens its page.
        spanUtils.setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/homeAct/WebViewAct")
                    .withString("title", "服务协议")
                    .withString("webUrl", "http://www.sign-service.example/service/serviceContract.html")
                    .navigation()
            }

            // Overriding updateDrawState without calling super sets only the color, so the link
            // text is not underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.colorPrimary)
            }
        })
        spanUtils.append("和")
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.white))
        spanUtils.setFontSize(AdaptScreenUtils.pt2Px(12.0f))
        spanUtils.append("《隐私政策》")
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
        spanUtils.setFontSize(AdaptScreenUtils.pt2Px(12.0f))
        spanUtils.setClickSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ARouter.getInstance().build("/homeAct/WebViewAct")
                    .withString("title", "隐私政策")
                    .withString("webUrl", "http://www.sign-service.example/service/privacyPolicy.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.colorPrimary)
            }
        })
        return spanUtils
    }
}
