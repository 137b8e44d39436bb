/*
 * Forwards launch-intent extras to Flutter over an event channel. config registers a stream
 * handler that stores the sink when Dart starts listening. handleUriScheme reads the "lc" and "lt"
 * extras, turns them into a JSON string and passes it to sendEvent. sendEvent hands the string to
 * a main-looper Handler, which delivers it to the stored sink. Events sent before a listener
 * attaches are discarded, so config must run and Dart must listen first.
 */
package com.hl.tbsport;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.flutter.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PushManager {
    private final String LOG_TAG = "PushManager";
    private EventChannel.EventSink eventSink;
    // 主线程发送通知
    private final Handler sinkHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            String jsonStr = (String) msg.obj;
            if (eventSink != null)
                eventSink.success(jsonStr);
        }
    };

    public PushManager() {
    }

    /// 发送消息
    private void sendEvent(final String jsonStr) {
        // The runnable is posted to the main looper and then queues a second message, so delivery
        // happens on a later main-loop turn than the call.
        ThreadUtil.runUiThread(() -> {
            Message message = new Message();
            message.obj = jsonStr;
            sinkHandler.sendMessage(message);
        });
    }

    /**
     * 配置插件
     *
     * @param messenger 消息信道
     * @param name      通道名称
     */
    void config(final BinaryMessenger messenger, String name) {
        EventChannel appLinkEventChannel = new EventChannel(messenger, name);
        // 初始化监听器
        appLinkEventChannel.setStreamHandler(new EventChannel.StreamHandler() {

            @Override
            public void onListen(Object arguments, EventChannel.EventSink eventSink) {
                // Each new listen replaces the previously stored sink.
                PushManager.this.eventSink = eventSink;
            }

            @Override
            public void onCancel(Object arguments) {
            }
        });
    }

    // Uri Scheme方式打开应用
    void handleUriScheme(Intent intent, boolean onCreate) {
        String lc = intent.getStringExtra("lc") == null ? "" : intent.getStringExtra("lc");
        String lt = intent.getStringExtra("lt") == null ? "" : intent.getStringExtra("lt");
        // Missing extras become empty strings, so an intent carrying neither extra sends nothing.
        // If only one is present, the other is sent as an empty string.
        if (lc.isEmpty() && lt.isEmpty()) return;
        Log.i(LOG_TAG, " -- intentUri:" + intent.toUri(Intent.URI_INTENT_SCHEME)
                + " -- onCreate:" + onCreate);
        Map<String, String> retMap = new HashMap<String, String>();
        retMap.put("lc", lc);
        retMap.put("lt", lt);
        // For example, lc="a" with no lt yields {"lc":"a","lt":""}, with key order left to
        // HashMap.
        sendEvent(new JSONObject(retMap).toString());
    }

    private static class ThreadUtil {
        /**
         * 在主线程中运行
         */
        static void runUiThread(Runnable runnable) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }
}
