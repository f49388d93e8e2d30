package org.apache.http.entity.mime.content;

/**
 * Seed _u6e4u6e8u6d7 combines with its own constant.
 */
public class ________________________________ {
    public static int _______________________________20 = 0;
}
