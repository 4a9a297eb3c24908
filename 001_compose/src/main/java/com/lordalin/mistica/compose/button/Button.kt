/*
 * Draws a clickable, rounded row that acts as a filled or text-only button. It first works out the
 * background, the content colour and the padding from the style and from the inverse and noPadding
 * flags. It then lays out an optional spinner, an optional icon, the text and an optional chevron,
 * in that order. All colours are read from MaterialTheme.colors, so the button follows whatever
 * theme wraps it. One content colour tints the spinner, icon, text and chevron so they always
 * match.
 */
package com.lordalin.mistica.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Look of a [Button]: filled in the theme's primary colour, normal or small, or a text-only link in
 * the primary colour, or in the error colour for a dangerous action.
 */
enum class ButtonStyle { PRIMARY, PRIMARY_SMALL, LINK, DANGER_LINK }

/**
 * A button.
 *
 * @param text Text of the button.
 * @param onClick Runs when the button is pressed.
 * @param style [ButtonStyle] of the button ([ButtonStyle.PRIMARY] by default).
 * @param loadingText Text shown in place of [text] while [loading], if given.
 * @param loading Shows a progress indicator.
 * @param icon Optional drawable resource drawn before the text.
 * @param withChevron Draws a chevron after the text.
 * @param inverse Uses the colours for a dark or brand background.
 * @param noPadding Drops the inner padding, so that the text lines up with text beside the button.
 */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    loadingText: String? = null,
    loading: Boolean = false,
    @DrawableRes icon: Int? = null,
    withChevron: Boolean = false,
    inverse: Boolean = false,
    noPadding: Boolean = false,
) {
    val colors = MaterialTheme.colors
    // Only the two primary styles get a background; both link styles stay transparent and show
    // only their content colour.
    val filled = style == ButtonStyle.PRIMARY || style == ButtonStyle.PRIMARY_SMALL
    // With inverse, a filled button swaps primary for onPrimary so it stands out on a
    // primary-coloured surface.
    val background = when {
        !filled -> Color.Transparent
        inverse -> colors.onPrimary
        else -> colors.primary
    }
    // Order decides the colour: filled is checked first, so an inverse filled button gets primary
    // text on an onPrimary background. For links, inverse is checked before DANGER_LINK, so an
    // inverse danger link is drawn in onPrimary, not in the error colour.
    val contentColor = when {
        filled -> if (inverse) colors.primary else colors.onPrimary
        inverse -> colors.onPrimary
        style == ButtonStyle.DANGER_LINK -> colors.error
        else -> colors.primary
    }
    // noPadding wins over every style. Only PRIMARY gets the larger 24/12 dp inset; PRIMARY_SMALL
    // and both link styles share 16/6 dp.
    val padding = when {
        noPadding -> PaddingValues(0.dp)
        style == ButtonStyle.PRIMARY -> PaddingValues(horizontal = 24.dp, vertical = 12.dp)
        else -> PaddingValues(horizontal = 16.dp, vertical = 6.dp)
    }
    // The background and clickable come before padding, so the rounded fill and the pressable area
    // both include the inner inset.
    Row(
        Modifier
            .background(background, RoundedCornerShape(4.dp))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner is added beside the icon and text, not in place of them.
        if (loading) {
            CircularProgressIndicator(Modifier.size(16.dp), color = contentColor, strokeWidth = 2.dp)
        }
        icon?.let { Icon(painterResource(it), contentDescription = null, Modifier.size(16.dp), tint = contentColor) }
        // While loading with no loadingText, the ordinary text stays.
        Text(
            text = if (loading) loadingText ?: text else text,
            color = contentColor,
            style = MaterialTheme.typography.button,
        )
        if (withChevron) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = contentColor)
        }
    }
}
