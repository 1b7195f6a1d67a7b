/*
 * View callback for a push-token post on top of LoadDataView; it receives the typed
 * PostPushTokenModel result.
 */
package sea.olxsulley.entrance.presentation;

import olx.presentation.LoadDataView;

import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;

public interface PostPushTokenView extends LoadDataView
{
    void onPostPushToken(PostPushTokenModel postPushTokenModel);
}
