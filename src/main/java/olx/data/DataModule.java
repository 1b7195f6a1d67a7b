/*
 * Dagger module that builds the preference and JSON objects of the data layer. A SharedPreferences
 * file named by the constructor argument is wrapped in OlxSharedPreferences, and the access-token
 * and language string preferences are read from that wrapper. The Gson and status mapper providers
 * need no inputs.
 */
package olx.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.qualifiers.AccessTokenData;
import olx.data.qualifiers.Language;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.data.responses.mappers.StatusDataMapper;

@dagger.Module
public final class DataModule
{

    /**
     * File name passed to getSharedPreferences; the same name opens the same stored file on every
     * call.
     */
    private final String preferencesName;

    public DataModule(String preferencesName) {
        this.preferencesName = preferencesName;
    }

    @Provides
    @Named
    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    @Provides
    @Named
    OlxSharedPreferences provideOlxSharedPreferences(@Named SharedPreferences sharedPreferences) {
        return OlxSharedPreferences.of(sharedPreferences);
    }

    @Provides
    @AccessTokenData
    Preference<String> provideAccessTokenData(@Named OlxSharedPreferences sharedPreferences) {
        // Read under this key with no default given here.
        return sharedPreferences.stringPreference("prefs.accessTokenData");
    }

    @Provides
    @Language
    Preference<String> provideLanguage(@Named OlxSharedPreferences sharedPreferences) {
        // Nothing stores a language, so the device's own is used until something does.
        return sharedPreferences.stringPreference("prefs.language", java.util.Locale.getDefault().getLanguage());
    }

    @Provides
    @Named
    Gson provideGson()
    {
        return new Gson();
    }

    @Provides
    @Named
    ApiToDataMapper provideOpenApiStatusDataMapper()
    {
        return new StatusDataMapper();
    }

}
