package rx.android;

/**
 * Seed _u6d7u6dbu1a7b combines with its own constant.
 */
public class ________________________________ {
    public static int _______________________________25 = 0;
}
