/*
 * Describes a media card's image source and its placement as plain values; being sealed, a when
 * over MediaCardImage covers both sources with no else branch.
 */
package com.lordalin.mistica.compose.card.mediacard

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The image of a [MediaCard]: a drawable resource or a bitmap, each with its content description.
 */
sealed class MediaCardImage {
    data class MediaCardImageResource(
        @DrawableRes val imageRes: Int,
        val contentDescription: String? = null,
    ) : MediaCardImage()

    /**
     * Unlike the resource case, the description has no default here and must be passed, though it
     * may be null.
     */
    data class MediaCardImageBitmap(
        val imageBitmap: ImageBitmap,
        val contentDescription: String?,
    ) : MediaCardImage()
}

/**
 * Where a [MediaCard] places its image: above the content, or on its start or end side.
 */
enum class MediaCardImagePosition { Top, Left, Right }
