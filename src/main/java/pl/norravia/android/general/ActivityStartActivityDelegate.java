/*
 * Declares an activity-side implementation of the delegate interface with no members.
 */
package pl.norravia.android.general;

public class ActivityStartActivityDelegate implements StartActivityDelegate {
}
