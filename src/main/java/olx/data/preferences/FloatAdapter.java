/*
 * Stores Float preferences in the native float entry of SharedPreferences. The Adapter methods
 * forward to the public typed helpers, and callers share the static instance.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for {@link Float}. */
public final class FloatAdapter implements Preference.Adapter<Float> {
  static final FloatAdapter instance = new FloatAdapter();

  @Override public void write(@NonNull String key, @NonNull Float value,
      @NonNull SharedPreferences.Editor editor) {
    writeFloat(key, value, editor);
  }

  @Override public Float read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readFloat(key, preferences);
  }

  public Float readFloat(@NonNull String key, @NonNull SharedPreferences preferences) {
    // 0f comes back only when the key is absent. If the key holds another type, getFloat throws
    // ClassCastException.
    return preferences.getFloat(key, 0f);
  }

  public void writeFloat(@NonNull String key, @NonNull Float value,
      @NonNull SharedPreferences.Editor editor) {
    editor.putFloat(key, value);
  }
}
