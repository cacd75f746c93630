// Stand-in for Anko's support-v4 Fragment.startActivity<T>(vararg params) (on the androidx
// Fragment): starts activity T from the fragment's activity with the params as extras.
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
