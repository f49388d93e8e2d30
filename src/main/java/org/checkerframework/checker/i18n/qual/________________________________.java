package org.checkerframework.checker.i18n.qual;

/**
 * Seed _______________ combines with its own constant.
 */
public class ________________________________ {
    public static int _᩷᩷ = 0;
}
