package com.google.android.gms.common.providers;

/**
 * Seed _u73du73au5ab combines with its own constant.
 */
public class _u73du6d7u733 {
    public static int _᩸᩺ = 0;
}
