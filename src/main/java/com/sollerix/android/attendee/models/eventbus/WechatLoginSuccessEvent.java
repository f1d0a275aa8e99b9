/*
 * Event object carrying an int flag and a message after a WeChat login succeeds.
 */
package com.sollerix.android.attendee.models.eventbus;

public class WechatLoginSuccessEvent {

    /**
     * Both initial values are always overwritten by the only constructor.
     */
    public int postFlag = 0;
    public String message = "";

    public WechatLoginSuccessEvent(int postFlag, String message) {
        this.postFlag = postFlag;
        this.message = message;
    }
}
