package com.sollerix.android.attendee.ui.activitiesKt

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The saved business cards screen (the Me tab's "Saved business cards"), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusinessCardSaveActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the title's width as drawn
    fun theSearchMatchesCardsByName() {
        signedIn("ada@example.com", "attendee1") // she holds Alan Turing's card
        val screen = Robolectric.buildActivity(BusinessCardSaveActivity::class.java).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_received_business_card)
        settleUntil("the saved cards") { list.adapter?.itemCount == 1 }
        // the toolbar's My code button stays clear of the title
        assertTrue(screen.findViewById<View>(R.id.tv_toolbar_title).right <= screen.findViewById<View>(R.id.iv_toolbar_right_navigation).left)

        val search = screen.findViewById<EditText>(R.id.search_field)
        search.setText("nobody")
        settleUntil("no card") { list.adapter?.itemCount == 0 }
        search.setText("turing")
        settleUntil("Alan's card") { list.adapter?.itemCount == 1 }
        assertTrue(shownTexts(list).joinToString(), shownTexts(list).any { it.contains("Turing") })
    }
}
