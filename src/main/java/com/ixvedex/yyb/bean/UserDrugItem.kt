/*
 * Holds one drug record: text fields as Strings, linked drug types, diseases and symptoms as Int
 * lists, and reactions as UserReactionItem objects.
 */
package com.ixvedex.yyb.bean

/**
 * Only details is a var, so reassigning it changes what equals and hashCode return.
 */
data class UserDrugItem(val id : Int, val name : String, val ingredients : String, val characteristics : String, val indications : String, val contraindications : String, val adr : String, val instructions : String, val remind2children : String, val remind2elders : String, val remind2pregnant : String, val storage : String, val herbal : String, val orally : String, val prescription : String, val drugtypes : List<Int>, val disease : List<Int>, val symptoms : List<Int>, val reaction : List<UserReactionItem>, var details : UserDrugDetailItem)
