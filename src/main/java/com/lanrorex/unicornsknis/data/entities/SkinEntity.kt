/*
 * Serializable record of one skin, kept by @Keep; id, fileName and collection are fixed, while
 * isPremium and isFavorite are var and can be changed in place.
 */
package com.lanrorex.unicornsknis.data.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SkinEntity(
    val id: Int,
    val fileName: String,
    val collection: Int,
    var isPremium: Boolean,
    var isFavorite: Boolean
) : Serializable
