/*
 * Holds the fields that local and remote statistics share. StatsManager sets uid once, when it
 * creates a subclass instance, and then looks the object up by that uid.
 */
package com.sollerix.android.attendee.utils.agora.stats;

/**
 * A user's call statistics: what local and remote users have in common.
 */
public abstract class StatsData {
    /**
     * A long, while StatsManager passes int uids; the int is widened when set, so no value is
     * lost.
     */
    private long uid;
    private int width;
    private int height;
    private int framerate;
    /**
     * Quality is kept as text and stays null until a setter stores a label.
     */
    private String recvQuality;
    private String sendQuality;

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getFramerate() { return framerate; }

    public void setFramerate(int framerate) { this.framerate = framerate; }

    public String getRecvQuality() { return recvQuality; }

    public void setRecvQuality(String recvQuality) { this.recvQuality = recvQuality; }

    public String getSendQuality() { return sendQuality; }

    public void setSendQuality(String sendQuality) { this.sendQuality = sendQuality; }
}
