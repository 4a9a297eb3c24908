/*
 * Supplies a Boolean preview parameter with both values, false then true.
 */
package com.lordalin.mistica.compose.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewBooleanProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}
