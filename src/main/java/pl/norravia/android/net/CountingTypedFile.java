/*
 * Writes the inherited file to an output stream in 4096-byte chunks, reporting the cumulative byte
 * count and totalLength to an optional listener before each write.
 */
package pl.norravia.android.net;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedFile;

public class CountingTypedFile extends TypedFile {

	protected long totalLength;

	protected DataLengthProgressListener progressListener;

	protected CountingTypedFile() {
		super(null, null);
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		byte[] buf = new byte[4096];

		// Each call opens its own stream, and the finally block closes it even if a write throws.
		FileInputStream fis = new FileInputStream(super.file());

		try {
			long progress = 0;
			for (int r = fis.read(buf); r != -1; r = fis.read(buf)) {
				progress += r;
				if (progressListener != null) {
					progressListener.onProgress(totalLength, progress);
				}
				out.write(buf, 0, r);
			}
		} finally {
			fis.close();
		}
	}

}
