/*
 * Checks Button under Robolectric with a Compose test rule. The tests cover a press reaching
 * onClick once, loading swapping in the loading text, and icon and chevron placement. Placement is
 * measured as the gap between the text and the button's edges, against a plain link button of the
 * same style.
 */
package com.lordalin.mistica.compose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import com.lordalin.mistica.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsItsTextAndRunsOnClickWhenPressed() {
        // Counts onClick calls, so the assertion catches both a missed click and a doubled one.
        var clicks = 0
        compose.setContent { Button(text = "Pay", onClick = { clicks++ }) }

        compose.onNodeWithText("Pay").assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun loadingShowsTheLoadingTextInPlaceOfTheText() {
        compose.setContent { Button(text = "Pay", onClick = {}, loading = true, loadingText = "Paying") }

        compose.onNodeWithText("Paying").assertIsDisplayed()
        // The plain text must be absent from the tree, not only hidden.
        compose.onNodeWithText("Pay").assertDoesNotExist()
    }

    @Test
    fun iconIsDrawnBeforeAndChevronAfterTheText() {
        compose.setContent {
            Column {
                // All three use LINK so they share padding; only the icon or the chevron differs.
                Button(text = "Plain", onClick = {}, style = ButtonStyle.LINK)
                Button(text = "Icon", onClick = {}, style = ButtonStyle.LINK, icon = R.drawable.icn_creditcard)
                Button(text = "Chevron", onClick = {}, style = ButtonStyle.LINK, withChevron = true)
            }
        }

        // Space between the text and the button's start and end edges.
        fun margins(text: String): Pair<Dp, Dp> {
            // clickable merges its children into one node, so the unmerged tree is needed to reach
            // the Text itself; its parent is the button's Row.
            val textBounds = compose.onNodeWithText(text, useUnmergedTree = true).getBoundsInRoot()
            val buttonBounds = compose.onNodeWithText(text, useUnmergedTree = true).onParent().getBoundsInRoot()
            return textBounds.left - buttonBounds.left to buttonBounds.right - textBounds.right
        }
        val plain = margins("Plain")
        // An icon adds 16 dp plus an 8 dp gap before the text, widening the start margin; a
        // chevron widens the end margin the same way.
        assertTrue(margins("Icon").first > plain.first)
        assertTrue(margins("Chevron").second > plain.second)
    }
}
