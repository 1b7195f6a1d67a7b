/*
 * Stores a Set<String> in the string-set entry of SharedPreferences, which exists only from API 11
 * on, as the TargetApi annotation marks. The Adapter methods forward to the public helpers.
 */
package olx.data.preferences;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.util.Set;

/** A {@link Preference.Adapter} for {@link Set}<{@link String}> */
@TargetApi(11)
public final class StringSetAdapter implements Preference.Adapter<Set<String>> {
  static final StringSetAdapter instance = new StringSetAdapter();

  @Override public void write(@NonNull String key, @NonNull Set<String> value,
      @NonNull SharedPreferences.Editor editor) {
    writeStringSet(key, value, editor);
  }

  @Override public Set<String> read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readStringSet(key, preferences);
  }

  public Set<String> readStringSet(@NonNull String key, @NonNull SharedPreferences preferences) {
    // Returns null for a missing key. The returned set must not be modified. To change the stored
    // value, copy the set and write the copy back.
    return preferences.getStringSet(key, null);
  }

  public void writeStringSet(@NonNull String key, @NonNull Set<String> value,
      @NonNull SharedPreferences.Editor editor) {
    editor.putStringSet(key, value);
  }
}
