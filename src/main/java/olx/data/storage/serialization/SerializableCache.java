package olx.data.storage.serialization;

import java.io.Serializable;

import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * Cache contract narrowed to models that also implement Serializable.
 */
public interface SerializableCache<T extends Model & Serializable, E extends RequestModel> extends CacheableResponse<T, E> {
}
