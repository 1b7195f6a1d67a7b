/*
 * Declares a fragment-side implementation of the delegate interface with no members.
 */
package pl.norravia.android.general;

public class FragmentStartActivityDelegate implements StartActivityDelegate {
}
