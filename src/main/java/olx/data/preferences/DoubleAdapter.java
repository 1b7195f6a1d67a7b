/*
 * Stores Double values, which SharedPreferences has no entry type for, as the 64-bit IEEE pattern
 * in a long entry, and turns the bits back into a double on read.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for {@link Double}. */
public class DoubleAdapter implements Preference.Adapter<Double> {
  static final DoubleAdapter instance = new DoubleAdapter();

  @Override public void write(@NonNull String key, @NonNull Double value,
      @NonNull SharedPreferences.Editor editor) {
    writeDouble(key, value, editor);
  }

  @Override public Double read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readDouble(key, preferences);
  }

  public Double readDouble(@NonNull String key, @NonNull SharedPreferences preferences) {
    // For a missing key the default bits are those of 0.0, so 0.0 is returned. For example, 1.5 is
    // stored as 0x3FF8000000000000L and read back as 1.5.
    return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(0d)));
  }

  public void writeDouble(@NonNull String key, @NonNull Double value,
      @NonNull SharedPreferences.Editor editor) {
    // doubleToRawLongBits keeps the exact bits of each NaN value, so reading back gives the same
    // bits that were written.
    editor.putLong(key, Double.doubleToRawLongBits(value));
  }
}
