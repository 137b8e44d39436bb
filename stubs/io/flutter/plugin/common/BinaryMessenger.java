// Stand-in for Flutter's embedding: keeps each event channel's handler by name, in Dart's place.
package io.flutter.plugin.common;

import java.util.HashMap;

public class BinaryMessenger {
    public final HashMap<String, EventChannel.StreamHandler> handlers = new HashMap<>();
}
