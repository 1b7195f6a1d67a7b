/*
 * Narrows the generic task response so its error slot holds an Exception.
 */
package olx.domain.interactors.tasks;

public class TaskResponse<DataType> extends GenericTaskResponse<DataType, Exception> {}
