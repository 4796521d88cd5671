/*
 * Each writer maps to one logcat level (log to info, debug to debug, error to error) after passing
 * the message and its arguments through format. The class has no fields besides its constants, so
 * every alias behaves the same.
 */
package unnamed;

import android.util.Log;

/**
 * App log facade writing to logcat under one tag. The static fields are all the same shared
 * logger, so {@code Logger.tree}, {@code Logger.d}, {@code Logger.instance}, {@code Logger.debug}
 * and {@code Logger.DEFAULT} write to the same place. Messages are formatted with
 * {@link String#format} when arguments are given.
 */
public class Logger {

    public static final String TAG = "jk";

    /**
     * Created once when the class loads. The aliases below all point to this one object rather
     * than to copies.
     */
    public static final Logger instance = new Logger();
    public static final Logger tree = instance;
    public static final Logger d = instance;
    public static final Logger debug = instance;
    public static final Logger DEFAULT = instance;

    /**
     * Receives log lines at a level; the int is the caller's own code for the source.
     */
    public interface LogSink {
        /**
         * Each method takes the caller's source code first and the line text second; the five
         * methods differ only by level.
         */
        void logDebug(int source, String text);

        void logError(int source, String text);

        void logFatal(int source, String text);

        void logInfo(int source, String text);

        void logWarn(int source, String text);
    }

    public void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    /**
     * A null message is logged as "null"; without arguments the message is taken as it is, so a
     * '%' in it needs no escaping.
     */
    public static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        // String.format throws IllegalFormatException when the specifiers don't match the
        // arguments, e.g. format("%d", "x").
        return String.format(message, args);
    }
}
