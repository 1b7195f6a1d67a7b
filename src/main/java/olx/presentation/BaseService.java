/*
 * Service base that calls the subclass's initService right after the framework's onCreate, once
 * per service creation.
 */
package olx.presentation;

import android.app.Service;

public abstract class BaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        initService();
    }

    public abstract void initService();
}
