/*
 * Binds saved recipes to the same row layout as CollectAdapter and builds the symptom text the
 * same way, including the reset on "症状". Disease handling differs: disease is cast to
 * UserDiseaseItem, and if that fails it is cast to String. Any other type makes the second cast
 * throw from the catch block. Symptoms are listed whenever the list is non-empty, with no null
 * check on the first entry. The essential drug is put first in the nested CollectChildAdapter only
 * when it is present and its id is above 0.
 */
package com.ixvedex.module_user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserDiseaseItem
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.bean.UserSymptomItem
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserItemCollectBinding

/**
 * @Description 收藏
 */

class SmartCollectAdapter(data: MutableList<UserRecipeBean>?, private val canSwipe: Boolean? = true) :
    BaseQuickAdapter<UserRecipeBean, BaseDataBindingHolder<UserItemCollectBinding>>(R.layout.user_item_collect,data) {

    override fun convert(holder: BaseDataBindingHolder<UserItemCollectBinding>, item: UserRecipeBean) {
        val binding=holder.dataBinding
        binding?.let {
            canSwipe?.let { swipe -> it.es.setCanLeftSwipe(swipe) }
            it.es.resetStatus()

            if (item.symptom.isNotEmpty()){
                var str=" :"
                item.symptom.forEach { in1 ->
                    var symptomItem= try {
                        Gson().fromJson(in1.toString(), UserSymptomItem::class.java).name
                    }catch (e:Exception){
                        in1.toString()
                    }
                    if (symptomItem!="症状"){
                        str = "$str$symptomItem "
                    }else{
                        str=""
                    }
                }
                try {
                    // A failed cast throws ClassCastException, which the catch turns into the
                    // String branch.
                    val diseaseItem=item.disease as UserDiseaseItem
                    holder.setText(R.id.tv_sick,diseaseItem.name+str)
                }catch (e:Exception){
                    val diseaseItem=item.disease as String
                    holder.setText(R.id.tv_sick,diseaseItem.toString()+str)
                }
            }else{
                try {
                    val diseaseItem=item.disease as UserDiseaseItem
                    holder.setText(R.id.tv_sick,diseaseItem.name)
                }catch (e:Exception){
                    val diseaseItem=item.disease as String
                    holder.setText(R.id.tv_sick,diseaseItem.toString())
                }
            }

            holder.setText(R.id.tv_shop_name,Constant.pharmac)
            holder.setText(R.id.tv_name,Constant.userName)

            val list=item.adjuvants.toMutableList()
            // An essential with id 0 or below is left out, so only the adjuvants are listed.
            if (item.essential!=null && item.essential.id>0){
                list.add(0,item.essential.details)
            }
            val collectChildAdapter=CollectChildAdapter(list)
            it.recyclerView.adapter=collectChildAdapter
        }
    }
}
