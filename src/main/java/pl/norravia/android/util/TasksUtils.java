/*
 * Declares a class whose only member is a private constructor, so it cannot be instantiated.
 */
package pl.norravia.android.util;

public class TasksUtils {
	private TasksUtils() {
	}
}
