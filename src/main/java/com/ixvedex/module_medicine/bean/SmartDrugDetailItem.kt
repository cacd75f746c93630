/*
 * Carries one drug's full detail record, with text fields, flag fields and price figures, as a
 * single value that Java serialization can write and read whole.
 */
package com.ixvedex.module_medicine.bean

import java.io.Serializable

/**
 * Only encasement, commission, grade and conflict can change after construction. Commission and
 * grade default to null, but conflict has no default, so callers that omit those two must use
 * named arguments.
 */
data class SmartDrugDetailItem (
    val id: Int,
    val drug_id: Int,
    val nickname: String,
    val approval: String,
    val specifications: String,
    val dosage: String,
    val validity: String,
    val manufacture: String,
    val name: String,
    var encasement: String,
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
    val herbal: String,
    val orally: String,
    val prescription: String,
    val pharmacy_prompt: Boolean,
    val manufacture_prompt: Boolean,
    val near_prompt: Boolean,
    val push_prompt: Boolean,
    val purchase: Float,
    val sales: Float,
    var commission: Float? = null,
    var grade: String? = null,
    var conflict: Boolean
) : Serializable {
}
