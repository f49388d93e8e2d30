/*
 * Builds a random string from digits and lowercase letters, splitting it into lines of twenty
 * characters.
 */
package predictor.calendar.ui.faceRecognition.utils;

import java.util.Random;

/**
 * 检测时滚动显示的随机字符
 */
public class RandomUtils {

    /**
     * length 个数字与小写字母组成的随机串，每 20 个字符换一行
     */
    public static String getRandomString(int length) {
        String pool = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(pool.charAt(random.nextInt(pool.length())));
            // The remainder test adds a newline after every 20th character: length 45 gives 47
            // characters, length 40 ends with a newline, and length 0 gives an empty string.
            if (i % 20 == 19) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }
}
