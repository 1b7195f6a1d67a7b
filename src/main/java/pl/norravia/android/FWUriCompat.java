/*
 * Declares an empty public class with new-API lint warnings suppressed.
 */
package pl.norravia.android;

import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class FWUriCompat {

}
