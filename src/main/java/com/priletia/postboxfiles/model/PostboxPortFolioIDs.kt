package com.priletia.postboxfiles.model

import app.postbox.PostboxPortFolioDetails

import androidx.annotation.Keep

import e6.c_2

/**
 *
 * Data class that acts a model to populate  the   portfolio id's
 */

@Keep
data class PostboxPortFolioIDs(
    @c_2("portfolios")
    val portfolios: List<PostboxPortFolioDetails> = emptyList(),
)
