/*
 * Holds one named entry with an Int frequency, origin text and a Double last_modified value.
 */
package com.ixvedex.yyb.bean

data class UserParseItem(val id : Int, val name : String, val frequency : Int, val origin : String, val last_modified : Double)
