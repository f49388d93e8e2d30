/*
 * Hosts a full-screen mix ad that is looked up by event id. launch puts the event's id into the
 * intent and starts this activity from the given activity if it is still alive, or from the
 * application context if not. initContentView then builds an empty FrameLayout, reads the id back,
 * and asks MixAdManager for the render handle that draws into that container.
 */
package com.brilano.sdk.core.common.inner.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.brilano.sdk.core.basead.event.AdEvent;
import com.brilano.sdk.core.common.inner.mixad.MixAdManager;
import com.brilano.sdk.core.common.inner.ui.BaseATActivity;
import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.ad.render.handler.AdRenderer;

public class ATMixSplashActivity extends BaseATActivity {

    private FrameLayout container;
    private String eventId;

    /**
     * Reads the same key that launch writes, and gives null when the intent lacks it.
     */
    private void loadEventId() {
        eventId = getIntent().getStringExtra("extra_event_id");
    }

    private void showAd() {
        // If the id has no handle, nothing is shown and the activity keeps an empty container.
        AdRenderer.RenderHandle renderHandle = MixAdManager.getInstance().getRenderHandle(eventId);
        if (renderHandle != null) {
            renderHandle.show(this, container);
        }
    }

    /**
     * A null event returns before any context is chosen or any activity is started.
     */
    public static void launch(Activity activity, AdEvent adEvent) {
        if(adEvent == null) return;
        Context context = AppContextProvider.getInstance().getContext();
        // A finishing activity is treated like a null one, so the application context is used
        // instead.
        if (activity != null && !activity.isFinishing()) {
            context = activity;
        } else {
            Log.i("brilano_BaseATActivity", "Activity is null");
        }
        Intent intent = new Intent(context, ATMixSplashActivity.class);
        intent.putExtra("extra_event_id", adEvent.eventId);
        // This flag is added only on the application-context path; starting from a live Activity
        // leaves the intent's flags unchanged.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
        // Passing zero for both the enter and exit animation turns off the transition for the
        // launching activity.
        if (activity != null && !activity.isFinishing()) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    final protected void initContentView(Bundle savedInstanceState) {
        // The container must exist before showAd runs, because the render handle draws into it.
        container = new FrameLayout(this);
        setContentView(container);

        // Any failure while reading the id or rendering is swallowed, which leaves the empty
        // container on screen.
        try {
            loadEventId();
            showAd();
        } catch (Throwable e) {

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
