package app.tabs.ui.item.tab.holder

import android.app.Activity
import android.widget.TextView
import cn.dwkandroidrwd.hypctsoptic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A tab's badge: an unread count given before the tab is shown shows once it is, without the dot, and once only when shown again. */
@RunWith(RobolectricTestRunner::class)
class BadgeViewTest {

    @Test
    fun aCountGivenBeforeTheTabIsShownShowsOnceItIsAndTheTabOnceWhenShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val badge = BadgeView(activity)
        badge.setBadge(3)
        activity.setContentView(badge)
        val count = badge.findViewById<TextView>(R.id.badge_count)
        assertTrue(count.isShown)
        assertEquals("3", count.text.toString())
        assertTrue(!badge.findViewById<android.view.View>(R.id.badge_dot).isShown)

        // shown again after another view took its place: one tab, not two
        activity.setContentView(android.view.View(activity))
        activity.setContentView(badge)
        assertEquals(1, badge.childCount)
    }
}
