/*
 * Runs the login screen. A stored token sends the user straight to the home route and closes this
 * screen. Otherwise two text watchers enable the login button only while the phone field is
 * non-empty and the password is non-blank, and a click also requires the agreement checkbox. The
 * login result drives the chain: an error shows a toast and hides the loading view, success
 * requests user info, and arrival of that info hides loading, opens home and marks the session
 * logged in. Request failures come through multiStateLiveData, where code 401 gets its own
 * message.
 */
package com.ixvedex.yyb.ui.activity

import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseNormalActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.ext.getLoginToken
import com.ixvedex.library_common.ext.setLogin
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.SignActLoginBinding
import com.ixvedex.yyb.dialog.ForgetPwdDialog
import com.ixvedex.yyb.vm.activity.LoginVM

class LoginAct : BaseNormalActivity<SignActLoginBinding, LoginVM>() {
    /**
     * phoneEnabled and pwdEnabled mirror the two fields and are combined only in btnIsEnable.
     */
    private var phoneEnabled: Boolean = false
    private var pwdEnabled: Boolean = false
    /**
     * The checkbox sets this flag; it does not enable the button and is checked only when login is
     * clicked.
     */
    private var isCheckedAgreement: Boolean = false
    private val forgetPwdDialog: ForgetPwdDialog by lazy { ForgetPwdDialog(this) }

    override fun doBusiness() {
        // toString turns a null token into "null", so both a null token and an empty one count as
        // not logged in.
        if (!TextUtils.isEmpty(getLoginToken().toString()) && "null" != getLoginToken().toString()){
            ARouter.getInstance().build("/homeAct/HomeAct").navigation()
            finish()
            // The return skips the UI setup for a screen that is already finishing.
            return
        }
        val immersionBar = ImmersionBar.with(this, false)
        // titleBar offsets clRoot so its content is not drawn under the status bar.
        immersionBar.titleBar(binding.clRoot)
        immersionBar.init()

        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Spaces alone count as a phone entry here, while the password check below uses
                // isNotBlank.
                phoneEnabled = s.toString().isNotEmpty()
                btnIsEnable()
            }
        })

        binding.edtPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                pwdEnabled = s.toString().isNotBlank()
                // A whitespace-only password keeps the clear icon hidden and the button disabled.
                binding.clearImgIsShow = pwdEnabled
                btnIsEnable()
            }
        })

        // The ClickableSpans in the agreement text receive taps only with LinkMovementMethod; the
        // transparent highlight hides the press tint.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = ColorUtils.getColor(R.color.transparent)
        binding.tvAgreement.text = contentData().create()
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked -> isCheckedAgreement = isChecked }
        binding.tvLogin.setOnClickListener {
            if (!isCheckedAgreement) {
                ToastUtils.show("请阅读并同意协议")
            } else {
                // Loading stays visible until one of the three observers hides it.
                showLoading()
                viewModel.login()
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.loginSuccessLiveData.observe(this) {
            // A non-empty error ends the attempt here; with no error the loading view stays up
            // while user info is fetched.
            if (!TextUtils.isEmpty(it.error)) {
                ToastUtils.show(it.error)
                hideLoading()
            } else {
                viewModel.getInfo()
            }
        }
        viewModel.userInfoLiveData.observe(this@LoginAct) {
            hideLoading()
            ARouter.getInstance().build("/homeAct/HomeAct").navigation()
            true.setLogin()
        }
        viewModel.multiStateLiveData.observe(this@LoginAct) {
            hideLoading()
            // Only code 401 gets the account message; any other code, including null, gets the
            // generic network message.
            if (it != null && it == 401) {
                ToastUtils.show("账号/密码错误/已登录，请联系店长或者客服")
            } else {
                ToastUtils.show("网络或服务器错误")
            }
        }
    }

    /**
     * Dispatches by view id; clearing the password fires afterTextChanged again, which hides the
     * clear icon and disables the button.
     */
    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_forget_pwd -> forgetPwdDialog.showDialog()
            R.id.img_pwd_clear -> binding.edtPwd.setText("")
        }
    }

    private fun btnIsEnable() {
        binding.tvLogin.isEnabled = phoneEnabled && pwdEnabled
    }

    /**
     * Each setForegroundColor, setFontSize and setClickSpan call styles the segment appended just
     * before it. That gives four segments in order: plain text, the clickable service agreement,
     * plain text and the clickable privacy policy.
     */
    private fun contentData() = SpanUtils().apply {
        append("阅读并同意")
        setForegroundColor(ColorUtils.getColor(R.color.white))
        setFontSize(AdaptScreenUtils.pt2Px(12f))

        append("《服务协议》")
        setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
        setFontSize(AdaptScreenUtils.pt2Px(12f))
        setClickSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/homeAct/WebViewAct")
                    .withString("title", "服务协议")
                    .withString("webUrl", "http://www.agreement-host.example/service/serviceContract.html")
                    .navigation()
            }

            // Without a call to super, the link keeps the primary color and gets no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.colorPrimary)
            }
        })

        append("和")
        setForegroundColor(ColorUtils.getColor(R.color.white))
        setFontSize(AdaptScreenUtils.pt2Px(12f))

        append("《隐私政策》")
        setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
        setFontSize(AdaptScreenUtils.pt2Px(12f))
        // Same pattern as the service-agreement span, but it routes to the web view with the
        // privacy-policy title and page.
        setClickSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/homeAct/WebViewAct")
                    .withString("title", "隐私政策")
                    .withString("webUrl", "http://www.agreement-host.example/service/privacyPolicy.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.colorPrimary)
            }
        })
    }

    /**
     * 获取布局ID
     *
     * @return layoutId
     */
    override fun getLayoutId() = R.layout.sign_act_login

    /**
     * 获取 BindingVariable
     *
     * @return BindingVariable
     */
    override fun getVariableId() = BR.viewModel
}
