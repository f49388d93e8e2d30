/*
 * Holds an immutable set of cache settings (context, name, priority and limit) that can only be
 * made through the nested builder. build runs applyDefaults first, so a rule there can override
 * what a setter stored. Fields that were never set keep Java defaults: null for context and name,
 * 0 for priority and limit.
 */
package com.belrenor.cache;

import android.content.Context;
import android.text.TextUtils;

public class CacheConfig {

    private final Context context;
    private final String name;
    private final int mode;
    private final int limit;

    private CacheConfig(Context context,
                        String name,
                        int mode,
                        int limit) {
        this.context = context;
        this.name = name;
        this.mode = mode;
        this.limit = limit;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the value stored as mode, which is 0 for a config named "exc_log" whatever
     * setPriority was given.
     */
    public int getPriority() {
        return mode;
    }

    public int getLimit()
    {
        return limit;
    }

    public static class CacheConfigBuilder {

        private Context context;
        private String name;
        private int mode;
        private int limit;

        public CacheConfigBuilder setPriority(int mode) {
            this.mode = mode;
            return this;
        }

        public CacheConfigBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public CacheConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current fields, so one builder can
         * produce several configs.
         */
        public CacheConfig build() {
            applyDefaults();

            return new CacheConfig(context, name, mode, limit);
        }

        public CacheConfigBuilder setLimit(int limit)
        {
            this.limit = limit;
            return this;
        }

        private void applyDefaults()
        {
            // The match ignores case, so "EXC_LOG" also forces mode 0; a null or empty name skips
            // the check.
            if (!TextUtils.isEmpty(name) && name.equalsIgnoreCase("exc_log"))
            {
                mode = 0;
            }
        }
    }
}
