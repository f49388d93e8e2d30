/*
 * Carries every setting a reward popup needs: session and question data, answer lists, display
 * texts, colors, sizes and behaviour flags. A caller gets a builder from create, which checks and
 * defaults the core values. The builder's constructor writes those values into one params object
 * and then fills the texts and random answers from app resources, through the context held by
 * AdSessionController. Each setter overwrites one field of that same object, and build hands it
 * back. Every field is public, so code holding the result can still change it.
 */
package com.belrenor.popup;

import android.content.Context;
import android.text.TextUtils;

import com.belrenor.session.AdSessionController;
import com.belrenor.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewardPopViewParams
{
    private static final String TAG = "AcquireRewardPopViewParameters";

    /**
     * sessionId, question, answerCount and language are written only by the builder's constructor;
     * no setter changes them later.
     */
    public String sessionId;
    public String question;
    public int answerCount;
    /**
     * Defaults to 5; setMaxAttempts stores any value without a range check.
     */
    public int maxAttempts = 5;
    public String questionTitle;

    public RewardPopCallback callback;

    public String language;
    /**
     * Starts as the fixed-size list made in loadStrings, so add or remove throws
     * UnsupportedOperationException until setRandomAnswers replaces it.
     */
    public List<String> randomAnswers;
    public List<String> answers;

    /**
     * mode 0 and cancelable true stay in effect unless setMode or setCancelable is called.
     */
    public int mode = 0;
    public boolean cancelable = true;

    /**
     * Colors are packed ints with alpha in the top byte. Most start with FF and are opaque, while
     * overlayColor 0x33EF7601 has alpha 0x33 = 51 of 255, about 20%, and shadowColor has 0xC8 =
     * 200, about 78%.
     */
    public int bgColor = 0xFFFFC27A;
    public int cornerColor    = 0xFFFF932B;
    public int dotColor      = 0xFFFFFBE2;
    public int hintColor      = 0xFFFFE0B5;
    public int slideColor   = 0xFFFF8B00;
    public int overlayColor = 0x33EF7601;
    public int glowColor         = 0xFFE56F19;
    public int strokeColor       = 0xFF89664C;
    public int cancelColor       = 0xFFFFFFFF;
    public int accentColor       = 0xFFD26700;
    public int highlightColor    = 0xFFFFFFFF;
    public int dividerColor      = 0xFFFFFFFF;
    public int shadowColor       = 0xC8000000;
    public int iconColor         = 0xFFFFFBED;
    public int borderColor       = 0xFFFFBD6F;
    public int trackColor        = 0xFFEC7501;
    public int padding           = 40;
    public float titleSize       = 3.0f;
    public float tipSize         = 1.5f;
    public float spacing         = 1.8f;

    /**
     * These texts are filled from string resources when the builder is constructed, so a setter
     * called afterwards replaces the resource text.
     */
    public String questionTip;
    public String successTitle;
    public String successTip;
    public String failTitle;
    public String failTip;
    public String slideTitle;
    public String slideTip;
    public String slideSuccessText;

    /**
     * A second set of colors and sizes with its own defaults and setters; changing one set leaves
     * the other as it was.
     */
    public int altBgColor = 0xFFFFFFFF;
    public int altTextColor = 0xFF8B6B45;
    public int altAccentColor = 0xFF3B3127;
    public int altPadding           = 40;
    public float altTitleSize       = 3.0f;
    public float altTipSize         = 1.5f;
    public float altSpacing         = 1.8f;

    /**
     * Returns null for a null or empty question, so callers must check before chaining setters. An
     * answerCount of 0 becomes 1 but negative counts pass unchanged, and a null or empty language
     * becomes "EN"; create("s", "q", 0, "") gives count 1 and "EN".
     */
    public static RewardPopViewParamsBuilder create(String sessionId, String question, int answerCount, String language)
    {
        if (TextUtils.isEmpty(question))
        {
            return null;
        }

        int tempAnswerCount = (answerCount == 0)
                ? 1
                : answerCount;

        String tempLanguage = TextUtils.isEmpty(language)
                ? "EN"
                : language;

        return new RewardPopViewParamsBuilder(sessionId, question, tempAnswerCount, tempLanguage);
    }

    public static class RewardPopViewParamsBuilder
    {
        private RewardPopViewParams params;

        /**
         * Public, so calling it directly skips create's checks and stores an empty question or a
         * zero answerCount as given.
         */
        public RewardPopViewParamsBuilder(String sessionId, String question, int answerCount, String language)
        {
            params = new RewardPopViewParams();
            params.sessionId = sessionId;
            params.question = question;
            params.answerCount = answerCount;
            params.language = language;

            // Runs after the core fields are set and needs AdSessionController to hold a context;
            // if getContext returns null, the first getString throws NullPointerException.
            loadStrings(language);
        }

        private void loadStrings(String language)
        {
            Context context = AdSessionController.getInstance().getContext();

            // Each text is found by resource name at runtime through ResourceUtil, so a renamed
            // resource shows up only when a builder is made, not at compile time.
            params.questionTitle = context.getString(ResourceUtil.getIdentifier(context, "sdm_default_question_title_text", "string"));
            params.questionTip = context.getString(ResourceUtil.getIdentifier(context, "sdm_question_tip_text", "string"));
            params.successTitle = context.getString(ResourceUtil.getIdentifier(context, "sdm_success_title_text", "string"));
            params.successTip = context.getString(ResourceUtil.getIdentifier(context, "sdm_success_tip_text", "string"));
            params.failTitle = context.getString(ResourceUtil.getIdentifier(context, "sdm_fail_title_text", "string"));
            params.failTip = context.getString(ResourceUtil.getIdentifier(context, "sdm_fail_tip_text", "string"));
            params.slideTitle = context.getString(ResourceUtil.getIdentifier(context, "sdm_slide_title_text", "string"));
            params.slideTip = context.getString(ResourceUtil.getIdentifier(context, "sdm_slide_tip_text", "string"));
            params.slideSuccessText = context.getString(ResourceUtil.getIdentifier(context, "sdm_slide_success_text", "string"));

            // Arrays.asList wraps the array without copying, which is what gives the field its
            // fixed size.
            String[] randomAnswers = context.getResources().getStringArray(ResourceUtil.getIdentifier(context, "sdm_random_answers", "array"));
            params.randomAnswers = Arrays.asList(randomAnswers);
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltTipSize(float value)
        {
            params.altTipSize = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setMaxAttempts(int value)
        {
            // No range check: 0 or a negative value is stored as is.
            params.maxAttempts = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setCallback(RewardPopCallback value)
        {
            // Stored as given; passing null clears a callback set earlier.
            params.callback = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAnswers(ArrayList<String> value)
        {
            // Keeps the caller's list itself, so later changes to that list show up in the params.
            params.answers = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setCancelable(boolean value)
        {
            // Overrides the default of true; nothing in the builder reads the flag.
            params.cancelable = value;

            return this;
        }

        /**
         * Returns the same object the setters write into, not a copy, so setters called after
         * build still change it and a second build returns the same instance.
         */
        public RewardPopViewParams build()
        {
            return params;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltSpacing(float value)
        {
            params.altSpacing = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setOverlayColor(int value)
        {
            params.overlayColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setRandomAnswers(ArrayList<String> value)
        {
            // Replaces the resource list with the caller's own list, kept by reference, which can
            // be resized.
            params.randomAnswers = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setFailTip(String value)
        {
            // Overrides the failure tip loaded from resources in the constructor; null is
            // accepted.
            params.failTip = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setFailTitle(String value)
        {
            params.failTitle = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltTitleSize(float value)
        {
            params.altTitleSize = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSlideColor(int value)
        {
            params.slideColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSlideSuccessText(String value)
        {
            params.slideSuccessText = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setTipSize(float value)
        {
            // Floats are stored unchecked, so 0 or a negative size is kept.
            params.tipSize = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAccentColor(int value)
        {
            params.accentColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSlideTip(String value)
        {
            params.slideTip = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSpacing(float value)
        {
            params.spacing = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setCancelColor(int value)
        {
            params.cancelColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSlideTitle(String value)
        {
            params.slideTitle = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setTitleSize(float value)
        {
            // Replaces the default of 3.0f as given.
            params.titleSize = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setShadowColor(int value)
        {
            // The alpha byte is kept as passed; a value with 00 at the top is fully transparent.
            params.shadowColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSuccessTip(String value)
        {
            params.successTip = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setDividerColor(int value)
        {
            params.dividerColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setSuccessTitle(String value)
        {
            params.successTitle = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltTextColor(int value)
        {
            params.altTextColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setQuestionTip(String value)
        {
            // Replaces the resource text from loadStrings only if called after construction, which
            // chaining from create always is.
            params.questionTip = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltBgColor(int value)
        {
            params.altBgColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setQuestionTitle(String value)
        {
            params.questionTitle = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltAccentColor(int value)
        {
            params.altAccentColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setAltPadding(int value)
        {
            params.altPadding = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setMode(int value)
        {
            // Any int is accepted; the default is 0.
            params.mode = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setHighlightColor(int value)
        {
            params.highlightColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setBorderColor(int value)
        {
            params.borderColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setIconColor(int value)
        {
            params.iconColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setTrackColor(int value)
        {
            params.trackColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setPadding(int value)
        {
            // An int with default 40, stored without a range check.
            params.padding = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setStrokeColor(int value)
        {
            params.strokeColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setGlowColor(int value)
        {
            params.glowColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setCornerColor(int value)
        {
            params.cornerColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setBgColor(int value)
        {
            // Replaces the opaque default 0xFFFFC27A, alpha included.
            params.bgColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setHintColor(int value)
        {
            params.hintColor = value;

            return this;
        }

        public RewardPopViewParams.RewardPopViewParamsBuilder setDotColor(int value)
        {
            // Like every setter, returns the same builder so calls can be chained before build.
            params.dotColor = value;

            return this;
        }
    }
}
