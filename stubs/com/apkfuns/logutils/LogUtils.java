/* Stand-in for the LogUtils library (not served): com.apkfuns.logutils.LogUtils, written from the project's callers.
 * Logs through android.util.Log; objects that are not text (beans, lists, maps) are written as JSON by fastjson. */
package com.apkfuns.logutils;

public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";
    private static final Printer DEFAULT = new Printer(DEFAULT_TAG);

    private LogUtils() {
    }

    /** A printer that logs under the given tag (for one statement: LogUtils.tag("x").d(...)). */
    public static Printer tag(String tag) {
        return new Printer(tag == null ? DEFAULT_TAG : tag);
    }

    public static void d(Object object) {
        DEFAULT.d(object);
    }

    public static void d(String message, Object... args) {
        DEFAULT.d(message, args);
    }

    /** Logs under one tag at DEBUG level. */
    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(Object object) {
            print(android.util.Log.DEBUG, toText(object));
        }

        public void d(String message, Object... args) {
            print(android.util.Log.DEBUG, format(message, args));
        }

        private void print(int priority, String text) {
            // android.util.Log cuts long lines; write in pieces.
            int max = 3000;
            if (text.length() <= max) {
                android.util.Log.println(priority, tag, text);
                return;
            }
            for (int i = 0; i < text.length(); i += max) {
                android.util.Log.println(priority, tag, text.substring(i, Math.min(text.length(), i + max)));
            }
        }
    }

    /** Formats with String.format; arguments that the message has no place for are appended. */
    static String format(String message, Object... args) {
        if (message == null) message = "null";
        if (args == null || args.length == 0) return message;
        String formatted;
        try {
            formatted = String.format(message, args);
        } catch (Exception e) {
            formatted = message;
        }
        if (formatted.equals(message)) {
            StringBuilder sb = new StringBuilder(message);
            for (Object a : args) sb.append(' ').append(toText(a));
            return sb.toString();
        }
        return formatted;
    }

    static String toText(Object object) {
        if (object == null) return "null";
        if (object instanceof CharSequence || object instanceof Number || object instanceof Boolean
                || object instanceof Character || object instanceof Enum) {
            return object.toString();
        }
        if (object instanceof Throwable) {
            return android.util.Log.getStackTraceString((Throwable) object);
        }
        try {
            return com.alibaba.fastjson.JSON.toJSONString(object, true);
        } catch (Throwable e) {
            return String.valueOf(object);
        }
    }
}
