/*
 * Checked exception that carries the message a failed validation shows.
 */
package olx.presentation.validator;

public class ValidationException extends Exception {

	public ValidationException(String message) {
		super(message);
	}
}
