/*
 * Hosts the description-book upload page bound to UploadDescBookVM. It takes drugId and photo from
 * the fragment arguments.
 */
package com.ixvedex.yyb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.KnowledgeFragUoloadDescBookBinding
import com.ixvedex.yyb.vm.fragment.UploadDescBookVM

class UploadDescBookFrag : BaseLazyFragment<KnowledgeFragUoloadDescBookBinding, UploadDescBookVM>() {

    private var drugId = 0
    private var photo = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if the fragment was created without an arguments Bundle. A missing drugId
        // becomes -1 and a missing photo becomes an empty string.
        drugId = arguments!!.getInt("drugId", -1)
        photo = arguments!!.getString("photo", "")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.knowledge_frag_uoload_desc_book
    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
    }


}
