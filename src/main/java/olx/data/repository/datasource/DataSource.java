package olx.data.repository.datasource;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * Abstract data source from which data is retrieved.
 */
public abstract class DataSource<T extends Model, E extends RequestModel> {

	public abstract long insert (@NonNull T t);

	/**
	 * The result is nullable, so callers must handle null apart from an empty list, and the query
	 * model may itself be null next to the string arguments.
	 */
	@Nullable
	public abstract List<T> query(@Nullable final E query, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

	public abstract boolean insertAll(@NonNull List<T> t);

	/**
	 * Requires a non-null query model, unlike query and delete, which accept null.
	 */
	public abstract int count(@NonNull final E query);

	/**
	 * Like query, it accepts a null model, and each implementation defines what the returned int
	 * counts.
	 */
	public abstract int delete(@Nullable E query, String whereClause, String[] whereArgs, String groupBy, String having, String orderBy);

	public abstract int update(@NonNull T t);

	public abstract void clear();
	
}
