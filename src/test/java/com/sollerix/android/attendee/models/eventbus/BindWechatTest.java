package com.sollerix.android.attendee.models.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApplication comes with the [start] issue
public class BindWechatTest {
    @Test
    public void linkedWechatAccountSurvivesTheParcel() {
        Parcel parcel = Parcel.obtain();
        try {
            new BindWechat("union-7", "token-7", true).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            BindWechat copy = BindWechat.CREATOR.createFromParcel(parcel);
            assertEquals("union-7", copy.getUnionid());
            assertEquals("token-7", copy.getToken());
            assertTrue(copy.getAlreadyLinked());
        } finally {
            parcel.recycle();
        }
    }
}
