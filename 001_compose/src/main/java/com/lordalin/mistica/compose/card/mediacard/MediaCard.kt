/*
 * Lays out a card that pairs one image with optional texts, custom content and up to two actions,
 * placing the image above, to the left of, or to the right of that content. The public MediaCard
 * chooses one of three layouts from imagePosition and hands the image to the private CardImage.
 * CardImage draws it from either an in-memory bitmap or a drawable resource. Each layout puts the
 * texts first, then the custom content, then the actions. The preview functions render each of the
 * three positions with the same sample data.
 */
package com.lordalin.mistica.compose.card.mediacard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.R
import com.lordalin.mistica.compose.card.Action
import com.lordalin.mistica.compose.card.Card
import com.lordalin.mistica.compose.card.CardActions
import com.lordalin.mistica.compose.card.CardActionsOrientation
import com.lordalin.mistica.compose.card.CardContent
import com.lordalin.mistica.compose.tag.Tag
import com.lordalin.mistica.util.PreviewTheme

/**
 * Fixed size for the image when it is positioned on the left or right side of the card.
 */
private val sideImageWidth = 150.dp

/**
 * A card with an image.
 *
 * @param image [MediaCardImage] to be displayed.
 * @param modifier [Modifier] to apply to this card.
 * @param tag Optional [Tag] to be displayed.
 * @param preTitle Optional pre-title text to be displayed.
 * @param title Optional title text to be displayed.
 * @param subtitle Optional subtitle text to be displayed.
 * @param description Optional description text to be displayed.
 * @param primaryButton Optional primary [Action] to be displayed.
 * @param linkButton Optional secondary [Action] to be displayed.
 * @param imagePosition Position of the image inside the card ([MediaCardImagePosition.Top] by default).
 * @param imageContentScale Scaling algorithm for the image ([ContentScale.Crop] by default).
 * @param customContent Custom content to be displayed between the texts and the buttons.
 */
@Composable
fun MediaCard(
    image: MediaCardImage,
    modifier: Modifier = Modifier,
    tag: Tag? = null,
    preTitle: String? = null,
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    primaryButton: Action? = null,
    linkButton: Action? = null,
    imagePosition: MediaCardImagePosition = MediaCardImagePosition.Top,
    imageContentScale: ContentScale = ContentScale.Crop,
    customContent: @Composable () -> Unit = {},
) {
    // Each image position gets its own layout, so a change to the text column in the Left branch
    // must be mirrored in the Right branch.
    when (imagePosition) {
        // The image goes into the Card's topSlot at full width, and the content goes in the Card
        // body. The actions use the CardActions default orientation here, unlike the side layouts.
        MediaCardImagePosition.Top -> {
            Card(
                modifier = modifier,
                topSlot = { CardImage(image, Modifier.fillMaxWidth(), imageContentScale) },
            ) {
                // Content order is texts, then customContent, then actions; this is what places
                // custom content between the texts and the buttons, as documented.
                CardContent(tag, preTitle, title, subtitle, description)
                customContent()
                CardActions(primaryButton, linkButton)
            }
        }
        // The side layouts pass expandable = true and build their own Row, where the Top layout
        // relies on the topSlot.
        MediaCardImagePosition.Left -> {
            Card(
                modifier = modifier,
                expandable = true,
            ) {
                // With IntrinsicSize.Min, the Row measures its children's intrinsic heights before
                // layout and takes the tallest. This gives fillMaxHeight on the image a bounded
                // height, so the image stretches to match the text column.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The image has a fixed width of sideImageWidth and fills the Row height from
                    // the intrinsic measurement, so the text length sets how tall the image is
                    // drawn.
                    CardImage(image, Modifier.width(sideImageWidth).fillMaxHeight(), imageContentScale)
                    // weight(1f) gives the column all width left after the image. For a 360.dp
                    // wide row: 360 - 150 = 210.dp, minus 16 + 16 horizontal padding leaves 178.dp
                    // for text. The bottom padding (24.dp) is larger than the other sides (16.dp).
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CardContent(tag, preTitle, title, subtitle, description)
                        customContent()
                        // Actions are stacked vertically because the column is narrowed by the
                        // side image.
                        CardActions(primaryButton, linkButton, CardActionsOrientation.Vertical)
                    }
                }
            }
        }
        // Mirror of the Left branch: the same Row, column and modifiers, with the children in the
        // opposite order.
        MediaCardImagePosition.Right -> {
            Card(
                modifier = modifier,
                expandable = true,
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CardContent(tag, preTitle, title, subtitle, description)
                        customContent()
                        CardActions(primaryButton, linkButton, CardActionsOrientation.Vertical)
                    }
                    // The image is emitted after the column, so it lands at the end of the Row
                    // because of Arrangement.Start.
                    CardImage(image, Modifier.width(sideImageWidth).fillMaxHeight(), imageContentScale)
                }
            }
        }
    }
}

/**
 * Draws the MediaCardImage with the modifier and content scale chosen by the calling layout. Both
 * branches pass contentDescription through unchanged, so accessibility text comes only from the
 * image object.
 */
@Composable
private fun CardImage(
    image: MediaCardImage,
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
) {
    when (image) {
        is MediaCardImage.MediaCardImageBitmap -> {
            // The bitmap variant is drawn directly from its ImageBitmap with no resource lookup.
            Image(
                bitmap = image.imageBitmap,
                contentDescription = image.contentDescription,
                modifier = modifier,
                contentScale = contentScale,
            )
        }
        is MediaCardImage.MediaCardImageResource -> {
            // painterResource loads the drawable for imageRes during composition, so imageRes must
            // name a drawable resource that exists.
            Image(
                painter = painterResource(image.imageRes),
                contentDescription = image.contentDescription,
                modifier = modifier,
                contentScale = contentScale,
            )
        }
    }
}

/**
 * Shows the Top layout. No imagePosition is passed here, so the default applies.
 */
@Preview
@Composable
private fun PreviewMediaCardImageTop() {
    PreviewTheme {
        MediaCard(
            image = MediaCardImage.MediaCardImageResource(
                imageRes = R.drawable.mistica_default_card_image,
                contentDescription = "Image content description",
            ),
            tag = Tag(text = "tag"),
            title = "Title",
            subtitle = "Subtitle",
            description = "MediaCard description that should fit some lines of paragraph.",
            primaryButton = Action(text = "Primary", onClick = {}),
            linkButton = Action(text = "Secondary", onClick = {}),
            imageContentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Same sample content as the other previews, with the image on the left to check the
 * intrinsic-height Row.
 */
@Preview
@Composable
private fun PreviewMediaCardImageLeft() {
    PreviewTheme {
        MediaCard(
            image = MediaCardImage.MediaCardImageResource(
                imageRes = R.drawable.mistica_default_card_image,
                contentDescription = "Image content description",
            ),
            modifier = Modifier.fillMaxWidth(),
            tag = Tag(text = "tag"),
            title = "Title",
            subtitle = "Subtitle",
            description = "MediaCard description that should fit some lines of paragraph.",
            primaryButton = Action(text = "Primary", onClick = {}),
            linkButton = Action(text = "Secondary", onClick = {}),
            imagePosition = MediaCardImagePosition.Left,
            imageContentScale = ContentScale.Crop,
        )
    }
}

/**
 * Same sample content with the image on the right, exercising the mirrored child order.
 */
@Preview
@Composable
private fun PreviewMediaCardImageRight() {
    PreviewTheme {
        MediaCard(
            image = MediaCardImage.MediaCardImageResource(
                imageRes = R.drawable.mistica_default_card_image,
                contentDescription = "Image content description",
            ),
            modifier = Modifier.fillMaxWidth(),
            tag = Tag(text = "tag"),
            title = "Title",
            subtitle = "Subtitle",
            description = "MediaCard description that should fit some lines of paragraph.",
            primaryButton = Action(text = "Primary", onClick = {}),
            linkButton = Action(text = "Secondary", onClick = {}),
            imagePosition = MediaCardImagePosition.Right,
            imageContentScale = ContentScale.Crop,
        )
    }
}
