/*
 * Mutable global user state held in a companion object and shared across the app.
 */
package com.ixvedex.yyb.constant

class Constant {
    companion object {
        var userId = 0
        var pharmac = ""
        var userName = ""
    }
}
