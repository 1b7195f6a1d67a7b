/*
 * Stores an enum constant as its name() in a string entry and restores it with Enum.valueOf on the
 * class passed at construction.
 */
package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/** A {@link Preference.Adapter} for enumerations. */
public final class EnumAdapter<T extends Enum<T>> implements Preference.Adapter<T> {
  private Class<T> enumType;

  /**
   * enumType stays null here. Enum.valueOf needs a class, so this instance can write values but
   * cannot read them.
   */
  public EnumAdapter() {
  }

  public EnumAdapter(@NonNull Class<T> enumType) {
    this.enumType = enumType;
  }

  @Override
  public void write(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor) {
    writeEnum(key, value, editor);
  }

  @Override
  public T read(@NonNull String key, @NonNull SharedPreferences preferences) {
    return readEnum(key, preferences);
  }

  public T readEnum(@NonNull String key, @NonNull SharedPreferences preferences) {
    String enumName = preferences.getString(key, null);
    // A missing key gives null here. With assertions off, Enum.valueOf then throws
    // NullPointerException for the null name.
    assert enumName != null;
    return Enum.valueOf(enumType, enumName);
  }

  public void writeEnum(@NonNull String key, @NonNull T value,
      @NonNull SharedPreferences.Editor editor) {
    // Renaming a constant leaves stored names that valueOf can no longer match, and it throws
    // IllegalArgumentException for them.
    editor.putString(key, value.name());
  }
}
