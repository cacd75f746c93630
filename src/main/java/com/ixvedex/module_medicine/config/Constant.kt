package com.ixvedex.module_medicine.config

//全局变量
class Constant {

    /**
     * Companion vars are shared process-wide, so any write is seen by every reader.
     */
    companion object{
        var wordType: Int = 0
        var userId: Int = 0//用来存储当前使用 app 的用户 id
    }

}
