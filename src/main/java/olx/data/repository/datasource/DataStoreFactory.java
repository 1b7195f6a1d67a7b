/*
 * Picks the data store for a request. createFor asks isCacheUsable, which requires a non-null
 * cache that holds the entry and has not expired. If both hold, the subclass builds the store from
 * the cache through createFromCache; otherwise the Lazy provider supplies it. create is createFor
 * called with a null request.
 */
package olx.data.repository.datasource;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.RequestModel;

public abstract class DataStoreFactory<T extends DataStore, E extends RequestModel> {

	protected final Context context;
	protected final CacheableResponse cacheableResponse;
	protected final Lazy<DataStore> dataStoreLazy;

	/**
	 * A null cache is allowed and simply turns off the cache branch.
	 */
	public DataStoreFactory(Context context, @Nullable CacheableResponse cacheableResponse, @NonNull Lazy<DataStore> dataStoreLazy) {
		if (context == null) {
			throw new IllegalArgumentException("CONTEXT CANNOT BE NULL");
		}
		this.context = context;
		this.cacheableResponse = cacheableResponse;
		this.dataStoreLazy = dataStoreLazy;
	}

	@CallSuper
	public T create() {
		return createFor(null);
	}

	/**
	 * Uses the cache when it holds a valid entry, otherwise the lazily provided data store.
	 */
	@CallSuper
	public T createFor(@Nullable E request) {
		// The Lazy is resolved only on the fallback branch, so a cache hit never builds the lazily
		// supplied store.
		return isCacheUsable(request)
				? createFromCache(cacheableResponse)
				: (T) getFromLazy(dataStoreLazy);
	}

	protected DataStore getFromLazy(@NonNull Lazy<DataStore> dataStoreLazy) {
		return dataStoreLazy.get();
	}

	public boolean isCacheUsable(@Nullable E request) {
		return cacheableResponse != null && cacheableResponse.isCached(request) &&
				!cacheableResponse.isExpired(request);
	}

	protected abstract T createFromCache(@NonNull CacheableResponse cacheableResponse);
}
