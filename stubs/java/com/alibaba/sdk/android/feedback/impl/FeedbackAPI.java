// Stand-in for the Alibaba feedback SDK's FeedbackAPI: there is no feedback service, so opening it shows nothing and records nothing.
package com.alibaba.sdk.android.feedback.impl;

public class FeedbackAPI {
    private FeedbackAPI() {
    }

    public static void openFeedbackActivity() {
    }
}
