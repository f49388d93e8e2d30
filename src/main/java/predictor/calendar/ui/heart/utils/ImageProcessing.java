/*
 * Computes the mean red intensity of a YUV420SP camera frame. A private pass converts every pixel
 * to RGB with integer arithmetic and sums the red channel, and the public method divides that sum
 * by the pixel count. A null frame gives 0.
 */
package predictor.calendar.ui.heart.utils;

public abstract class ImageProcessing {

    /**
     * Average red value of a YUV420SP frame.
     */
    public static int decodeYUV420SPtoRedAvg(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null) return 0;

        final int frameSize = width * height;

        int sum = decodeYUV420SPtoRedSum(yuv420sp, width, height);
        System.out.println("HHHHHH_SSSS\t\t\t\t"+sum);
        // Integer division truncates, and a zero width or height makes frameSize 0 and throws
        // ArithmeticException.
        return (sum / frameSize);
    }

    /**
     * Converts each pixel to RGB and sums the red channel.
     */
    private static int decodeYUV420SPtoRedSum(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null)
            return 0;

        final int frameSize = width * height;

        int sum = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            // One interleaved V/U row after the Y plane serves two luma rows, so row j reads
            // chroma row j/2.
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0)
                    y = 0;
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }

                // The coefficients are scaled by 1024, and after clamping to 18 bits the shifts
                // keep the top 8: y=219 with v=0 gives r=261048 and red 254.
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                r = ((r < 0) ? 0 : ((r > 262143) ? 262143 : r));
                g = ((g < 0) ? 0 : ((g > 262143) ? 262143 : g));
                b = ((b < 0) ? 0 : ((b > 262143) ? 262143 : b));

                int pixel = (0xff000000 | ((r << 6) & 0xff0000)
                        | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff));

                int red = (pixel >> 16) & 0xff;
                sum += red;
            }
        }

        return sum;
    }
}
