package pl.norravia.android.tasks.model;

/**
 * The Class GenericTaskResponse.
 * 
 * @param <DataType>
 *            the generic type
 * @param <ErrorType>
 *            the generic type
 */
public class GenericTaskResponse<DataType, ErrorType> {

}
