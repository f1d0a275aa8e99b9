/*
 * Routes java.util.logging records to the Android log. reset clears the root logger's handlers and
 * installs the given one. From then on, publish turns each loggable record into one Log.println
 * call with a tag, a priority and a message. flush and close do nothing because nothing is
 * buffered here.
 */
package com.sollerix.android.attendee.utils;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Sends java.util.logging records (e.g. the socket.io client's) to the Android log.
 */
public class AndroidLoggingHandler extends Handler {

    /**
     * Makes the handler the only one of the root logger.
     */
    public static void reset(Handler rootHandler) {
        Logger rootLogger = Logger.getLogger("");
        for (Handler handler : rootLogger.getHandlers()) {
            rootLogger.removeHandler(handler);
        }
        rootLogger.addHandler(rootHandler);
    }

    @Override
    public void publish(LogRecord record) {
        if (!isLoggable(record)) {
            return;
        }
        String tag = record.getLoggerName() == null ? "java.util.logging" : record.getLoggerName();
        // Long logger names keep only their last 23 characters, the longest tag older Android
        // versions accept. This keeps the class-name end of a dotted name.
        if (tag.length() > 23) {
            tag = tag.substring(tag.length() - 23);
        }
        int level = record.getLevel().intValue();
        // Levels map by threshold: SEVERE goes to ERROR, WARNING to WARN and INFO to INFO, while
        // CONFIG, FINE and lower go to DEBUG.
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO
                : Log.DEBUG;
        String message = record.getMessage();
        if (record.getThrown() != null) {
            message += "\n" + Log.getStackTraceString(record.getThrown());
        }
        Log.println(priority, tag, message);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
