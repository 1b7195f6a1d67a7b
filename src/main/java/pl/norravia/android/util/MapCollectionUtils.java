/*
 * Holds a nested generic Comparator interface with two type parameters and no methods.
 */
package pl.norravia.android.util;

public class MapCollectionUtils {

	public interface Comparator<T, X> {
	}
}
