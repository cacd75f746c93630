package com.ixvedex.yyb;

/**
 * 触发databinding类 - 用来触发生成自动DataBinding相关类
 */
public class DataBindingTriggerClass {

}
