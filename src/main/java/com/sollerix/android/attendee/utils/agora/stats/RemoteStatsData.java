/*
 * Holds the figures kept only for a remote user; StatsManager.addUserStats creates this subclass
 * for any uid that is not added as local.
 */
package com.sollerix.android.attendee.utils.agora.stats;

/**
 * A remote user's call statistics.
 */
public class RemoteStatsData extends StatsData {
    private int videoDelay;
    private int audioNetDelay;
    private int audioNetJitter;
    private int audioLoss;
    /**
     * Unlike the int fields, this is text, so a label such as StatsManager.qualityToString returns
     * can be stored directly; it is null until set.
     */
    private String audioQuality;

    public int getVideoDelay() { return videoDelay; }

    public void setVideoDelay(int videoDelay) { this.videoDelay = videoDelay; }

    public int getAudioNetDelay() { return audioNetDelay; }

    public void setAudioNetDelay(int audioNetDelay) { this.audioNetDelay = audioNetDelay; }

    public int getAudioNetJitter() { return audioNetJitter; }

    public void setAudioNetJitter(int audioNetJitter) { this.audioNetJitter = audioNetJitter; }

    public int getAudioLoss() { return audioLoss; }

    public void setAudioLoss(int audioLoss) { this.audioLoss = audioLoss; }

    public String getAudioQuality() { return audioQuality; }

    public void setAudioQuality(String audioQuality) { this.audioQuality = audioQuality; }
}
