/*
 * Applies the default MaterialTheme to a preview, so the preview gets the colours and typography
 * that Button, Card and TagLabel read.
 */
package com.lordalin.mistica.util

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Wraps a preview's [content] in the theme that the components take their colours from.
 */
@Composable
fun PreviewTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
