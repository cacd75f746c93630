/*
 * ARouter injector for DescBookAct, run when the activity calls
 * ARouter.getInstance().inject(this). It copies the "drugId" and "isOtherUser" intent extras onto
 * the activity's @JvmField fields, and keeps each field's current value as the default when its
 * extra is absent.
 */
package com.ixvedex.yyb.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DescBookAct$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DescBookAct
        substitute.drugId = substitute.intent.getIntExtra("drugId", substitute.drugId)
        substitute.isOtherUser = substitute.intent.getBooleanExtra("isOtherUser", substitute.isOtherUser)
    }
}
