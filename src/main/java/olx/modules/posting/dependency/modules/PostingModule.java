/*
 * Holds three values given at construction: the API version, the file-provider string and the
 * posting configuration. It exposes them as application-scoped bindings, along with a posting
 * service, a phone-number helper and a terms-and-conditions preference. A null passed to the
 * constructor is not rejected here, but it makes the matching factory's get throw.
 */
package olx.modules.posting.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.qualifier.TermAndCondition;
import olx.presentation.dependency.ApplicationScope;

import pl.norravia.android.util.PhoneNumberUtil;
import pl.norravia.android.util.PhoneNumberUtilImpl;

import retrofit.RestAdapter;

@dagger.Module
public class PostingModule {
    private final PostingConfig postingConfig;
    private final String apiVersion;
    private final String fileProvider;

    public PostingModule(String apiVersion, String fileProvider, PostingConfig postingConfig) {
        this.apiVersion = apiVersion;
        this.fileProvider = fileProvider;
        this.postingConfig = postingConfig;
    }

    @TermAndCondition
    @Provides
    Preference<Boolean> provideTermAndCondition(@Named OlxSharedPreferences olxSharedPreferences) {
        // Boolean preference stored under this key, with false as its default.
        return olxSharedPreferences.booleanPreference("prefs.termAndCondition", false);
    }


    @Provides
    @Named
    @ApplicationScope
    protected String getApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String getFileProvider() {
        return fileProvider;
    }

    @Provides
    @Named
    @ApplicationScope
    protected PostingConfig getPostingConfig() {
        return postingConfig;
    }

    @Provides
    @Named
    @ApplicationScope
    protected OpenApi2PostingService providePostingService(@Named RestAdapter restAdapter) {
        // Retrofit builds the implementation of the OpenApi2PostingService interface from the
        // supplied RestAdapter.
        return restAdapter.create(OpenApi2PostingService.class);
    }

    @Provides
    @Named
    @ApplicationScope
    PhoneNumberUtil providePhoneNumberUtil() {
        // The helper is built from the idParamName field of the posting configuration held by this
        // module.
        return new PhoneNumberUtilImpl(postingConfig.idParamName);
    }
}
