/*
 * Declares the call events that a screen implements to follow a channel: users joining, leaving or
 * muting, the first decoded remote video, periodic local, remote and whole-call statistics,
 * network quality probes and errors. The statistics callbacks pass the engine's own
 * IRtcEngineEventHandler types straight through, so implementers depend on that library's classes.
 */
package com.sollerix.android.attendee.utils.agora.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * An RTC engine's callbacks, as a screen receives them through AgoraEventHandler.
 */
public interface EventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserMuteVideo(int uid, boolean muted);

    void onUserMuteAudio(int uid, boolean muted);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    /**
     * The two quality arguments are plain int levels; StatsManager.qualityToString labels levels 0
     * to 6 and gives "Unknown" for any other value.
     */
    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onError(int err);
}
