/*
 * Keeps a list of handlers and passes each engine callback on to them in the order they were
 * added. Adding and removing are synchronized on this object. Each callback works on a copy of the
 * list taken under the lock, then calls the handlers outside it. A handler that adds or removes
 * handlers while it is being called therefore changes only later callbacks, and a slow handler
 * does not hold up registration.
 */
package com.sollerix.android.attendee.utils.agora.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The handler given to the RTC engine: passes each callback on to every EventHandler added.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {
    /**
     * Guarded by this object's monitor; read only through handlers() while dispatching.
     */
    private final List<EventHandler> handlers = new ArrayList<>();

    public synchronized void addHandler(EventHandler handler) {
        // Adding a handler already in the list (by equals) does nothing, so it is never called
        // twice for one event.
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public synchronized void removeHandler(EventHandler handler) {
        // Removing a handler that was never added does nothing.
        handlers.remove(handler);
    }

    /**
     * The copy lets the loops below iterate without the lock and without a
     * ConcurrentModificationException if the list changes meanwhile.
     */
    private synchronized List<EventHandler> handlers() {
        return new ArrayList<>(handlers);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The same snapshot-and-forward pattern repeats in every callback below, with the
        // arguments passed unchanged.
        for (EventHandler handler : handlers()) handler.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (EventHandler handler : handlers()) handler.onLeaveChannel(stats);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (EventHandler handler : handlers()) handler.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (EventHandler handler : handlers()) handler.onUserOffline(uid, reason);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (EventHandler handler : handlers()) handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        for (EventHandler handler : handlers()) handler.onUserMuteVideo(uid, muted);
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        for (EventHandler handler : handlers()) handler.onUserMuteAudio(uid, muted);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        for (EventHandler handler : handlers()) handler.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        for (EventHandler handler : handlers()) handler.onLocalVideoStats(stats);
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (EventHandler handler : handlers()) handler.onRtcStats(stats);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (EventHandler handler : handlers()) handler.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        for (EventHandler handler : handlers()) handler.onRemoteVideoStats(stats);
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        for (EventHandler handler : handlers()) handler.onRemoteAudioStats(stats);
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (EventHandler handler : handlers()) handler.onLastmileQuality(quality);
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        for (EventHandler handler : handlers()) handler.onLastmileProbeResult(result);
    }

    @Override
    public void onError(int err) {
        for (EventHandler handler : handlers()) handler.onError(err);
    }
}
