/*
 * A Tag is a plain value of text and style that can be compared and copied. TagLabel draws the
 * tag's text as overline type in onPrimary on a rounded primary-coloured box. CardContent uses it
 * above a card's texts.
 */
package com.lordalin.mistica.compose.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A short label shown above a card's texts.
 *
 * @param text Text of the label.
 * @param style Style of the label; 0, the default, draws it in the theme's primary colours.
 */
data class Tag(val text: String, val style: Int = 0) {
    /** Returns this tag with the given [style]. */
    fun withStyle(style: Int): Tag = copy(style = style)
}

/**
 * Draws [tag] as a small label.
 */
@Composable
internal fun TagLabel(tag: Tag, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colors
    Text(
        text = tag.text,
        modifier = modifier
            .background(colors.primary, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = colors.onPrimary,
        style = MaterialTheme.typography.overline,
    )
}
