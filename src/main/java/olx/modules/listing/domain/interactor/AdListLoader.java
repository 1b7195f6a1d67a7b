/*
 * Background loader whose loadData passes the stored request to AdListRepository.load and returns
 * the resulting Model. setRequest must be called before the load runs, because loadData reads the
 * field as it stands at that moment.
 */
package olx.modules.listing.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.listing.domain.repository.AdListRepository;

public class AdListLoader extends BaseLoader
{
  private final AdListRepository repository;
  private RequestModel request;

  public AdListLoader(Context context, AdListRepository repository)
  {
    super(context);
    this.repository = repository;
  }

  @Override
  public Object loadData()
    throws Exception
  {
    return this.repository.load(this.request);
  }

  public void setRequest(RequestModel request)
  {
    this.request = request;
  }
}
