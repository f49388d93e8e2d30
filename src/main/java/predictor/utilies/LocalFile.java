package predictor.utilies;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Whole-file reads and writes on a path. A file that is missing or unreadable reads as null; a
 * failed write is only printed.
 */
public class LocalFile {

	public static byte[] ReadFile(String fileName) {
		File file = new File(fileName);
		if (!file.exists())
			return null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int readBytes;
			while ((readBytes = in.read(buffer)) != -1) {
				out.write(buffer, 0, readBytes);
			}
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public static void WriteFile(String fileName, byte[] data) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(fileName);
			out.write(data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
