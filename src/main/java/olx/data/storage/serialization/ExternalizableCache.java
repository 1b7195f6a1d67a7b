/*
 * Caches one Externalizable model in a private app file instead of entries keyed by request. put
 * and putAll go through setModel, which saves only on change. findAll and remove read through
 * loadFromFile, which prefers the in-memory copy and otherwise deserializes the file. context and
 * fileName are not assigned here and must be set before any file access.
 */
package olx.data.storage.serialization;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import org.apache.commons.io.IOUtils;

public class ExternalizableCache<T extends Model & Externalizable, E extends RequestModel> implements SerializableCache<T, E> {

	protected Context context;

	protected String fileName;

	protected T model;

	/**
	 * Saves the model to file when it changes.
	 */
	public void setModel(T model) {
		// Null-aware inequality means that either side being non-null and unequal triggers a save,
		// so setting null over a model saves null, while equal values or null over null skip the
		// disk write.
		if ((model != null && !model.equals(this.model)) ||
				(this.model != null && !this.model.equals(model))) {
			this.model = model;
			saveToFile();
		}
	}

	@Override
	public T findOne(@NonNull RequestModel request) {
		return null;
	}

	@Override
	public List<T> findAll(@Nullable RequestModel request) {
		// Wraps the single loaded model, so the list always has one element, and that element is
		// null when nothing is in memory or the file can't be read.
		return Arrays.asList(loadFromFile());
	}

	@Override
	public void put(@NonNull T item) {
		setModel(item);
	}

	@Override
	public void putAll(@NonNull List<T> list) {
		// Only the first element is kept, because the cache holds one model; an empty list leaves
		// it unchanged.
		if (list != null && !list.isEmpty()) {
			setModel(list.get(0));
		}
	}

	@Override
	public void delete(@NonNull E request) {

	}

	@Override
	public void remove(@NonNull T item) {
		// Compares against the loaded model, which reads the file only if memory holds nothing; on
		// a match, setModel clears it and saves null.
		if (item.equals(loadFromFile())) {
			setModel(null);
		}
	}

	@Override
	public void clear() {

	}

	@Override
	public boolean isCached(@NonNull E request) {
		return false;
	}

	@Override
	public boolean isExpired(@NonNull E request) {
		return false;
	}

	@Override
	public void invalidate(E request) {

	}

	/**
	 * Writes the current model to the file.
	 */

	public boolean saveToFile() {
		FileOutputStream outputStream = null;
		boolean success = false;
		try {
			outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			outputStream.write(serialize(model));
			outputStream.flush();
			// Success is set only after write and flush both finish, so any failure, including a
			// null result from serialize, is logged and returns false.
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception ignored) {
				ignored.printStackTrace();
			}
		}

		return success;
	}

	public T loadFromFile() {
		if (model == null) {
			try {
				FileInputStream fileInputStream = context.openFileInput(fileName);
				model = (T) deserialize(IOUtils.toByteArray(fileInputStream));
			} catch(Exception ignored) {

			}
		}
		return model;
	}

	/* Serialize Object into a byte array. */
	public static byte[] serialize(Serializable obj) {
		byte[] objectBytes = null;
		ByteArrayOutputStream objectOutputStream = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(objectOutputStream);
			oos.writeObject(obj);
			objectBytes = objectOutputStream.toByteArray();
			objectOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return objectBytes;
	}

	public static Object deserialize(byte[] bytes) {
		Object o = null;
		try {
			ByteArrayInputStream objectInputStream = new ByteArrayInputStream(bytes);
			ObjectInputStream oos = new ObjectInputStream(objectInputStream);
			o = oos.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}


}
