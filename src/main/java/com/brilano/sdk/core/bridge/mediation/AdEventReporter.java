/*
 * Sends in-app broadcasts about ad activity, each aimed at the app's own package with an action
 * string derived from the package name. initialize loads the app settings and sets the ready and
 * networkValid flags. sendEvent, reportPrimary and reportSecondary then queue work on TaskRunner,
 * and all of them require the enabled switch. The two report methods each allow at most one send
 * per 60-second window. Each broadcast carries its type in extra "a": 1 for status, 2 for primary,
 * 3 for secondary and 5 to 7 for ad events.
 */
package com.brilano.sdk.core.bridge.mediation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.app.BroadcastSender;
import com.brilano.sdk.core.common.util.ActionFormatter;
import com.brilano.sdk.core.common.util.StringDigest;
import com.brilano.sdk.core.common.util.task.TaskRunner;
import com.brilano.sdk.core.settings.AppSettings;
import com.brilano.sdk.core.settings.SettingsManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * 广播事件上报
 */
public class AdEventReporter {
     private static volatile AdEventReporter instance;
     final String tag = "mn";
     /**
      * Cached broadcast action, empty until buildIntent fills it.
      */
     String intentAction = "";

     private final int retryCount = 1;
     private final int throttleIntervalMillis = 60 * 1000; // 上报间隔限制（60秒）


     /**
      * These start at 0, so the first report of each kind passes the throttle.
      */
     private final AtomicLong lastPrimarySendMillis = new AtomicLong(0L);   // 上次PRIMARY发送时间（毫秒）
     private final AtomicLong lastSecondarySendMillis = new AtomicLong(0L); // 上次SECONDARY发送时间（毫秒）
     final AtomicBoolean enabled = new AtomicBoolean(false);     // 是否启用广播上报（总开关）
     final AtomicBoolean ready = new AtomicBoolean(false);         // 是否初始化完成
     final AtomicBoolean networkValid = new AtomicBoolean(false);

     public static AdEventReporter getInstance() {
          AdEventReporter reporter;
          if ((reporter = instance) == null) {
               synchronized(AdEventReporter.class) {
                    if ((reporter = instance) == null) {
                         reporter = instance = new AdEventReporter();
                    }
               }
          }

          return reporter;
     }

     /**
      * The flags are checked when the queued task runs, not when it is queued. Types other than 5,
      * 6 and 7 are dropped silently, as is any failure. Unlike the status event, this path does
      * not check ready.
      */
     void sendEvent(final Context context, final int eventType, final Bundle bundle) {
          TaskRunner.getInstance().execute(() -> {
               try {
                    if (!this.enabled.get()) {
                         return;
                    }

                    if (!this.networkValid.get()) {
                         return;
                    }

                    if (eventType == 5 || eventType == 6 || eventType == 7) {
                         Intent intent = this.buildIntent(context);
                         intent.putExtra("a", eventType);
                         intent.putExtra("b", bundle);
                         BroadcastSender.getInstance(context).send(intent);
                    }
               } catch (Throwable ignored) {
               }

          }, 2);
     }

    private AdEventReporter() {
    }

     /**
      * Broadcasts type 1 with no payload, and only when enabled, networkValid and ready are all
      * true at the time the task runs.
      */
     private void sendStatusEvent(final Context context) {
          TaskRunner.getInstance().execute(new Runnable() {

               @Override
               public void run() {
                    try {
                         if (!enabled.get()) {
                              return;
                         }

                         if (!networkValid.get()) {
                              return;
                         }

                         if (!ready.get()) {
                              return;
                         }

                         Intent intent = buildIntent(context);
                         intent.putExtra("a", 1);
                         BroadcastSender.getInstance(context).send(intent);
                    } catch (Throwable ignored) {
                    }

               }
          }, 2);
     }

     /**
      * The action is computed once, from the package name written twice, digested and formatted,
      * and is then reused. setPackage limits delivery to this app, and extra "s" is always 1.
      */
     private Intent buildIntent(Context context) {
          String pkg = context.getPackageName();
          if (TextUtils.isEmpty(this.intentAction)) {
               StringBuilder sb = new StringBuilder();

               for(int i = 0; i < 2; ++i) {
                    sb.append(pkg);
               }

               this.intentAction = ActionFormatter.format(StringDigest.digest(sb.toString()));
          }

          Intent intent = new Intent(this.intentAction);
          intent.setPackage(pkg);
          intent.putExtra("s", 1);
          return intent;
     }

     /**
      * Clears enabled first, so afterwards every send stops until enabled is set true again.
      * Settings that are null or disabled leave networkValid and ready unchanged.
      */
     public final void initialize(final Context context) {
          if (context == null) {
               return;
          }
          // the master switch is always cleared here; only the settings state is refreshed
          AtomicBoolean enabledFlag = this.enabled;
          AppContextProvider.getInstance();
          enabledFlag.set(false);
          AppSettings unitNet = SettingsManager.getInstance(context).getAppSettings(AppContextProvider.getInstance().getAppId());
          if (unitNet != null && !unitNet.isDisabled()) {
               // Mode 2 marks the network as invalid, which blocks sendEvent and the status event;
               // any other mode allows them.
               this.networkValid.set(unitNet.getMode() != 2);
               this.ready.set(true);
               // The status task checks enabled, which was just cleared above, so it broadcasts
               // only if enabled is true again by the time it runs.
               this.sendStatusEvent(context);
          }
     }

     /**
      * Sends a type 2 report with the JSON text in "d". It returns without queuing when context is
      * null or enabled is false. A null payload throws to the caller once the throttle passes.
      */
     public final void reportPrimary(final Context context, final JSONObject payload) {
          if (context == null) {
               return;
          }
          if (!this.enabled.get()) {
               return;
          }

          long now = System.currentTimeMillis();
          long last = this.lastPrimarySendMillis.get();
          // After a send at t=0, a call at t=30000 is dropped rather than delayed, and a call at
          // t=60001 passes. compareAndSet lets only one of several racing callers claim the
          // window. The time is stored before the task runs, so a failed broadcast still uses up
          // the window.
          if (now - last > (long)this.throttleIntervalMillis) {
               if (this.lastPrimarySendMillis.compareAndSet(last, now)) {
                    // The JSON is converted to text on the caller's thread, so changes made to
                    // payload afterwards do not change what is sent.
                    final String payloadStr = payload.toString();
                    TaskRunner.getInstance().execute(() -> {
                         try {
                              Intent intent = this.buildIntent(context);
                              intent.putExtra("a", 2);
                              intent.putExtra("d", payloadStr);
                              BroadcastSender.getInstance(context).send(intent);
                         } catch (Throwable ignored) {
                         }

                    }, 2);
               }
          }
     }

     /**
      * Works like reportPrimary but uses its own timestamp and type 3, so the two throttles are
      * independent.
      */
     public final void reportSecondary(final Context context, final JSONObject payload) {
          if (context == null) {
               return;
          }
          if (!this.enabled.get()) {
               return;
          }
          long now = System.currentTimeMillis();
          long last = this.lastSecondarySendMillis.get();
          if (now - last > (long)this.throttleIntervalMillis) {
               if (this.lastSecondarySendMillis.compareAndSet(last, now)) {
                    final String payloadStr = payload.toString();
                    TaskRunner.getInstance().execute(() -> {
                         try {
                              Intent intent = this.buildIntent(context);
                              intent.putExtra("a", 3);
                              intent.putExtra("d", payloadStr);
                              BroadcastSender.getInstance(context).send(intent);
                         } catch (Throwable ignored) {
                         }

                    }, 2);
               }
          }
     }
}
