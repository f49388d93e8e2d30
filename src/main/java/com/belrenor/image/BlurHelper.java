/*
 * Produces a blurred copy of a bitmap with the RenderScript blur intrinsic, through a lazily
 * created shared instance. blur allocates an output bitmap of the same size and runs the intrinsic
 * from an input allocation into an output allocation. It copies the result back, then destroys the
 * RenderScript objects on both the success and failure paths. Any error during setup or the blur
 * returns null instead of throwing.
 */
package com.belrenor.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.belrenor.config.SdkDebug;
import com.belrenor.session.AdSessionController;

public class BlurHelper {
   /**
    * volatile so the double-checked lock in getInstance publishes a fully built instance.
    */
   private static volatile BlurHelper instance;

   /**
    * Builds a fixed 100 by 100 ARGB_4444 bitmap, with separate erase branches for color 1 and for
    * every other value. Exceptions are printed only when SdkDebug.debugEnabled is set, so a bitmap
    * created before a failing erase is still returned, and null is returned only when creation
    * itself fails.
    */
   private static Bitmap createSolidBitmap(int color) {
      Bitmap bmp = null;

      try {
         bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_4444);
         if(color == 1) {
            bmp.eraseColor(Color.parseColor(""));
         } else {
            bmp.eraseColor(Color.parseColor(""));
         }
      } catch (Exception e) {
         if(SdkDebug.debugEnabled) {
            e.printStackTrace();
         }
      }

      return bmp;
   }

   public static BlurHelper getInstance() {
      if(instance == null) {
         synchronized(BlurHelper.class) {
            if(instance == null) {
               instance = new BlurHelper();
            }
         }
      }

      return instance;
   }

   /**
    * sentBitmap is only read, and the caller receives a new bitmap of the same width and height.
    * RenderScript.create uses the context held by AdSessionController, and if that or any later
    * step throws, the method returns null.
    */
   public Bitmap blur(Bitmap sentBitmap, int radius) {
      RenderScript renderScript = null;
      ScriptIntrinsicBlur blurScript = null;
      Allocation input = null;
      Allocation output = null;

      Bitmap bmp;
      try {
         // The blur intrinsic takes U8_4 allocations only, which is what an ARGB_8888 bitmap gives.
         bmp = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
         renderScript = RenderScript.create(AdSessionController.getInstance().getContext());
         blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
         input = Allocation.createFromBitmap(renderScript, sentBitmap);
         output = Allocation.createFromBitmap(renderScript, bmp);
         // the radius argument is ignored; a fixed radius is used
         blurScript.setRadius(18.0F);
         blurScript.setInput(input);
         blurScript.forEach(output);
         // The intrinsic writes only into the output allocation, so copyTo must run before the
         // allocations are destroyed for bmp to hold the pixels.
         output.copyTo(bmp);
      } catch (Throwable e) {
         if(renderScript != null) {
            try {
               renderScript.destroy();
            } catch (Throwable ignored) {
               ;
            }
         }

         if(blurScript != null) {
            try {
               blurScript.destroy();
            } catch (Throwable ignored) {
               ;
            }
         }

         if(input != null) {
            try {
               input.destroy();
            } catch (Throwable ignored) {
               ;
            }
         }

         if(output != null) {
            try {
               output.destroy();
            } catch (Throwable ignored) {
               ;
            }
         }

         return null;
      }

      // These destroys run after copyTo, so bmp already holds the blurred pixels and stays valid
      // once the allocations are gone.
      if(renderScript != null) {
         try {
            renderScript.destroy();
         } catch (Throwable ignored) {
            ;
         }
      }

      if(blurScript != null) {
         try {
            blurScript.destroy();
         } catch (Throwable ignored) {
            ;
         }
      }

      if(input != null) {
         try {
            input.destroy();
         } catch (Throwable ignored) {
            ;
         }
      }

      if(output != null) {
         try {
            output.destroy();
         } catch (Throwable ignored) {
            ;
         }
      }

      return bmp;
   }
}
