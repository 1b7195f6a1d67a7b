/*
 * Contract for a cache of model items that are looked up, stored and removed, keyed by request
 * models. It also reports whether a request's entry is cached or expired, and DataStoreFactory
 * uses those two checks to decide whether to read from the cache.
 */
package olx.data.repository.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface CacheableResponse<T extends Model, E extends RequestModel> {

	@Nullable
	T findOne(@NonNull E request);

	@NonNull
	List<T> findAll(@Nullable E request);
	void put(@NonNull T item);
	void putAll(@NonNull List<T> list);
	void remove(@NonNull T item);
	void delete(@NonNull E request);
	void clear();

	boolean isCached(@NonNull E request);
	boolean isExpired(@NonNull E request);
	void invalidate(E request);
}
