/*
 * Reports the protected name field as the file name; the constructor starts with an empty byte
 * array and a null type.
 */
package pl.norravia.android.net;

import retrofit.mime.TypedByteArray;

/**
 * The Class TypedByteArrayWithName.
 */
public class TypedByteArrayWithName extends TypedByteArray {

	/** The file name. */
	protected String name;

	@Override
	public String fileName() {
		return name;
	}

	protected TypedByteArrayWithName() {
		super(null, new byte[0]);
	}
}
