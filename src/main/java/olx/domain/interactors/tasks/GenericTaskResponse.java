/*
 * Holds a task's result value or its error, each with its own type.
 */
package olx.domain.interactors.tasks;

public class GenericTaskResponse<DataType, ErrorType> {
    public DataType data;
    public ErrorType error;
}
