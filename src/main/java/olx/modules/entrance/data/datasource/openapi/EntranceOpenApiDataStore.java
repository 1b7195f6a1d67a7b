/*
 * Fetches entrance data from the open API and keeps the local cache current. getResponseFromCloud
 * calls the service synchronously, maps the result, and reads the cached data. When the server
 * version is newer, it posts main-thread work that queues Picasso loads for each image URL and
 * then starts SaveTask, which rewrites the cache. The caller always gets what was cached before
 * this call, so newer content appears only on a later call.
 */
package olx.modules.entrance.data.datasource.openapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.entrance.data.cache.EntranceCacheImpl;
import olx.modules.entrance.data.contract.OlxEntranceService;
import olx.modules.entrance.data.model.response.EntranceData;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import pl.norravia.android.images.gallery.AsyncTask;

import retrofit.RetrofitError;

public class EntranceOpenApiDataStore extends OpenApiDataStore implements EntranceDataStore {

    private final OlxEntranceService entranceService;
    private final ApiToDataMapper<EntranceData, EntranceResponse> dataMapper;
    private final EntranceCacheImpl cache;
    private final String apiVersion;

    public EntranceOpenApiDataStore(
            @NonNull Context context,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper exceptionMapper,
            @NonNull OlxEntranceService entranceService,
            @NonNull ApiToDataMapper dataMapper,
            @NonNull CacheableResponse cacheableResponse,
            @NonNull String apiVersion) {

        super(context, oAuthManager, exceptionMapper);
        this.entranceService = entranceService;
        this.dataMapper = dataMapper;
        // The cache must be an EntranceCacheImpl, since isStale is only defined there; other
        // implementations throw ClassCastException.
        this.cache = (EntranceCacheImpl) cacheableResponse;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model fetchModel(RequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // This call blocks the current thread until the response arrives or a RetrofitError is
        // thrown.
        final EntranceResponse entrances = entranceService.getEntranceData(apiVersion);
        final EntranceData data = dataMapper.transform(entrances);
        // findAll always yields one element, built from the whole table, so get(0) does not run
        // out of range.
        final EntranceData cachedData = (EntranceData) cache.findAll(requestModel).get(0);

        // A newer version on the server: prefetch its images and replace the cached entries
        if (cache.isStale(data.getTotal())) {
            // Picasso requests are started on the main looper because Picasso expects into() to be
            // called from the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    for (EntranceData.EntranceContent content : data.getContents()) {
                        Picasso.with(getContext()).load(content.getTitle()).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {

                            }

                            @Override
                            public void onBitmapFailed(Drawable drawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable drawable) {

                            }
                        });
                    }
                    // The save runs after every image load has been queued; it uses the freshly
                    // mapped data, not the cached copy.
                    new SaveTask().execute(new EntranceData[]{data});
                }
            };
            mainHandler.post(myRunnable);
        }

        // Returns the data read before any update, even when a newer version was found.
        return cachedData;
    }

    public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // Parses the error response body into a BadRequestResponse for the base class's error
        // handling.
        return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
    }

    /**
     * Writes new entrance data off the caller's path by calling cache.remove, which clears the
     * table and then saves the entries.
     */
    private class SaveTask extends AsyncTask {

        protected Long saveData(EntranceData... params) {
            // Only the first element is saved; any further elements are ignored.
            cache.remove(params[0]);
            return 0L;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return saveData((EntranceData[]) params);
        }

        protected void onSaved(Long result) {

        }

        @Override
        protected void onPostExecute(Object o) {
            onSaved((Long) o);
        }

        protected void onProgress(Integer... progress) {

        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            onProgress((Integer[]) values);
        }
    }
}
