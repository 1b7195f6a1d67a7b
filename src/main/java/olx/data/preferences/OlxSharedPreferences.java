package olx.data.preferences;

import android.content.SharedPreferences;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import pl.norravia.android.util.ObjectUtils;

/**
 * A {@link Preference} alternative to {@link SharedPreferences}.
 * <p>
 * Each preference returned from particular method will have its own key and default value.
 * Mutable data can occur, if more than one instance of
 * preference will share same key, but have different default values.
 * <p>
 * Implementation of this class is holding strong reference to {@link SharedPreferences}.
 * <p/>
 */

public final class OlxSharedPreferences {

  /**
   * Strong reference: the wrapped preferences live at least as long as this object.
   */
  private final SharedPreferences preferences;

  /**
   * Wrap {@code preferences}.
   *
   * @param preferences non-null instance of {@link SharedPreferences}
   */
  @CheckResult @NonNull public static OlxSharedPreferences of(@NonNull SharedPreferences preferences) {
    // Each call makes a new wrapper; wrappers over the same preferences read and write the same
    // stored values.
    return new OlxSharedPreferences(preferences);
  }

  private OlxSharedPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
    this.preferences.registerOnSharedPreferenceChangeListener(new SharedPreferences.OnSharedPreferenceChangeListener() {
      @Override
      public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

      }
    });
  }

  /**
   * Create preference of type {@link Boolean}.
   *
   * @param key          non-null key, uniquely identifying preference
   * @param defaultValue default value, assigned as value when no value is set yet
   */
  @CheckResult @NonNull public Preference<Boolean>
  booleanPreference(@NonNull String key, @Nullable Boolean defaultValue) {
    // The key is checked here because Preference itself never checks it; every factory method
    // below repeats this check.
    ObjectUtils.checkNotNull(key, "key == null");
    // defaultValue may be null; get then returns null for an unset key.
    return new Preference<>(preferences, key, defaultValue, BooleanAdapter.instance);
  }

  /**
   * Create preference of type {@link Double} without default value.
   *
   * @param key non-null key, uniquely identifying preference
   */
  @CheckResult @NonNull public Preference<Double> doublePreference(@NonNull String key) {
    // Without a default, get returns null until a value is stored.
    return doublePreference(key, null);
  }

  /**
   * Create preference of type {@link Double}.
   *
   * @param key          non-null key, uniquely identifying preference
   * @param defaultValue default value, assigned as value when no value is set yet
   */
  @CheckResult @NonNull public Preference<Double>
  doublePreference(@NonNull String key, @Nullable Double defaultValue) {
    ObjectUtils.checkNotNull(key, "key == null");
    // Two preferences on one key with different defaults disagree while the key is unset, but
    // agree as soon as either one stores a value.
    return new Preference<>(preferences, key, defaultValue, DoubleAdapter.instance);
  }

    /**
     * Create preference of type {@link Integer}.
     *
     * @param key          non-null key, uniquely identifying preference
     * @param defaultValue default value, assigned as value when no value is set yet
     */
    @CheckResult @NonNull public Preference<Integer>
    integerPreference(@NonNull String key, @Nullable Integer defaultValue) {
        ObjectUtils.checkNotNull(key, "key == null");
        // Stored with putInt, so reading this key through a Long preference throws
        // ClassCastException rather than widening.
        return new Preference<>(preferences, key, defaultValue, IntegerAdapter.instance);
    }

  /**
   * Create preference of type {@link Long}.
   *
   * @param key          non-null key, uniquely identifying preference
   * @param defaultValue default value, assigned as value when no value is set yet
   */
  @CheckResult @NonNull public Preference<Long>
  longPreference(@NonNull String key, @Nullable Long defaultValue) {
    ObjectUtils.checkNotNull(key, "key == null");
    // Stored with putLong; the same key must not also be used as an Integer preference.
    return new Preference<>(preferences, key, defaultValue, LongAdapter.instance);
  }

  /**
   * Create preference of type {@link String}, without default value.
   *
   * @param key non-null key, uniquely identifying preference
   */
  @CheckResult @NonNull public Preference<String> stringPreference(@NonNull String key) {
    // Same as passing a null default: get returns null while the key is unset.
    return stringPreference(key, null);
  }

  /**
   * Create preference of type {@link String}.
   *
   * @param key          non-null key, uniquely identifying preference
   * @param defaultValue default value, assigned as value when no value is set yet
   */
  @CheckResult @NonNull public Preference<String>
  stringPreference(@NonNull String key, @Nullable String defaultValue) {
    ObjectUtils.checkNotNull(key, "key == null");
    return new Preference<>(preferences, key, defaultValue, StringAdapter.instance);
  }
}
