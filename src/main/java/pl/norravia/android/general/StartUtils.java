/*
 * Declares an empty public class with no members or constructors.
 */
package pl.norravia.android.general;

public class StartUtils {
}
