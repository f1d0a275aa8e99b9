/*
 * Maps each uid to one statistics object under a lock, so callbacks on other threads can add,
 * remove and read entries. The enabled flag is kept apart from the map: disabling does not clear
 * it; clearAllData does.
 */
package com.sollerix.android.attendee.utils.agora.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the call statistics of each user of a channel, by uid (0 for the local user), while
 * statistics are enabled.
 */
public class StatsManager {
    /**
     * The array index is the quality level; for example level 3 gives "Poor".
     */
    private static final String[] QUALITIES = {"Unknown", "Excellent", "Good", "Poor", "Bad", "Very Bad", "Down"};

    private final Map<Integer, StatsData> dataMap = new HashMap<>();
    private boolean enabled;

    public synchronized void addUserStats(int uid, boolean isLocal) {
        // A second add for the same uid is ignored, so the existing object, and whether it is
        // local or remote, stays.
        if (dataMap.containsKey(uid)) return;
        StatsData data = isLocal ? new LocalStatsData() : new RemoteStatsData();
        data.setUid(uid);
        dataMap.put(uid, data);
    }

    public synchronized void removeUserStats(int uid) {
        dataMap.remove(uid);
    }

    public synchronized StatsData getStatsData(int uid) {
        return dataMap.get(uid);
    }

    /**
     * Out-of-range levels fall back to index 0: -1 and 7 both give "Unknown".
     */
    public String qualityToString(int quality) {
        return quality >= 0 && quality < QUALITIES.length ? QUALITIES[quality] : QUALITIES[0];
    }

    public void enableStats(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void clearAllData() {
        dataMap.clear();
    }
}
