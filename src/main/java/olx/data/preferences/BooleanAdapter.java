/*
 * Stores Boolean preferences as native boolean entries in SharedPreferences. The Adapter methods
 * forward to the public typed helpers, and the package uses the single static instance.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for {@link Boolean}. */
public final class BooleanAdapter implements Preference.Adapter<Boolean> {
  static final BooleanAdapter instance = new BooleanAdapter();

  @Override public void write(@NonNull String key, @NonNull Boolean value,
      @NonNull SharedPreferences.Editor editor) {
    writeBoolean(key, value, editor);
  }

  @Override public Boolean read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readBoolean(key, preferences);
  }

  public Boolean readBoolean(@NonNull String key, @NonNull SharedPreferences preferences) {
    // false comes back only for an absent key. Preference.get checks contains first and returns
    // its own default in that case.
    return preferences.getBoolean(key, false);
  }

  public void writeBoolean(@NonNull String key, @NonNull Boolean value,
      @NonNull SharedPreferences.Editor editor) {
    editor.putBoolean(key, value);
  }
}
