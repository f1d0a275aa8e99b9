package com.sollerix.android.attendee.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollerix.android.attendee.AppTestSupportKt;
import com.sollerix.android.attendee.models.Country;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.net.NetConstants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The checks the profile forms run on their fields, and the formats the lists show.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        AppTestSupportKt.startFresh();
    }

    @Test
    public void formFieldChecks() {
        assertTrue(CommonUtil.isEmail("ann.lee@example.com"));
        assertFalse(CommonUtil.isEmail("ann.lee@"));
        // phone fields: digits only once the spaces are taken out
        assertTrue(CommonUtil.isNumeric("13800000000"));
        assertFalse(CommonUtil.isNumeric("+86 138"));
        // social media links: the whole text must fit the pattern
        String facebook = "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?$";
        assertTrue(CommonUtil.isValidUrl(facebook, "https://www.facebook.com/ann-lee"));
        assertFalse(CommonUtil.isValidUrl(facebook, "https://www.facebook.com/ann lee"));
        // dates: 0 and the server's "no date" value are unset, a real date is set
        assertFalse(CommonUtil.isValidEventDate(0));
        assertFalse(CommonUtil.isValidEventDate(57601000L));
        assertTrue(CommonUtil.isValidEventDate(1700000000000L));
    }

    @Test
    public void listFormats() {
        assertEquals("Ann Lee", CommonUtil.buildName("Ann", "Lee"));
        assertEquals("李明", CommonUtil.buildName("明", "李"));
        assertEquals("Lee", CommonUtil.buildName(null, "Lee"));
        assertEquals("AL", CommonUtil.getNameInitial("Ann", "Lee"));
        assertEquals("1,234.50", CommonUtil.getMoney(1234.5));
        assertEquals("CEO", CommonUtil.getStringWithComma(context, "CEO", null));

        Location location = new Location();
        location.streetAddress = "1 Main St";
        location.cityName = "Shanghai";
        location.country = new Country();
        location.country.name = "China";
        assertEquals("1 Main St, Shanghai, China", CommonUtil.getFullAddress(location));
        assertEquals("", CommonUtil.getFullAddress(null));
    }

    @Test
    @Config(qualifiers = "zh")
    public void serverTextsAndLinks() throws Exception {
        // localized texts: the app's language, else English, else whatever there is
        assertEquals("标题", CommonUtil.getStringByLanguageCode(context, new JSONObject("{\"en\":\"Title\",\"zh\":\"标题\"}")));
        assertEquals("Title", CommonUtil.getStringByLanguageCode(context, new JSONObject("{\"en\":\"Title\"}")));
        assertEquals("Titre", CommonUtil.getStringByLanguageCode(context, new JSONObject("{\"fr\":\"Titre\"}")));

        // links to the web site of the server the user signed in on
        NetConstants.SERVER_IP = NetConstants.PUB_SERVER_CN;
        assertEquals("https://app.eventapp-cn.example/event/12", CommonUtil.buildWWWFullUrl(context, "/event/12"));
        NetConstants.SERVER_IP = "backend.test";
        assertEquals("http://backend.test:9000/event/12", CommonUtil.buildWWWFullUrl(context, "/event/12"));
        assertEquals("https://cdn.example/a.png", CommonUtil.buildWWWFullUrl(context, "https://cdn.example/a.png"));
        assertNull(CommonUtil.buildWWWFullUrl(context, null));

        // the password is sent as its MD5 digest, as the change-password request sends it
        assertEquals("5f4dcc3b5aa765d61d8327deb882cf99", CommonUtil.getSignature("password"));
    }

    @Test
    public void linksAfterARestartGoToTheSavedLocalServer() {
        // the local server saved at sign-in, read again on the first link after a restart
        SPInstance.getInstance(context).saveUserLoginSavedServer("backend.test");
        NetConstants.SERVER_IP = null;
        assertEquals("http://backend.test:9000/event/12", CommonUtil.buildWWWFullUrl(context, "/event/12"));
    }
}
