package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A representation of Preference value.
 *
 * @param <T> The value type that this preferences stores
 */
public class Preference<T> {

    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final Adapter<T> adapter;

    /**
     * Package-private: callers obtain instances from OlxSharedPreferences, which rejects a null
     * key.
     */
    Preference(SharedPreferences preferences, String key, T defaultValue,
               Adapter<T> adapter) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
    }

    /**
     * Returns The value of this preference when its value is set. Else it returns
     * default value
     */
    @Nullable
    public T get() {
        // contains is checked first, so a stored value always wins and the adapter's own fallback
        // is never used here.
        return !preferences.contains(key) ? defaultValue : adapter.read(key, preferences);
    }

    /**
     * Set a new value for this pref. A null value removes the stored value,
     * same as {@link #clear()}
     */
    public void set(@Nullable T value) {
        // A fresh editor per call, so each set applies only its own key.
        SharedPreferences.Editor editor = preferences.edit();
        // Removing the key makes a later get return defaultValue again.
        if (value == null) {
            editor.remove(key);
        } else {
            adapter.write(key, value, editor);
        }
        // apply updates memory at once and disk asynchronously, so a get right after set already
        // sees the new value.
        editor.apply();
    }

    /** Removes the preference and falls back to the default value. */
    public void clear() {
        set(null);
    }

    /**
     * Interface which defines read/write interface from/to shared preferences.
     */
    public interface Adapter<T> {

        /**
         * Encode the supplied {@code value} into {@code editor}.
         *
         * @param key    The key assigned to this preference
         * @param value  The value to store in preference
         * @param editor An editor which is active editor for given preferences
         */
        void write(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor);

        /**
         * Read value for {@code key} stored in {@code preferences}
         *
         * @param key         The key assigned to this preference
         * @param preferences The preferences object
         * @return The stored value for preference determined by key
         */
        T read(@NonNull String key, @NonNull SharedPreferences preferences);

    }

}
