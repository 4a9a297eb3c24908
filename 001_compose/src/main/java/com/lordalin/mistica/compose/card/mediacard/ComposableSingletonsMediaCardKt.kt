/*
 * Holds ready-made composable lambdas that each render a MediaCard with fixed sample texts, a
 * placeholder drawable, a tag and two actions whose click handlers do nothing. The three card
 * lambdas differ only in the image position argument. Because they are properties of an object,
 * each lambda is built once and then reused.
 */
package com.lordalin.mistica.compose.card.mediacard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lordalin.mistica.R
import com.lordalin.mistica.compose.card.Action
import com.lordalin.mistica.compose.tag.Tag

// Shared composable lambdas for MediaCard, kept as singletons so they are created only once.
internal object ComposableSingletonsMediaCardKt {

    /**
     * Emits no UI when invoked.
     */
    internal val empty: @Composable () -> Unit = { }

    /**
     * Omits the position argument, so MediaCard uses its own default image position.
     */
    internal val defaultImagePosition: @Composable () -> Unit = {
        MediaCard(
            MediaCardImage.MediaCardImageResource(R.drawable.mistica_placeholder),
            Modifier,
            Tag("HEADLINE").withStyle(0),
            "Pretitle",
            "Title",
            "Subtitle",
            "Description",
            Action("Primary", { }),
            Action("Link", { }),
        )
    }

    /**
     * Same content as defaultImagePosition, with the image position set explicitly to Left.
     */
    internal val imageLeft: @Composable () -> Unit = {
        MediaCard(
            MediaCardImage.MediaCardImageResource(R.drawable.mistica_placeholder),
            Modifier,
            Tag("HEADLINE").withStyle(0),
            "Pretitle",
            "Title",
            "Subtitle",
            "Description",
            Action("Primary", { }),
            Action("Link", { }),
            MediaCardImagePosition.Left,
        )
    }

    /**
     * Same content again, with the position set explicitly to Right.
     */
    internal val imageRight: @Composable () -> Unit = {
        MediaCard(
            MediaCardImage.MediaCardImageResource(R.drawable.mistica_placeholder),
            Modifier,
            Tag("HEADLINE").withStyle(0),
            "Pretitle",
            "Title",
            "Subtitle",
            "Description",
            Action("Primary", { }),
            Action("Link", { }),
            MediaCardImagePosition.Right,
        )
    }
}
