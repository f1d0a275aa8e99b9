/*
 * Lookup tables for the video encoder and mirroring, picked by index.
 */
package com.sollerix.android.attendee.utils.agora;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions;

/**
 * The video options that EngineConfig's indexes pick from.
 */
public final class Constants {
    /**
     * A shared default set of beauty settings for the local video, normal lightening contrast and
     * three float levels.
     */
    public static final BeautyOptions DEFAULT_BEAUTY_OPTIONS = new BeautyOptions(
            BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7f, 0.5f, 0.1f);

    /**
     * Capture sizes from smallest to largest; index 0 is 320x240 and index 5 is 1280x720.
     */
    public static final VideoDimensions[] VIDEO_DIMENSIONS = new VideoDimensions[]{
            new VideoDimensions(320, 240),
            new VideoDimensions(480, 360),
            new VideoDimensions(640, 360),
            new VideoDimensions(640, 480),
            new VideoDimensions(960, 540),
            new VideoDimensions(1280, 720)
    };

    /**
     * Index 0 is automatic, 1 always mirrors and 2 never mirrors.
     */
    public static final int[] VIDEO_MIRROR_MODES = new int[]{
            io.agora.rtc.Constants.VIDEO_MIRROR_MODE_AUTO,
            io.agora.rtc.Constants.VIDEO_MIRROR_MODE_ENABLED,
            io.agora.rtc.Constants.VIDEO_MIRROR_MODE_DISABLED
    };

    private Constants() {
    }
}
