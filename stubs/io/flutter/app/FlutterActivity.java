// Stand-in for Flutter's embedding: an Activity whose view is the messenger to Dart.
package io.flutter.app;

import android.app.Activity;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterActivity extends Activity {
    private final BinaryMessenger flutterView = new BinaryMessenger();

    public BinaryMessenger getFlutterView() {
        return flutterView;
    }
}
