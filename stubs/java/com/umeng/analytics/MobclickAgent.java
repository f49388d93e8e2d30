// Stand-in for the Umeng analytics SDK's MobclickAgent: takes the calls and records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    private MobclickAgent() {
    }

    /** A counted event with a value; nothing is recorded or sent. */
    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
    }
}
