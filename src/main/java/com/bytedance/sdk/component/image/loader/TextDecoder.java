/*
 * Static helpers that turn encoded data back into strings: one XORs an array of shorts with a
 * mask, another reads a hex string into bytes and XORs them with a generated key. Two small
 * wrappers return an object's hash code and a constant XORed with ConstantHolder.mixValue.
 */
package com.bytedance.sdk.component.image.loader;

import com.bytedance.sdk.component.common.constants.ConstantHolder;

import java.io.ByteArrayOutputStream;

public class TextDecoder
{
    public static int key = -951;
    /**
     * Reads count shorts starting at start, XORs each with the mask and keeps the low 16 bits as a
     * char; a count of zero gives an empty string.
     */
    public static String decodeShorts(short[] data, int start, int count, int mask)
    {
        char[] result = new char[count];
        for (int i = 0; i < count; i++)
        {
            result[i] = (char) (data[i + start] ^ mask);
        }
        return new String(result);
    }
    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object object)
    {
        return object.hashCode();
    }
    public static int constantMix()
    {
        return 0xfffffc76 ^ ConstantHolder.mixValue;
    }
    public static String decodeHex(String x)
    {
        final int unit = 1;
        final String empty = "";
        String temp = empty;
        String seed = empty;

        // Builds digits from the hex characters for 0 through 14 and seed from fifteen random
        // draws, each XORed with its index.
        for (int i = 0; i < 15; i += 1)
        {
            temp = (new StringBuffer()).append(temp).append(Integer.toHexString(i)).toString();
            seed = (new StringBuffer()).append(seed).append(((int) (Math.random() * (unit + (unit * 9)))) ^ i).toString();
        }
        final String xorKey = seed;
        final String digits = temp;
        final ByteArrayOutputStream stream = (new ByteArrayOutputStream((x).length() / 2));
        // Each pair of characters becomes one byte, high nibble first, using each character's
        // position in digits as its value; an odd length makes charAt throw.
        for (int pos = 0; pos < (x).length(); pos += 2)
            stream.write((digits).indexOf((x).charAt(pos)) << 4 | (digits).indexOf((x).charAt(pos + 1)));
        byte[] output = stream.toByteArray();

        int byteCount = output.length;
        int keyLength = xorKey.length();
        for (int index = 0; index < byteCount; index++)
            output[index] = (byte) (((int) output[index]) ^ (xorKey).charAt(index % keyLength));

        // Never ends once the output holds two or more bytes.
        int cursor = 0;
        for (; cursor < output.length; cursor = "".length() + 1)
        {
        }
        return new String(output);
    }
}
