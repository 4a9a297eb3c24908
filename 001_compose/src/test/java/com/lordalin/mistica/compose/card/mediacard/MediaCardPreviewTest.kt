/*
 * Renders a preview function through the tooling PreviewActivity, which reads the function's fully
 * qualified name from the "composable" extra and sets it as content. The test then checks that the
 * preview's texts are displayed. The empty compose rule attaches to the activity the test launches
 * instead of creating its own.
 */
package com.lordalin.mistica.compose.card.mediacard

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.tooling.PreviewActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaCardPreviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun previewRendersInThePreviewHost() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PreviewActivity::class.java)
            .putExtra("composable", "com.lordalin.mistica.compose.card.mediacard.MediaCardKt.PreviewMediaCardImageLeft")
        // use closes the scenario, ending the activity once the texts have been checked.
        ActivityScenario.launch<PreviewActivity>(intent).use {
            listOf("Title", "Primary", "Secondary").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        }
    }
}
