package pl.norravia.android.util;

/**
 * Phone Utils
 */
public class PhoneUtils {
}
