/*
 * Tests MediaCard through its semantics nodes. The first test checks that every text and the image
 * are shown and that each action runs its own callback. The second fixes card widths to 300 dp so
 * each image position can be checked in exact dp, once with a resource and twice with a bitmap.
 * The third checks that optional texts and actions left out create no nodes.
 */
package com.lordalin.mistica.compose.card.mediacard

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.R
import com.lordalin.mistica.compose.card.Action
import com.lordalin.mistica.compose.tag.Tag
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Tall enough for a whole card: Robolectric's fonts give each line of text 36px.
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class MediaCardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsImageTextsAndRunsEachActionsOwnOnClick() {
        // Records presses in order, so the assertion fails if the callbacks are swapped or one
        // runs twice.
        val pressed = mutableListOf<String>()
        compose.setContent {
            MediaCard(
                image = MediaCardImage.MediaCardImageResource(R.drawable.mistica_placeholder, "Placeholder"),
                tag = Tag("HEADLINE").withStyle(0),
                preTitle = "Pretitle",
                title = "Title",
                subtitle = "Subtitle",
                description = "Description",
                primaryButton = Action("Primary") { pressed += "primary" },
                linkButton = Action("Link") { pressed += "link" },
            )
        }

        listOf("HEADLINE", "Pretitle", "Title", "Subtitle", "Description").forEach {
            compose.onNodeWithText(it).assertIsDisplayed()
        }
        compose.onNodeWithContentDescription("Placeholder").assertIsDisplayed()
        compose.onNodeWithText("Primary").performClick()
        compose.onNodeWithText("Link").performClick()
        assertEquals(listOf("primary", "link"), pressed)
    }

    @Test
    fun eachPositionPlacesTheImageAndEachSourceRenders() {
        // One 48×24 bitmap is shared. The top card's copy gets its own description, so each image
        // node can be found uniquely.
        val bitmap = MediaCardImage.MediaCardImageBitmap(Bitmap.createBitmap(48, 24, Bitmap.Config.ARGB_8888).asImageBitmap(), "Bitmap")
        compose.setContent {
            Column {
                // A fixed 300 dp width makes every expected position an exact dp value.
                MediaCard(bitmap.copy(contentDescription = "Top"), Modifier.width(300.dp), title = "Top title")
                MediaCard(
                    MediaCardImage.MediaCardImageResource(R.drawable.mistica_default_card_image, "Left"),
                    Modifier.width(300.dp),
                    title = "Left title",
                    imagePosition = MediaCardImagePosition.Left,
                )
                MediaCard(bitmap, Modifier.width(300.dp), title = "Right title", imagePosition = MediaCardImagePosition.Right)
            }
        }

        // (image start, image end, title start) in dp, from the card's start edge.
        fun layout(image: String, title: String): Triple<Dp, Dp, Dp> {
            val imageBounds = compose.onNodeWithContentDescription(image).getBoundsInRoot()
            return Triple(imageBounds.left, imageBounds.right, compose.onNodeWithText(title).getBoundsInRoot().left)
        }
        // Top: image spans 0..300 and the title sits at the 16 dp padding. Left: the image takes
        // half, 0..150, and the title starts at 150 + 16 = 166. Right: the image covers 150..300
        // and the title is back at 16.
        assertEquals(Triple(0.dp, 300.dp, 16.dp), layout("Top", "Top title"))
        assertEquals(Triple(0.dp, 150.dp, 166.dp), layout("Left", "Left title"))
        assertEquals(Triple(150.dp, 300.dp, 16.dp), layout("Bitmap", "Right title"))
    }

    @Test
    fun absentTextsAndActionsLeaveNoNode() {
        compose.setContent {
            MediaCard(MediaCardImage.MediaCardImageResource(R.drawable.mistica_placeholder), title = "Title")
        }

        compose.onAllNodesWithText("", substring = true).assertCountEquals(1)
        // With both actions null, nothing on the card can be clicked.
        compose.onAllNodes(hasClickAction()).assertCountEquals(0)
    }
}
