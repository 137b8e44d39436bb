// Stand-in for Flutter's embedding: its log writes to Android's.
package io.flutter;

public class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
