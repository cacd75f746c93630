/*
 * Holds one process-wide mutable user id, which stays zero until something assigns it.
 */
package com.ixvedex.module_onekey.config

class Constant {
    companion object {
        var userId = 0
    }
}
