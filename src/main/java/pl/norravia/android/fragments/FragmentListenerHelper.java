/*
 * Declares a class with no members and only a private constructor.
 */
package pl.norravia.android.fragments;

public class FragmentListenerHelper {
    private FragmentListenerHelper(){}
}
