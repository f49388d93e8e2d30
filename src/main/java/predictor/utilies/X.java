/*
 * Reads a resource stream through a context check and a byte transform. Decode returns null when
 * C.IR fails. Otherwise it reads the stream in 1024-byte blocks, passes each block through MyD,
 * and returns the collected bytes as an in-memory stream, closing the input. D, H and K are
 * implemented in native code.
 */
package predictor.utilies;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class X {

	public static native byte[] D(byte[] bisDataEncoded);

	public static InputStream Decode(InputStream inputStream,
			Context context) {

		boolean check = C.IR(context);
		if (!check)
			return null;
		try {
			int readBytes = 0;
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream out = new ByteArrayOutputStream(1024 * 10);

			readBytes = inputStream.read(buffer);
			while (readBytes != -1) {
				// MyD transforms the whole buffer, but only the first readBytes results are
				// written, so stale bytes from a longer earlier block are dropped.
				byte[] decode = MyD(buffer);
				out.write(decode, 0, readBytes);
				readBytes = inputStream.read(buffer);

			}
			inputStream.close();
			byte[] result = out.toByteArray();

			String st = new String(result);
			InputStream re = new ByteArrayInputStream(result);
			return re;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}

	}

	public static native byte[] H();

	public static native String K();

	/**
	 * Subtracts 3 from each byte with byte wraparound; 5 becomes 2, and 1 becomes -2 (0xFE).
	 */
	public static byte[] MyD(byte[] buffer) {
		int readBytes = buffer.length;
		byte[] result = new byte[readBytes];
		for (int i = 0; i < readBytes; i++) {
			result[i] = (byte) (buffer[i] - 3);

		}
		return result;
	}

}
