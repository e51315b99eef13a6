package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * Logging util class
 */
public final class LogUtil {

    public static boolean loggingEnabled = true;


    /* LogUtil LEVEL. */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;


    private static String tag = xorToString(new byte[]{},
            new byte[]{});



    private static boolean forceLogging;

    private LogUtil() {
        throw new UnsupportedOperationException(xorToString(new byte[]{},
                new byte[]{}));
    }


    /**
     * printLog - give a message to print in the provided log level
     * <br> Example: <code> printLog (Log.DEBUG, "Tag Name", "Message");</code>
     * @param logLevel Level of the logs.
     * @param tag Tag description.
     * @param message its the message to Show.
     */
    private static void printLog(int logLevel, String tag, String message){

        if (!forceLogging) {
            return;
        }
        android.util.Log.println(logLevel, xorToString(new byte[]{},
                new byte[]{}) + tag, String.valueOf(message));
    }


    /**
     * logVerbose
     * @param tag Tag description.
     * @param message be message to Show.
     */
    public static void logVerbose(String tag, String message) {
        printLog(Log.VERBOSE, tag, message);
    }

    /**
     * logDebug
     * @param tag Tag description.
     * @param message be message to Show.
     */
    public static void logDebug(String tag, String message) {
        printLog(Log.DEBUG, tag, message);
    }

    /**
     * logInfo
     * @param tag Tag description.
     * @param message be message to Show.
     */
    public static void logInfo(String tag, String message) {
        printLog(Log.INFO, tag, message);
    }

    /**
     * logWarn
     * @param tag Tag description.
     * @param message be message to Show.
     */
    public static void logWarn(String tag, String message) {
        printLog(Log.WARN, tag, message);
    }

    /**
     * logError
     * @param tag Tag description.
     * @param message be message to Show.
     */
    public static void logError(String tag, String message) {
        printLog(Log.ERROR, tag, message);
    }

    /**
     * logAssert
     * @param tag Tag description.
     * @param message be message to Show.
     */
    public static void logAssert(String tag, String message) {
        printLog(Log.ASSERT, tag, message);
    }


    /**
     * logVerboseMsg
     * @param message be message to Show.
     */
    public static void logVerboseMsg(String message) {
        printLog(Log.VERBOSE, tag, message);
    }

    /**
     * logDebugMsg
     * @param message be message to Show.
     */
    public static void logDebugMsg(String message) {
        printLog(Log.DEBUG, tag, message);
    }

    /**
     * logInfoMsg
     * @param message be message to Show.
     */
    public static void logInfoMsg(String message) {
        printLog(Log.INFO, tag, message);
    }

    /**
     * logWarnMsg
     * @param message be message to Show.
     */
    public static void logWarnMsg(String message) {
        printLog(Log.WARN, tag, message);
    }

    /**
     * logErrorMsg
     * @param message be message to Show.
     */
    public static void logErrorMsg(String message) {
        printLog(Log.ERROR, tag, message);
    }

    /**
     * logAssertMsg
     * @param message be message to Show.
     */
    public static void logAssertMsg(String message) {
        printLog(Log.ASSERT, tag, message);
    }


    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < dataLength + LogUtil.class.getName().length() - LogUtil.class.getName().length()) {
            if (keyIndex >= keyLength) keyIndex = 0;
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            index++;
            keyIndex++;
        }
        return data;
    }

    public static String xorToString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        String result = new String(decoded, StandardCharsets.UTF_8);
        return result;
    }
}
