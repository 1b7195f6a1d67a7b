/*
 * Writes the inherited bytes to an output stream in 4096-byte chunks, reporting the cumulative
 * count and totalLength to an optional listener before each write; the input is closed even when a
 * write fails.
 */
package pl.norravia.android.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CountingTypedByteArrayWithName extends TypedByteArrayWithName {

	protected long totalLength;

	protected DataLengthProgressListener progressListener;

	public CountingTypedByteArrayWithName() {
		super();
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		byte[] buf = new byte[4096];
		InputStream inputStream = super.in();
		try {
			long progress = 0;
			for (int r = inputStream.read(buf); r != -1; r = inputStream.read(buf)) {
				progress += r;
				if (progressListener != null) {
					// Progress is cumulative: reads of 4096 and then 904 bytes report 4096, then
					// 5000.
					progressListener.onProgress(totalLength, progress);
				}
				out.write(buf, 0, r);
			}
		} finally {
			inputStream.close();
		}
	}

}
