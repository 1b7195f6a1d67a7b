/*
 * Stores Integer preferences as 32-bit int entries in SharedPreferences. The Adapter methods
 * forward to the typed helpers, and the package uses the shared static instance.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for {@link Integer}. */
public final class IntegerAdapter implements Preference.Adapter<Integer> {
  static final IntegerAdapter instance = new IntegerAdapter();

  @Override public void write(@NonNull String key, @NonNull Integer value,
      @NonNull SharedPreferences.Editor editor) {
    writeInteger(key, value, editor);
  }

  @Override public Integer read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readInteger(key, preferences);
  }

  public Integer readInteger(@NonNull String key, @NonNull SharedPreferences preferences) {
    // 0 is returned only for an absent key. If a key was written as a long, for example by
    // LongAdapter, getInt throws ClassCastException.
    return preferences.getInt(key, 0);
  }

  public void writeInteger(@NonNull String key, @NonNull Integer value,
      @NonNull SharedPreferences.Editor editor) {
    editor.putInt(key, value);
  }
}
