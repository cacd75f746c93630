package com.ixvedex.yyb.vm.fragment

import com.base.library_base.base.BaseViewModel

//包装盒
class UploadPackingBoxVM : BaseViewModel() {

}
