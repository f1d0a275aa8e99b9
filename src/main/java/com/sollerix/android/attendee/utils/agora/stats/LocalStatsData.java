/*
 * Holds the figures kept only for the local user, on top of the size, frame rate and quality
 * fields shared through StatsData. StatsManager.addUserStats creates this subclass when a user is
 * added as local. Every field is set and read through plain accessors that store whatever they are
 * given, with no check or conversion.
 */
package com.sollerix.android.attendee.utils.agora.stats;

/**
 * The local user's call statistics.
 */
public class LocalStatsData extends StatsData {
    /**
     * Stays 0 until set, like every numeric field here, so a 0 can't be told apart from a figure
     * that was never reported.
     */
    private long lastMileDelay;
    /**
     * Send and receive bitrates are kept apart for video and for audio, as longs; no unit is
     * applied in this class.
     */
    private long videoSendBitrate;
    private long videoRecvBitrate;
    private long audioSendBitrate;
    private long audioRecvBitrate;
    /**
     * The two CPU figures are doubles, so fractional readings are kept as given.
     */
    private double cpuApp;
    private double cpuTotal;
    /**
     * Send and receive loss are ints, unlike the long bitrates above.
     */
    private int sendLoss;
    private int recvLoss;

    public long getLastMileDelay() { return lastMileDelay; }

    public void setLastMileDelay(long lastMileDelay) { this.lastMileDelay = lastMileDelay; }

    public long getVideoSendBitrate() { return videoSendBitrate; }

    public void setVideoSendBitrate(long videoSendBitrate) { this.videoSendBitrate = videoSendBitrate; }

    public long getVideoRecvBitrate() { return videoRecvBitrate; }

    public void setVideoRecvBitrate(long videoRecvBitrate) { this.videoRecvBitrate = videoRecvBitrate; }

    public long getAudioSendBitrate() { return audioSendBitrate; }

    public void setAudioSendBitrate(long audioSendBitrate) { this.audioSendBitrate = audioSendBitrate; }

    public long getAudioRecvBitrate() { return audioRecvBitrate; }

    public void setAudioRecvBitrate(long audioRecvBitrate) { this.audioRecvBitrate = audioRecvBitrate; }

    public double getCpuApp() { return cpuApp; }

    public void setCpuApp(double cpuApp) { this.cpuApp = cpuApp; }

    public double getCpuTotal() { return cpuTotal; }

    public void setCpuTotal(double cpuTotal) { this.cpuTotal = cpuTotal; }

    public int getSendLoss() { return sendLoss; }

    public void setSendLoss(int sendLoss) { this.sendLoss = sendLoss; }

    public int getRecvLoss() { return recvLoss; }

    public void setRecvLoss(int recvLoss) { this.recvLoss = recvLoss; }
}
