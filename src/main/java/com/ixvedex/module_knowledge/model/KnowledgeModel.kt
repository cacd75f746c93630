/*
 * Thin repository over KnowledgeApi: each suspend method forwards straight to the lazily created
 * service and returns its result unchanged.
 */
package com.ixvedex.module_knowledge.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.module_onekey.api.KnowledgeApi
import com.ixvedex.module_onekey.bean.KnowledgeDrugDetailItem
import com.ixvedex.module_onekey.bean.KnowledgeSearchBean

import okhttp3.RequestBody

class KnowledgeModel : BaseModel() {

    /**
     * Created on first use through the HttpServiceLazy delegate, not when the model is
     * constructed.
     */
    private val api: KnowledgeApi by HttpServiceLazy(KnowledgeApi::class)

    /**
     * 知识库搜索
     */
    suspend fun search(userId: Int, name: String): MutableList<KnowledgeSearchBean> {
        return api.search(userId, name)
    }

    suspend fun getDrugDetail(drugId: Int, userId: Int): KnowledgeDrugDetailItem {
        // The order is swapped here: this method takes drugId first, but the API call takes userId
        // first.
        return api.getDrugDetail(userId, drugId)
    }

    suspend fun submitDrugPhoto(userId: Int, id: Int, body: RequestBody): String {
        return api.submitDrugPhoto(userId, id, body)
    }


}
