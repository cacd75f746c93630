/*
 * Holds one process-wide mutable user id, zero until assigned.
 */
package com.ixvedex.module_knowledge.config

class Constant {
    companion object {
        var userId = 0
    }
}
