/*
 * Holds one drug's detail record as a plain data carrier: identifiers, label text, prices and
 * prompt flags, with no behaviour of its own. It implements Serializable, so whole instances can
 * go through Java object serialization.
 */
package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * Only encasement, commission, grade and conflict are var, so they can change after construction
 * and alter equals and hashCode. Commission and grade are the only nullable fields and default to
 * null. Conflict has no default, so every caller must pass it.
 */
data class OnekeyDrugDetailItem (
    val id: Int,
    val drug_id: Int,
    val nickname: String,
    val approval: String,
    val specifications: String,
    val dosage: String,
    val validity: String,
    val manufacture: String,
    val name: String,
    var encasement : String,
    val introduction : String,
    val picture :String,
    val price :Float,
    val function: String,
    val ingredients: String,
    val characteristics: String,
    val indications: String,
    val contraindications: String,
    val adr: String,
    val instructions: String,
    val remind2children: String,
    val remind2elders: String,
    val remind2pregnant: String,
    val storage: String,
    val herbal:String,
    val orally:String,
    val prescription: String,
    val pharmacy_prompt: Boolean,
    val manufacture_prompt: Boolean,
    val near_prompt: Boolean,
    val push_prompt: Boolean,
    val purchase: Float,
    val sales: Float,

    var commission: Float? = null,
    var grade:String?=null,
    var conflict:Boolean
): Serializable
