// Stand-in for Anko's sdk27-coroutines onClick: the app's handlers neither suspend nor use the
// coroutine scope, so the handler runs directly in a plain click listener.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
