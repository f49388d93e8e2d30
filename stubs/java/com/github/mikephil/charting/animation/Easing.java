// Stand-in for MPAndroidChart's Easing: the easing curves a chart animation can run with.
package com.github.mikephil.charting.animation;

public class Easing {
    private Easing() {
    }

    public enum EasingOption {
        Linear, EaseInOutQuad, EaseInOutQuart
    }

    /** Maps the animation's elapsed fraction t (0..1) to its progress (0..1). */
    public static float ease(EasingOption option, float t) {
        if (option == null) {
            return t;
        }
        switch (option) {
            case EaseInOutQuad:
                return t < 0.5f ? 2f * t * t : 1f - (float) Math.pow(-2f * t + 2f, 2) / 2f;
            case EaseInOutQuart:
                return t < 0.5f ? 8f * t * t * t * t : 1f - (float) Math.pow(-2f * t + 2f, 4) / 2f;
            default:
                return t;
        }
    }
}
