package olx.data.repository.datasource;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public abstract interface DataStore {
}
