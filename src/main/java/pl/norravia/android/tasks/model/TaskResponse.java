package pl.norravia.android.tasks.model;

/**
 * The Class TaskResponse.
 * 
 * @param <DataType>
 *            the generic type
 */
public class TaskResponse<DataType> extends GenericTaskResponse<DataType, Exception> {


}
