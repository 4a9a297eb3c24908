/*
 * Tests the handleTabKeyEvent view extension on LinearLayout hierarchies. A tab press should move
 * focus forward and shift-tab back, each returning true. Any other action, key or modifier should
 * return false and keep focus. When no sibling can take focus, the search should climb to the
 * parent's next sibling and finally search from the root. Small helpers build focusable views,
 * rows and key events.
 */
package com.lordalin.mistica.util

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusNavigationUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Focusable in touch mode, so requestFocus succeeds while Robolectric runs in touch mode.
     */
    private fun focusable() = View(context).apply { isFocusableInTouchMode = true }

    private fun row(vararg views: View) = LinearLayout(context).apply { views.forEach(::addView) }

    /**
     * The arguments are downTime, eventTime, action, code, repeat and meta state; the defaults
     * give a plain tab key-down.
     */
    private fun tab(action: Int = KeyEvent.ACTION_DOWN, code: Int = KeyEvent.KEYCODE_TAB, meta: Int = 0) =
        KeyEvent(0, 0, action, code, 0, meta)

    @Test
    fun tabAndShiftTabMoveFocusBetweenSiblings() {
        val (first, second, third) = List(3) { focusable() }
        row(first, second, third)
        // Starting in the middle gives both directions a neighbour to move to.
        second.requestFocus()

        assertTrue(second.handleTabKeyEvent(tab()))
        assertTrue(third.isFocused)
        assertTrue(third.handleTabKeyEvent(tab(meta = KeyEvent.META_SHIFT_ON)))
        assertTrue(second.isFocused)
    }

    @Test
    fun otherEventsAndModifiersLeaveFocusAlone() {
        val (first, second) = List(2) { focusable() }
        row(first, second)
        first.requestFocus()

        // Each event differs from a plain tab press in exactly one field.
        val ignored = listOf(
            tab(action = KeyEvent.ACTION_UP),
            tab(code = KeyEvent.KEYCODE_SPACE),
            tab(meta = KeyEvent.META_CTRL_ON),
            tab(meta = KeyEvent.META_ALT_ON),
            tab(meta = KeyEvent.META_META_ON),
        )
        ignored.forEach { assertFalse(first.handleTabKeyEvent(it)) }
        assertTrue(first.isFocused)
    }

    @Test
    fun tabWalksUpWhenNoSiblingCanTakeFocus() {
        // Second pass: the next sibling of the parent.
        val (start, next) = List(2) { focusable() }
        // The GONE sibling cannot take focus, so the search must leave start's row and land in
        // next's row.
        row(row(start, focusable().apply { visibility = View.GONE }), row(next))
        start.requestFocus()
        assertTrue(start.handleTabKeyEvent(tab()))
        assertTrue(next.isFocused)

        // Last pass: FocusFinder from the root, above the parent's parent.
        val (deep, far) = List(2) { focusable() }
        // deep's row and its parent row hold nothing else, so only a search from the root reaches
        // far.
        row(row(row(deep)), far)
        deep.requestFocus()
        assertTrue(deep.handleTabKeyEvent(tab()))
        assertTrue(far.isFocused)
    }
}
