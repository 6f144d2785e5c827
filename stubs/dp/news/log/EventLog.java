// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.log;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** One log event of the news list, with its parameters; report() writes it to the device log (nothing is sent). */
public final class EventLog {
    private final String event;
    private final Map<String, Object> params = new HashMap<>();

    public EventLog(String category, String event, String scene, Map<String, Object> extra) {
        this.event = event;
        if (extra != null) {
            params.putAll(extra);
        }
        params.put("category_name", category);
        params.put("scene", scene);
    }

    public EventLog put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public EventLog putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public void report() {
        Log.d("EventLog", event + " " + params);
    }
}
