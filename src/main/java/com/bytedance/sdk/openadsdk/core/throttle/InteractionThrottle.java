/*
 * Limits how often interactions are accepted by using a sliding window over the last maxCount
 * events. checkInteraction queues each accepted event. When the oldest event of a full queue is
 * still inside the window, it sets the static blocked flag and posts a main-thread task that
 * clears the flag after the time left. Every method locks on the one shared instance.
 */
package com.bytedance.sdk.openadsdk.core.throttle;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;
import com.bytedance.sdk.openadsdk.core.SdkGlobals;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 统计各个交互，控制交互频率，要是短时间内频率太高就短暂的屏蔽交互一会儿
 */
public class InteractionThrottle {
    /**
     * Because the field is volatile, the double-checked creation in getInstance publishes a fully
     * built object.
     */
    private static volatile InteractionThrottle instance;
    private final SdkSettings settings;
    /**
     * The oldest event is at the head; once the queue reaches maxCount, accepting an event drops
     * the oldest, so the size stays the same.
     */
    private final Queue<InteractionEvent> events;
    // 当前交互频率是否过于频繁
    private static volatile boolean blocked;
    // 剩余毫秒数
    private static volatile long remainingMillis;

    private Handler handler;

    private InteractionThrottle() {
        events = new LinkedList<>();
        settings = SdkGlobals.getSettings();
    }

    public static InteractionThrottle getInstance() {
        if (instance == null) {
            synchronized (InteractionThrottle.class) {
                if (instance == null) {
                    instance = new InteractionThrottle();
                }
            }
        }
        return instance;
    }

    /**
     * 当前交互频率是否过于频繁
     *
     * @return true为交互频繁、false为非频繁
     */
    public boolean isBlocked() {
        synchronized (this) {
            return blocked;
        }
    }

    /**
     * 记录当前交互频率限制的剩余时长
     */
    private void setRemainingMillis(long surplusMillis) {
        synchronized (this) {
            remainingMillis = surplusMillis;
        }
    }

    /**
     * 交互频率是否过于频繁
     *
     * @param source 交互事件标识
     * @return 是否频繁
     */
    private boolean isTooFrequent(String source) {
        synchronized (this) {
            // Settings are read on every call, so a changed limit or window applies from the next
            // interaction.
            final long currentTimeMillis = System.currentTimeMillis();
            final int maxCount = settings.getMaxInteractionCount();
            final long windowMillis = settings.getInteractionWindowMillis();
            // 先判断是否包含历史交互数据
            if (events.size() > 0 && events.size() >= maxCount) {
                final long l = Math.abs(currentTimeMillis - events.peek().time);
                if (l <= windowMillis) {
                    // 太频繁
                    setRemainingMillis(windowMillis - l);
                    // A refused interaction is not queued, so it does not extend the window.
                    return true;
                }

                events.poll();
                events.offer(new InteractionEvent(currentTimeMillis, source));
                return false;
            }
            events.offer(new InteractionEvent(currentTimeMillis, source));
            return false;
        }
    }

    /**
     * 是否暂停快速交互时长
     *
     * @param suspend 是否暂停交互
     */
    private void setBlocked(boolean suspend) {
        synchronized (this) {
            blocked = suspend;
        }
    }

    /**
     * 延时指定毫秒后自动恢复交互
     *
     * @param millisSurplus 剩余毫秒数
     */
    private void scheduleRestore(long millisSurplus) {
        synchronized (this) {
            if (handler == null) {
                // The handler is created lazily on the first block and tied to the main looper, so
                // the restore runs on the main thread whichever thread called checkInteraction.
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBlocked(false);
                }
            }, millisSurplus);
        }
    }


    /**
     * 发送交互事件，如果交互频繁则会返回true，未过于频繁不屏蔽点击
     *
     * @param source 交互事件标识
     * @return 过于频繁就返回true
     */
    public boolean checkInteraction(String source) {
        synchronized (this) {
            if (isTooFrequent(source)) {
                // 交互频繁，进行屏蔽
                setBlocked(true);
                scheduleRestore(remainingMillis);
            } else {
                setBlocked(false);
            }
            return blocked;
        }
    }

    /**
     * 获取交互次数最多的事件标识
     *
     * @return 返回交互最多的事件标识
     */
    public String getMostFrequentSource() {
        synchronized (this) {
            final HashMap<String, Integer> map = new HashMap<>();
            for (InteractionEvent event : events) {
                if (map.containsKey(event.source)) {
                    map.put(event.source, map.get(event.source) + 1);
                } else {
                    map.put(event.source, 1);
                }
            }

            String maxKey = "";
            // The strict comparison keeps the first maximum met in HashMap iteration order on
            // ties, and an empty queue returns the empty string.
            int maxValue = Integer.MIN_VALUE;
            for (String key : map.keySet()) {
                int value = map.get(key);
                if (maxValue < value) {
                    maxValue = value;
                    maxKey = key;
                }
            }

            return maxKey;
        }
    }

    /**
     * 交互事件对象
     */
    private static class InteractionEvent {
        private final long time;
        private final String source;

        private InteractionEvent(long time, String source) {
            this.time = time;
            this.source = source;
        }
    }
}
