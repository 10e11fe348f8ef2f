/*
 * Wraps a nullable list of SignRecord, so a null list and an empty list are separate states.
 */
package com.pritator.jc.electronic.card.bean.essc

data class SignRecordListResp(
    val records: List<SignRecord>? = null
)
