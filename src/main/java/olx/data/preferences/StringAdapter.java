/*
 * Stores String preferences in the native string entry of SharedPreferences. The Adapter methods
 * forward to the typed helpers, and the package uses the static instance.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for {@link String}. */
public final class StringAdapter implements Preference.Adapter<String> {
  static final StringAdapter instance = new StringAdapter();

  @Override public void write(@NonNull String key, @NonNull String value,
      @NonNull SharedPreferences.Editor editor) {
    writeString(key, value, editor);
  }

  @Override public String read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readString(key, preferences);
  }

  public String readString(@NonNull String key, @NonNull SharedPreferences preferences) {
    // A missing key gives null here, the same value that stringPreference(key) uses as its
    // default.
    return preferences.getString(key, null);
  }

  public void writeString(@NonNull String key, @NonNull String value,
      @NonNull SharedPreferences.Editor editor) {
    editor.putString(key, value);
  }
}
