/*
 * Chainable TextView and EditText helpers for text styling and live input limits, plus wiring a
 * SkinSlidingTabLayout to a ViewPager through MyPagerAdapter. The input helpers attach
 * TextWatchers that edit the Editable inside afterTextChanged. That edit changes the text again
 * and re-enters the same watcher.
 */
package com.ixvedex.library_common.ext

import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.skin.widget.SkinSlidingTabLayout
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.mvvm.adapter.MyPagerAdapter

/**
 * 设置粗体
 */
fun TextView.addBold(): TextView {
    paint.isFakeBoldText = true
    return this
}

/**
 * 设置中划线
 */
fun TextView.addCenterLine(): TextView {
    // Assigning flags replaces the paint's other flags, so this and addUnderLine undo each other
    // and the last one called wins.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    return this
}

/**
 * 设置下划线
 */
fun TextView.addUnderLine(): TextView {
    paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    return this
}

fun EditText.editChange(textView: TextView, length: Int): EditText {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val len = s.toString()
            if (len.length > length) {
                ToastUtils.show("您输入的字数已经超过了限制！")
                s?.let {
                    // Deletes only the final character, wherever the cursor is, and the cursor is
                    // then moved to the end.
                    s.replace(s.length - 1, s.length, "")
                }
                setText(s)
                setSelection(s?.length ?: 0)
            }
            // The counter uses the current length of the field.
            textView.text = "${text.length}/${length}"
        }
    })
    return this
}

fun EditText.editFilters(): EditText {
    // Caps input at 10 characters before the watcher runs.
    filters = arrayOfNulls<InputFilter>(1).apply {
        for (i in 0..0) {
            set(i, InputFilter.LengthFilter(10))
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val int = s.toString()
                val length = int.length
                var spot = -1
                // Strips one leading zero from whole numbers, so "05" becomes "5" while "0.5" is
                // left alone.
                if (!int.contains(".") && length > 1 && int.startsWith("0")) {
                    s.replace(0, 1, "")
                }
                for (i in 0 until s.length) {
                    if (s[i] == '.' || s[i] == ',') {
                        spot = i
                        break
                    }
                }
                // More than two digits after the first '.' or ',' drops the last character. For
                // "1.234", spot is 1 and length is 5, so it becomes "1.23".
                if (spot >= 0 && length - spot > 3) {
                    s.replace(s.length - 1, s.length, "")
                }
            }
        }
    })
    return this
}

/**
 * 导航条和ViewPager绑定
 */
fun SkinSlidingTabLayout.bindView(
    fm: FragmentManager,
    viewPager: ViewPager,
    fragments: List<Fragment>,
    titles: List<String>
) {
    viewPager.adapter = MyPagerAdapter(fm, fragments, titles)
    // Keeps every page other than the current one alive. With a single title this is 0, which
    // ViewPager raises to its minimum of 1.
    viewPager.offscreenPageLimit = titles.size - 1
    setViewPager(viewPager)
}
