/*
 * Keeps user values in mutable companion fields shared process-wide, holding defaults until
 * assigned.
 */
package com.ixvedex.module_user.config

class Constant {
    companion object {
        var userId = 0
        var userLevel = 1
        var pharmac=""
        var userName=""
    }
}
