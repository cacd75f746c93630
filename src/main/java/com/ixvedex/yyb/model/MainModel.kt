/*
 * An empty model that adds no members of its own to BaseModel.
 */
package com.ixvedex.yyb.model

import com.base.library_base.base.BaseModel

class MainModel: BaseModel() {

}
