package com.lordalin.mistica.util

import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

/**
 * Handles Tab / Shift+Tab key-down events by moving focus manually.
 *
 * Focus is first moved to the next (or previous) visible and enabled sibling of this view.
 * If none can take focus, the siblings of this view's parent are tried. As a last resort,
 * [FocusFinder] is used from the root view, with cycle detection.
 *
 * Returns true if the event was handled and focus moved.
 */
fun View.handleTabKeyEvent(event: KeyEvent): Boolean {
    // Key-up events are ignored, so each press, or each auto-repeat while held, moves focus once.
    if (event.keyCode != KeyEvent.KEYCODE_TAB || event.action != KeyEvent.ACTION_DOWN) {
        return false
    }
    // Bail out on combinations that should keep default platform behavior:
    // system shortcuts (Meta) and Alt+Tab / Ctrl+Tab. Everything else —
    // including Fn —
    // is handled like a regular Tab/Shift+Tab.
    val blockingModifiers =
        KeyEvent.META_META_ON or
                KeyEvent.META_ALT_ON or
                KeyEvent.META_CTRL_ON
    // Shift is left out of the mask because it only picks the direction.
    if (event.metaState and blockingModifiers != 0) return false
    val forward = !event.isShiftPressed
    return moveFocusManually(forward)
}

private fun View.moveFocusManually(forward: Boolean): Boolean {
    val direction = if (forward) View.FOCUS_FORWARD else View.FOCUS_BACKWARD

    // First: try a sibling within the same parent
    if (tryFocusSiblingIn(parent as? ViewGroup, direction, forward)) return true

    // Second: try the siblings of the parent (walk up two levels)
    val grandparent = (parent as? View)?.parent as? ViewGroup
    if (grandparent != null) {
        val parentIndex = grandparent.indexOfChild(parent as View)
        val indices = if (forward) parentIndex + 1 until grandparent.childCount
                      else parentIndex - 1 downTo 0
        for (i in indices) {
            // Only visibility is checked here, unlike the sibling pass, which also requires
            // isEnabled.
            if (grandparent.getChildAt(i)?.takeIf { it.visibility == View.VISIBLE }
                    ?.requestFocus(direction) == true) return true
        }
    }

    // Third: last resort — FocusFinder from rootView, with cycle detection
    val root = rootView as? ViewGroup ?: return false
    // FocusFinder needs a focused start view; with nothing focused, the event is left unhandled.
    val startView = root.findFocus() ?: return false

    val visited = mutableSetOf<View>()
    var candidate = FocusFinder.getInstance().findNextFocus(root, startView, direction)
    // Stops when FocusFinder returns null, wraps back to the start view, or repeats a view, so a
    // focus cycle that never reaches an acceptable view cannot loop forever.
    while (candidate != null && candidate != startView && candidate !in visited) {
        visited.add(candidate)
        if (candidate.requestFocus(direction)) {
            // Verify focus actually moved — if still on startView, we're stuck
            if (root.findFocus() != startView) return true
        }
        candidate = FocusFinder.getInstance().findNextFocus(root, candidate, direction)
    }
    return false
}

private fun View.tryFocusSiblingIn(parent: ViewGroup?, direction: Int, forward: Boolean): Boolean {
    val parentViewGroup = parent ?: return false
    // A view not held by this parent gets index -1, so this pass is skipped.
    val myIndex = parentViewGroup.indexOfChild(this).takeIf { it >= 0 } ?: return false
    val siblingIndices = if (forward) {
        (myIndex + 1) until parentViewGroup.childCount
    } else {
        (myIndex - 1) downTo 0
    }
    for (i in siblingIndices) {
        parentViewGroup.getChildAt(i)?.takeIf { it.visibility == View.VISIBLE && it.isEnabled }?.let { sibling ->
            if (sibling.requestFocus(direction)) return true
        }
    }
    return false
}
