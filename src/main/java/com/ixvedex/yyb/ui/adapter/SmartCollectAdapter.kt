/*
 * Binds a collected recipe row: it builds a label from the disease and symptom list, shows fixed
 * shop and user names from Constant, and gives the adjuvant list to a nested CollectChildAdapter.
 * The disease value may be a JSON object or a plain string. It is serialised again with GsonUtils,
 * and the first JSON token decides how to read it. With symptoms, their names follow the disease
 * name after a " :" separator.
 */
package com.ixvedex.yyb.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.base.library_base.base.BaseLoadMoreListAdapter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.UserDiseaseItem
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.bean.UserSymptomItem
import com.ixvedex.yyb.constant.Constant
import org.json.JSONObject
import org.json.JSONTokener

class SmartCollectAdapter : BaseLoadMoreListAdapter<UserRecipeBean>(R.layout.user_item_collect) {
    override fun convert(holder: BaseViewHolder, item: UserRecipeBean) {
        // Resets the swipe menu on every bind, because holders are reused across items.
        holder.getView<EasySwipeMenuLayout>(R.id.es).resetStatus()
        var sickStr = ""
        if (item.symptom.isNotEmpty()){
            // Each name adds itself plus a space, so disease "A" with symptoms "x" and "y" gives
            // "A :x y ".
            var symptomStr = " :"
            for( s in item.symptom){
                if (s.toString().isBlank()) {
                    continue
                }
                val gson = Gson()
                var name :String = ""
                // Each entry is first read as a UserSymptomItem JSON object; if parsing throws,
                // the raw text becomes the name.
                try {
                    name = gson.fromJson(s.toString(),UserSymptomItem::class.java).name
                } catch (e:Exception){
                    name = s.toString()
                }
                // A name equal to this literal drops everything gathered so far, including the "
                // :" prefix, so later names follow the disease with no separator.
                if (name == "症状"){
                    symptomStr = ""
                } else {
                    symptomStr += "$name "
                }
            }
            // A JSON object yields JSONObject and a quoted text yields String. Any other token
            // type leaves sickStr empty.
            val js = JSONTokener(GsonUtils.toJson(item.disease)).nextValue()
            if (js is JSONObject){
                val sick = GsonUtils.fromJson(GsonUtils.toJson(item.disease),UserDiseaseItem::class.java)
                sickStr = "${sick.name}$symptomStr"
            } else if (js is String) {
                sickStr = "${item.disease}$symptomStr"
            }
        } else {
            // Without symptoms, the same token test applies and only the disease name is shown.
            val js = JSONTokener(GsonUtils.toJson(item.disease)).nextValue()
            when (js){
                is JSONObject ->{
                    val sick = GsonUtils.fromJson(GsonUtils.toJson(item.disease),UserDiseaseItem::class.java)
                    sickStr = sick.name
                }
                is String ->{
                    sickStr = item.disease.toString()
                }
            }
        }
        holder.setText(R.id.tv_sick,sickStr)
        holder.setText(R.id.tv_shop_name,Constant.pharmac)
        holder.setText(R.id.tv_name,Constant.userName)
        // Copies the list so that inserting the essential entry does not change item.adjuvants.
        val list = item.adjuvants.toMutableList()
        // The essential entry counts only when it is present with a positive id; its details go
        // first in the list.
        if (item.essential != null && item.essential.id > 0){
            list.add(0,item.essential.details)
        }
        // A new child adapter is created on each bind from the list just built.
        val childAdapter = CollectChildAdapter(list)
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = childAdapter
    }
}
