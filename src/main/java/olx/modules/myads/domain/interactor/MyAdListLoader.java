/*
 * Background loader for the ad list: the presenter sets a request, then BaseLoader calls loadData,
 * which forwards that request to the repository and returns its Model.
 */
package olx.modules.myads.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.myads.domain.repository.MyAdListRepository;

public class MyAdListLoader extends BaseLoader {
    private final MyAdListRepository repository;
    private RequestModel request;

    public MyAdListLoader(Context context, MyAdListRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Call this before loading starts; loadData passes whatever is stored, null included, straight
     * to the repository.
     */
    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.loadMyAds(request);
    }
}
