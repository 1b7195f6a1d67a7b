/*
 * Stores Long preferences in the native long entry of SharedPreferences. The Adapter methods
 * forward to the public typed helpers, and callers share the static instance.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for {@link Long}. */
public final class LongAdapter implements Preference.Adapter<Long> {
  static final LongAdapter instance = new LongAdapter();

  @Override
  public void write(@NonNull String key, @NonNull Long value, @NonNull SharedPreferences.Editor editor) {
    writeLong(key, value, editor);
  }

  @Override
  public Long read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readLong(key, preferences);
  }

  public Long readLong(@NonNull String key, @NonNull SharedPreferences preferences) {
    // DoubleAdapter also writes long entries. If it shares a key with this adapter, the raw double
    // bits are read back as a plain number.
    return preferences.getLong(key, 0);
  }

  public void writeLong(@NonNull String key, @NonNull Long value, @NonNull SharedPreferences.Editor editor) {
    editor.putLong(key, value);
  }
}
