// Stands in for debug.log.DebugLog: a logging helper of unknown origin (no library found, deps.md §1);
// NetConstants calls its one static log(String), written here over android.util.Log.
package debug.log;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {}

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
