/*
 * Wraps a knowledge service: drug detail lookup, keyword search and drug photo upload, each a
 * suspend call forwarded to a lazily built KnowledgeApi. Detail and upload read the current user
 * id through getUserId at call time, while search takes the staff id from its caller. The upload
 * turns a local file path into a multipart form body.
 */
package com.ixvedex.yyb.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.yyb.api.KnowledgeApi
import com.ixvedex.yyb.bean.KnowledgeSearchBean
import java.io.File
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class KnowledgeModel: BaseModel() {
    private val api by HttpServiceLazy(KnowledgeApi::class)

    suspend fun getDrugDetail(word:Int):Any{
        return api.getDrugDetail(getUserId(), word)
    }

    suspend fun search(staff:Int,word:String):List<KnowledgeSearchBean>{
        return api.search(staff, word)
    }

    suspend fun submitDrugPhoto(fileName:String,picPath:String,drug:Int):String{
        val file = File(picPath)
        val fileBody =
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The body carries the file twice: once as a raw part whose Content-Disposition holds only
        // the filename, and once as a form field named fileName whose filename is the file's own
        // name, each with its own RequestBody over the same file.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(Headers.headersOf("Content-Disposition", "form-data; filename=\"$fileName\""),
                file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .addFormDataPart(fileName, file.name, fileBody)
            .build()
        return api.submitDrugPhoto(getUserId(), drug, body)
    }
}
