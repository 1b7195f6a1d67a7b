/*
 * Declares an empty interface implemented by the activity and fragment delegates.
 */
package pl.norravia.android.general;

public interface StartActivityDelegate {

}
