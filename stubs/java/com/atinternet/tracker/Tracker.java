// Stand-in for the AT Internet SDK (not served by Maven Central): screens, gestures and custom
// objects are taken and sent nowhere.
package com.atinternet.tracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, Object> config = new HashMap<>();

    public Tracker(Context context) {
    }

    public void setConfig(HashMap<String, Object> values, boolean override, SetConfigCallback callback) {
        config.putAll(values);
        callback.setConfigEnd();
    }

    public Screens Screens() {
        return new Screens();
    }

    public Gestures Gestures() {
        return new Gestures();
    }

    public CustomObjects CustomObjects() {
        return new CustomObjects();
    }

    public static class Screens {
        public Screen add(String name) {
            return new Screen();
        }
    }

    public static class Screen {
        public void sendView() {
        }
    }

    public static class Gestures {
        public Gesture add(String name) {
            return new Gesture();
        }
    }

    public static class Gesture {
        public void sendTouch() {
        }
    }

    public static class CustomObjects {
        public void add(Map<String, ?> values) {
        }
    }
}
