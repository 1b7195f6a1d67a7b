/*
 * An empty class that declares no fields or methods.
 */
package olx.presentation.data;

public class Validators
{}
