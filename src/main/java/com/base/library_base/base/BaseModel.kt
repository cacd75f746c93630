/*
 * Base for models that gives subclasses a lazily fetched shared HttpManager instance.
 */
package com.base.library_base.base

import com.base.library_base.network.HttpManager

/**
 * Model层基类
 *
 */

abstract class BaseModel {
    protected val httpManager by lazy { HttpManager.instance }
}
