package com.priletia.postboxfiles.model

import app.postbox.PostboxPortFolioDetails

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 *
 * Data class that acts a model to populate  the   portfolio id's
 */

@Keep
data class PostboxPortFolioIDs(
    @SerializedName("portfolios")
    val portfolios: List<PostboxPortFolioDetails> = emptyList(),
)
