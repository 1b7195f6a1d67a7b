/*
 * Single-method check on an input's string value; it returns normally when the value passes.
 */
package olx.presentation.validator;

/**
 * Checks an input's value; a value that fails throws a ValidationException with the message to
 * show.
 */
public interface Validator {
	void validate(String value) throws ValidationException;
}
