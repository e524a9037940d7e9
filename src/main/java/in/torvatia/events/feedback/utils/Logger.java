package in.torvatia.events.feedback.utils;

// Logging is disabled; both methods are no-ops.
public class Logger {
    /**
     * Callers still build their message strings before these empty bodies run.
     */
    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }
}
