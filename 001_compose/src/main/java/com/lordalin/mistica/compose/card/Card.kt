/*
 * Builds cards from three pieces that callers nest: Card gives the surface, CardContent stacks the
 * optional tag and texts, and CardActions lays out up to two buttons made from Action values. Card
 * puts an edge-to-edge top slot above a content column, which it pads unless expandable is set.
 * Nothing is shared between the pieces except the MaterialTheme they read.
 */
package com.lordalin.mistica.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.compose.button.Button
import com.lordalin.mistica.compose.button.ButtonStyle
import com.lordalin.mistica.compose.tag.Tag
import com.lordalin.mistica.compose.tag.TagLabel

/**
 * An action of a card: a button with [text] that runs [onClick] when pressed.
 */
class Action(val text: String, val onClick: () -> Unit)

/**
 * How [CardActions] lays out its buttons: side by side, or stacked.
 */
enum class CardActionsOrientation { Horizontal, Vertical }

/**
 * A card.
 *
 * @param modifier [Modifier] to apply to this card.
 * @param topSlot Content drawn above [content] across the card's full width.
 * @param expandable When true, [content] reaches the card's edges and pads itself; otherwise the card
 * pads it.
 * @param content Content of the card, laid out in a column.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    topSlot: @Composable () -> Unit = {},
    expandable: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Fully qualified because this function is itself named Card and Material's Card is not
    // imported; an unqualified call would resolve to this function.
    androidx.compose.material.Card(modifier) {
        Column {
            // topSlot sits outside the padded column, so it reaches the card's edges even when the
            // content is padded.
            topSlot()
            Column(
                if (expandable) Modifier
                else Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            ) {
                content()
            }
        }
    }
}

/**
 * The texts of a card, in this order; each one left null is not drawn.
 */
@Composable
fun CardContent(
    tag: Tag?,
    preTitle: String?,
    title: String?,
    subtitle: String?,
    description: String?,
) {
    val typography = MaterialTheme.typography
    // Each present item is 4 dp from the next; the tag's own bottom padding adds 4 dp, so 8 dp
    // separate it from the text below.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        tag?.let { TagLabel(it, Modifier.padding(bottom = 4.dp)) }
        preTitle?.let { Text(it, style = typography.caption) }
        title?.let { Text(it, style = typography.h6) }
        subtitle?.let { Text(it, style = typography.subtitle2) }
        description?.let { Text(it, style = typography.body2) }
    }
}

/**
 * The actions of a card: [primaryButton] as a small primary button and [linkButton] as a link, side
 * by side or stacked as [orientation] says. Draws nothing when both are null.
 */
@Composable
fun CardActions(
    primaryButton: Action?,
    linkButton: Action?,
    orientation: CardActionsOrientation = CardActionsOrientation.Horizontal,
) {
    // The early return also keeps the 16 dp top padding from leaving an empty gap.
    if (primaryButton == null && linkButton == null) return
    // Both orientations share this lambda, so the primary button always comes before the link.
    val buttons = @Composable {
        primaryButton?.let { Button(text = it.text, onClick = it.onClick, style = ButtonStyle.PRIMARY_SMALL) }
        linkButton?.let { Button(text = it.text, onClick = it.onClick, style = ButtonStyle.LINK) }
    }
    val modifier = Modifier.padding(top = 16.dp)
    // Horizontal puts 16 dp between the buttons and centres them vertically; Vertical stacks them
    // 8 dp apart.
    when (orientation) {
        CardActionsOrientation.Horizontal -> Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { buttons() }
        CardActionsOrientation.Vertical -> Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            buttons()
        }
    }
}
