/*
 * Holds the chosen video size and three mirror settings as plain indexes, with no range checks.
 */
package com.sollerix.android.attendee.utils.agora.rtc;

/**
 * The video settings of an RTC engine, as indexes into utils.agora.Constants' options.
 */
public class EngineConfig {
    /**
     * Index into Constants.VIDEO_DIMENSIONS (0 to 5); it starts at 0, which is 320x240.
     */
    private int videoDimenIndex;
    /**
     * Index into Constants.VIDEO_MIRROR_MODES (0 to 2); it starts at 0, which is automatic
     * mirroring.
     */
    private int mirrorLocalIndex;
    private int mirrorRemoteIndex;
    private int mirrorEncodeIndex;

    public int getVideoDimenIndex() {
        return videoDimenIndex;
    }

    public void setVideoDimenIndex(int videoDimenIndex) {
        this.videoDimenIndex = videoDimenIndex;
    }

    public int getMirrorLocalIndex() {
        return mirrorLocalIndex;
    }

    public void setMirrorLocalIndex(int mirrorLocalIndex) {
        this.mirrorLocalIndex = mirrorLocalIndex;
    }

    public int getMirrorRemoteIndex() {
        return mirrorRemoteIndex;
    }

    public void setMirrorRemoteIndex(int mirrorRemoteIndex) {
        this.mirrorRemoteIndex = mirrorRemoteIndex;
    }

    public int getMirrorEncodeIndex() {
        return mirrorEncodeIndex;
    }

    public void setMirrorEncodeIndex(int mirrorEncodeIndex) {
        this.mirrorEncodeIndex = mirrorEncodeIndex;
    }
}
