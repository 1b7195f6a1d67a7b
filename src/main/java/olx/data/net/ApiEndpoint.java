/*
 * Retrofit Endpoint whose URL can be replaced after construction with setUrl. The name it reports
 * is always "default".
 */
package olx.data.net;

import retrofit.Endpoint;

public class ApiEndpoint implements Endpoint {

    private String url;

    public ApiEndpoint(String url) {
        this.setUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        return "default";
    }

}
