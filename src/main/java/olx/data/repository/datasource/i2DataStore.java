/*
 * Empty abstract base, generic over a request model type, with no members.
 */
package olx.data.repository.datasource;

import olx.data.responses.RequestModel;

public abstract class i2DataStore<T extends RequestModel> {
}
