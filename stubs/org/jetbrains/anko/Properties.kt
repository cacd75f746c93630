// Stand-in for Anko's TextView.textColor property: setting it calls setTextColor(Int); reading it
// gives the current text color.
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
