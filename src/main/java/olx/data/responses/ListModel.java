/*
 * Serializable model that wraps a list and forwards size, index access and changes straight to it.
 */
package olx.data.responses;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListModel<T> extends Model implements Serializable {

	private List<T> mList;

	public ListModel() {
		mList = new ArrayList<>();
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes through either reference
	 * appear in both.
	 */
	public ListModel(@NonNull List list) {
		mList = list;
	}

	public List<T> getList() { return mList; }

	public int size() { return mList.size(); }

	public T get(int index) {
		return mList.get(index);
	}

	public boolean add(T t) {
		return mList.add(t);
	}

	public boolean addAll(List list) {
		return mList.addAll(list);
	}

	public void clear() {
		mList.clear();
	}
}
