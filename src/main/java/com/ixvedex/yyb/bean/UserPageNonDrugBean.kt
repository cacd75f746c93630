/*
 * Pairs one page of UserNonDrugItem records with its page number and page total.
 */
package com.ixvedex.yyb.bean

data class UserPageNonDrugBean(val page_no : Int, val page_total : Int, val non_drugs : List<UserNonDrugItem>)
