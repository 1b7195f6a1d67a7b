/*
 * Declares an abstract class with no members, which can only be used through subclasses.
 */
package pl.norravia.android.util;

public abstract class ReceiverHelper {
}
