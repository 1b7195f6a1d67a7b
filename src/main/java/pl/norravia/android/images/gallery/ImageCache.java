/*
 * Wraps an LruCache that counts entries, so it holds at most maxEntries drawables and drops the
 * least recently used one first; clearCache empties it.
 */
package pl.norravia.android.images.gallery;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

/**
 * Memory cache of decoded images, keyed by their source.
 */
public class ImageCache {
    private final LruCache<String, BitmapDrawable> memoryCache;

    public ImageCache(int maxEntries) {
        memoryCache = new LruCache<>(maxEntries);
    }

    public void clearCache() {
        memoryCache.evictAll();
    }
}
