/*
 * All setup happens in doBusiness: the title extra goes to the title bar and the webUrl extra to
 * the WebView, each read as an empty string when absent.
 */
package com.ixvedex.yyb.ui.activity

import android.webkit.WebViewClient
import com.base.library_base.base.BaseTitleActivity
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.MainActWebviewBinding
import com.ixvedex.yyb.vm.activity.WebViewVM

/**
 * Shows the page given by the route's webUrl under a title bar reading title.
 */
class WebViewAct : BaseTitleActivity<MainActWebviewBinding, WebViewVM>() {

    override fun getLayoutId(): Int = R.layout.main_act_webview

    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        setTitleView(intent.getStringExtra("title") ?: "")
        // Set before loadUrl, so links the user follows open inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("webUrl") ?: "")
    }
}
