/*
 * Checks under Robolectric that the "lc" and "lt" intent extras reach the "push" channel's
 * listener as JSON strings, with the absent key sent empty.
 */
package com.hl.tbsport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void sendsPushExtrasToFlutter() {
        Intent launch = new Intent(Intent.ACTION_VIEW).putExtra("lc", "match");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).create();
        List<Object> events = new ArrayList<>();
        // The listener attaches after create, yet the launch intent's event is expected first.
        controller.get().getFlutterView().handlers.get("push").onListen(null, events::add);
        // An intent without either extra is expected to add no event.
        controller.newIntent(new Intent());
        controller.newIntent(new Intent().putExtra("lt", "7"));
        // Runs queued main-thread work before comparing.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("{\"lc\":\"match\",\"lt\":\"\"}", "{\"lc\":\"\",\"lt\":\"7\"}"), events);
    }
}
