/*
 * Lists supported social networks, each with the two-letter code stored in type; OTHER uses OO for
 * networks not otherwise listed.
 */
package com.sollerix.android.attendee.enums;

public enum SocialMediaType {

    FACEBOOK("FB"), GOOGLEPLUS("GP"), INSTAGRAM("IN"), KAKAOTALK("KT"), LINKEDIN("LK"), TWITTER("TW"), WEIBO("WB"), WEIXIN("WX"),
    LINE("LN"), YOUKU("YK"), VKONTAKTE("VK"), TELEGRAM("TE"), WHATSAPP_GROUP("WA"), WHATSAPP("WP"), OTHER("OO"), YOUTUBE ("YT");

    public String type;

    SocialMediaType(String type) {
        this.type = type;
    }

}
