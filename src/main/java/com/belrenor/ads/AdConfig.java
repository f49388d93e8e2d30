/*
 * Immutable set of display options for an ad. It is built through AdConfigBuilder, whose setters
 * each return the builder so calls can be chained before build copies the values in.
 */
package com.belrenor.ads;

public class AdConfig {
   private final String title;
   private final boolean muted;
   private final String subtitle;
   private final String hint;
   private final boolean closable;

   /**
    * Each field is copied once from the builder, so later setter calls on the same builder do not
    * reach an AdConfig already built.
    */
   private AdConfig(AdConfig.AdConfigBuilder builder) {
      this.title = builder.title;
      this.muted = builder.muted;
      this.subtitle = builder.subtitle;
      this.hint = builder.hint;
      this.closable = builder.closable;
   }

   public String getTitle() {
      return this.title;
   }

   public String getHint() {
      return this.hint;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public boolean isMuted() {
      return this.muted;
   }

   public boolean isClosable() {
      return this.closable;
   }

   /**
    * Defaults are empty strings and false, so a getter returns null only if a setter was given
    * null.
    */
   public static class AdConfigBuilder {
      private String title = "";
      private boolean muted = false;
      private String subtitle = "";
      private String hint = "";
      private boolean closable = false;

      public AdConfig.AdConfigBuilder setTitle(String title) {
         this.title = title;
         return this;
      }

      public AdConfig.AdConfigBuilder setMuted(boolean muted) {
         this.muted = muted;
         return this;
      }

      /**
       * The builder can be reused, and each call returns a new AdConfig holding the builder's
       * values at that moment.
       */
      public AdConfig build() {
         return new AdConfig(this);
      }

      public AdConfig.AdConfigBuilder setHint(String hint) {
         this.hint = hint;
         return this;
      }

      public AdConfig.AdConfigBuilder setClosable(boolean closable) {
         this.closable = closable;
         return this;
      }

      public AdConfig.AdConfigBuilder setSubtitle(String subtitle) {
         this.subtitle = subtitle;
         return this;
      }
   }
}
