/*
 * Signs in through a shared test helper, then requests an organization's home feed through
 * FeedListAPI and checks what comes back. setUp keeps the application context of that signed-in
 * session, so every request in the test runs under it. AppTestSupportKt.call turns each
 * callback-based request into a returned list, so the assertions run only after the answer has
 * arrived.
 */
package com.sollerix.android.attendee.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollerix.android.attendee.AppTestSupportKt;
import com.sollerix.android.attendee.bean.CampaignFeedBean;
import com.sollerix.android.attendee.bean.NewFeedBaseBean;
import com.sollerix.android.attendee.net.newapi.FeedListAPI;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The legacy organization screens' calls against the backend stand-in: an organization's feed. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppTestSupportKt.signedIn("ada@example.com", "attendee1").getApp();
    }

    @Test
    public void anOrganizationsHomeFeedHoldsItsNewsForASubscriber() {
        // Organization 1's feed must hold exactly one entry. The cast below expects that entry to
        // be a CampaignFeedBean, so an entry of another feed type would fail the test with a
        // ClassCastException.
        List<NewFeedBaseBean> entries = AppTestSupportKt.call(cb -> FeedListAPI.newInstance(50, 0, 1L, context, cb).request());
        assertEquals(1, entries.size());
        // a news mail of the organization, shown as a regular campaign
        CampaignFeedBean news = (CampaignFeedBean) entries.get(0);
        assertEquals("RegularCampaign", news.getCampaignType());
        assertEquals("Summit registration is open", news.getSubject());
        assertEquals(1L, news.getOrganizationId());
        assertTrue(news.getCreatedOn() > 0);

        // another organization's feed holds none of it
        List<NewFeedBaseBean> other = AppTestSupportKt.call(cb -> FeedListAPI.newInstance(50, 0, 2L, context, cb).request());
        // The same request for organization 2 coming back empty shows that entries are filtered by
        // organization id, not returned whole to every subscriber.
        assertTrue(other.isEmpty());
    }
}
