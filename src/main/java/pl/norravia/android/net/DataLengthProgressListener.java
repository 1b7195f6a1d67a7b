package pl.norravia.android.net;

/**
 * Called once per chunk with the fixed total and the bytes counted so far.
 */
public interface DataLengthProgressListener {

	/**
	 * @param totalLength
	 * @param currentPosition
	 */
	public void onProgress(long totalLength, long currentPosition);

}
