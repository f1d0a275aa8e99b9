// Stands in for Agora RTC's IRtcEngineEventHandler (io.agora.rtc:full-sdk: the served 3.4.0 has no Java API): the
// callbacks the app's handlers override, each empty by default, and the stats they carry.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /**
     * Holds only the fields the app reads, far fewer than the SDK's RtcStats; the other stats
     * classes here are cut down the same way.
     */
    public static class RtcStats {
        public int lastmileDelay;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public double cpuAppUsage;
        public int txPacketLossRate;
        public int rxPacketLossRate;
    }

    public static class LocalVideoStats {
        public int sentFrameRate;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int delay;
        public int width;
        public int height;
        public int rendererOutputFrameRate;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
        public int networkTransportDelay;
        public int jitterBufferDelay;
        public int audioLossRate;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /**
     * Empty in this stub, while the SDK's LastmileProbeResult carries the probe state, uplink and
     * downlink reports and round-trip time.
     */
    public static class LastmileProbeResult {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onUserMuteVideo(int uid, boolean muted) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onRtcStats(RtcStats stats) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onLastmileQuality(int quality) {}
    public void onLastmileProbeResult(LastmileProbeResult result) {}
    public void onError(int err) {}
}
