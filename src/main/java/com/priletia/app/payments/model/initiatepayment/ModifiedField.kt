package com.priletia.app.payments.model.initiatepayment

import e6.c_2

/**
 * actualValue and equivalentValue are plain strings; nothing here converts or compares them.
 */
data class ModifiedField(
    @c_2("code") var code: String? = null,
    @c_2("message") var message: String? = null,
    @c_2("fieldName") var fieldName: String? = null,
    @c_2("actualValue") var actualValue: String? = null,
    @c_2("equivalentValue") var equivalentValue: String? = null,
)
