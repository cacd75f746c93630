/*
 * Pairs one page of UserRecipeBean records with its page number and page total.
 */
package com.ixvedex.yyb.bean

data class UserPageRecipeBean(val page_no : Int, val page_total : Int, val recipes : List<UserRecipeBean>)
