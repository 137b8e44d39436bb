/*
 * Hands the launch intent and each later intent to a push manager bound to the Flutter view's
 * "push" channel.
 */
package com.hl.tbsport;

import android.content.Intent;
import android.os.Bundle;

import io.flutter.app.FlutterActivity;

public class MainActivity extends FlutterActivity {
    private final PushManager pushManager = new PushManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushManager.config(getFlutterView(), "push");
        // The true flag marks the launch intent; onNewIntent passes false for later ones.
        pushManager.handleUriScheme(getIntent(), true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pushManager.handleUriScheme(intent, false);
    }
}
