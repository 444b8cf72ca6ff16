/*
 * Serializable record of one collection, holding a numeric id, an image string and a title, kept
 * by @Keep.
 */
package com.lanrorex.unicornsknis.data.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CollectionEntity(
    val id: Int,
    val image: String,
    val title: String
) : Serializable
