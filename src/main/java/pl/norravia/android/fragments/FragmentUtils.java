/*
 * Declares a member-less class whose private constructor blocks outside instantiation.
 */
package pl.norravia.android.fragments;

public class FragmentUtils {
    private FragmentUtils(){

    }
}
