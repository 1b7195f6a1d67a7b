/*
 * Builds the list of chat conversations shown to the user, filtered by role. setParameters reads
 * all conversations from the connection service. Those that already carry an "id" attribute go
 * straight into conversationsById. For the rest, the ad id from the latest message's JSON body is
 * queued in the request model and loaded through loader 11111. onAdsLoaded then copies the ad
 * fields into those conversations as attributes, saves them through the service and rebuilds the
 * visible list. The view, loader manager and connection service must be set before setParameters.
 */
package olx.modules.messaging.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.data.model.response.AdList;
import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.view.XmppConversationView;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class ConversationListPresenterImpl extends BasePresenterImpl
        implements XmppConversationPresenter {

    private final MessageRequestModel requestModel;
    private final Provider<AdListLoader> adListLoaderProvider;
    private final MessageConfig messageConfig;
    /**
     * The last list read from the service; onAdsLoaded walks it again after the ads arrive.
     */
    private List<Conversation> conversations;
    private final List<Conversation> visibleConversations = new ArrayList<>();
    /**
     * Keyed by the "id" attribute; the first conversation for an id wins, and insertion order is
     * the order the view receives.
     */
    private final Map<String, Conversation> conversationsById = new LinkedHashMap<>();
    private XmppConversationView view;
    private LoaderManager loaderManager;
    /**
     * Selects the filter in addConversation: 1 keeps the user's own ads, 2 keeps other sellers'
     * ads, 3 keeps only the configured contact, 4 keeps everything, and any other value keeps
     * nothing.
     */
    private final int userRole;
    private XmppConnectionService connectionService;
    /**
     * Carries the request model to onCreateLoader under the "request" key; the same Bundle is
     * reused on each restart.
     */
    private Bundle loaderArgs = new Bundle();

    public ConversationListPresenterImpl(MessageConfig messageConfig,
                                         Provider<AdListLoader> adListLoaderProvider,
                                         MessageRequestModel messageRequestModel,
                                         int userRole) {
        this.adListLoaderProvider = adListLoaderProvider;
        this.requestModel = messageRequestModel;
        this.userRole = userRole;
        this.messageConfig = messageConfig;
    }

    public void attachView(XmppConversationView view) {
        this.view = view;
    }

    @Override
    public void setConnectionService(XmppConnectionService connectionService) {
        this.connectionService = connectionService;
    }

    @Override
    public void setParameters(Map<String,String> parameters) {
        // Nothing happens, not even a view update, until a connection service is set.
        if (connectionService != null)
        {
            conversationsById.clear();
            visibleConversations.clear();
            requestModel.ids.clear();

            conversations = connectionService.getConversations();
            // A null list shows the empty view and stops. An empty list also shows it, then falls
            // through and shows it again from the no-ids branch.
            if (conversations == null ||
                    conversations.size() == 0) {
                view.showEmptyView();
                if (conversations == null) {
                    return;
                }
            } else {
                view.showLoading(this);
            }
            for (Conversation conversation : conversations) {
                String convParamId = conversation.getAttribute("id");
                // Conversations without an "id" attribute have no ad data yet, so their latest
                // message's adId is queued for loading instead of being added.
                if (convParamId == null) {
                    Message msg = conversation.getLatestMessage();
                    if (msg != null) {
                        MessageBody messageBody = msg.getJSONBody();
                        if (messageBody != null && messageBody.adId != null) {
                            requestModel.ids.add(messageBody.adId);
                        }
                    }
                } else {
                    addConversation(conversation);
                }
            }
            // No ids were queued, so only conversations that already had ad data are shown and the
            // loader is not started.
            if (requestModel.ids.size() == 0) {
                //display the stored conversations directly
                view.hideLoading(this);
                if (conversationsById.size() > 0) {
                    visibleConversations.addAll(conversationsById.values());
                }
                if (visibleConversations.size() > 0) {
                    view.showConversations(visibleConversations);
                } else {
                    view.showEmptyView();
                }
            } else {
                //fetch the ads of conversations that have no ad data yet
                loaderArgs.putParcelable("request", requestModel);
                // Restarting replaces any running ad load, and onCreateLoader builds a fresh
                // loader from the bundle.
                loaderManager.restartLoader(11111, loaderArgs, this);
            }
        }
    }

    @Override
    public void hideProgress() {
        try {
            loaderManager.destroyLoader(11111);
        } catch (IllegalStateException ex) {
        }
        view.hideLoading(this);
    }

    public void onAdsLoaded(Loader<TaskResponse<AdList>> updatedAdsLoader, AdList adsList) {
        //fill in the ad attributes of conversations from the loaded ads
        conversationsById.clear();
        visibleConversations.clear();
        if (conversations != null && connectionService != null) {
            for (Conversation conversation : conversations) {

                String convParamId = conversation.getAttribute("id");

                if (convParamId == null) {
                    Message msg = conversation.getLatestMessage();
                    if (msg != null) {
                        MessageBody messageBody = msg.getJSONBody();
                        if (messageBody != null && messageBody.adId != null) {
                            AdItem adItem = findAdItem(adsList, messageBody.adId);
                            if (adItem != null) {
                                // Integer.valueOf requires the ad id to be numeric. The attributes
                                // written here, above all "id" and "seller_id", are what
                                // addConversation later reads.
                                conversation.setAdId(Integer.valueOf(adItem.id));
                                conversation.setAttribute("id", adItem.id);
                                conversation.setAttribute("title", adItem.title);
                                conversation.setAttribute("price", adItem.price);
                                conversation.setAttribute("seller_id", String.valueOf(adItem.sellerId));
                                conversation.setAttribute("photo_small", adItem.photo != null ? adItem.photo.small : "");
                                conversation.setAttribute("photo_medium", adItem.photo != null ? adItem.photo.medium : "");
                                conversation.setAttribute("photo_big", adItem.photo != null ? adItem.photo.big : "");

                                // Saving through the service means the next setParameters finds
                                // the "id" attribute and skips the ad lookup for this
                                // conversation.
                                connectionService.updateConversation(conversation);
                            }
                        }
                    }
                }

                // Every conversation is offered to addConversation, but those still lacking an
                // "id" attribute, because no matching ad came back, are dropped there.
                addConversation(conversation);
            }
        }
        if (conversationsById.size() > 0) {
            visibleConversations.addAll(conversationsById.values());
        }
        if (visibleConversations.size() > 0) {
            view.showConversations(visibleConversations);
        } else {
            view.showEmptyView();
        }
    }

    /**
     * Returns the first ad whose id matches ignoring case, or null when none does; id is never
     * null here because callers check adId first.
     */
    private AdItem findAdItem(AdList adsList, String id) {
        AdItem adItem = null;
        Iterator<AdItem> iterator = adsList.items.iterator();
        while (iterator.hasNext()) {
            AdItem ad = iterator.next();
            if (id.equalsIgnoreCase(ad.id)) {
                adItem = ad;
                break;
            }
        }
        return adItem;
    }

    private void addConversation(Conversation conversation) {
        String id = conversation.getAttribute("id");
        if (id != null)
        {
            // When debugLogging is on and reconnectDelay is non-zero, a conversation whose contact
            // display name equals reconnectDelay as text is skipped entirely. For example, delay 5
            // skips a contact named "5", so in that case role 3 never matches.
            if (!messageConfig.debugLogging || 
                messageConfig.reconnectDelay == 0 ||
                ! String.valueOf(messageConfig.reconnectDelay).equals(conversation.getContact().getDisplayName()))
            {
                // The owner id is the part of the account JID before "@", so "123@host" gives
                // "123". A JID without "@" gives "", which never equals a seller id.
                String conjable = conversation.getAccount().getJid().toString();
                String[] jableParts = conjable.split("@");
                String ownerId = "";
                if (jableParts.length > 1) {
                    ownerId = jableParts[0];
                }
    
                if (!conversationsById.containsKey(conversation.getAttribute("id"))) {
                    boolean selfConversation = String.valueOf(messageConfig.reconnectDelay).equals(conversation.getContact().getDisplayName());
                    if (!selfConversation && userRole == 1 && ownerId.equals(conversation.getAttribute("seller_id"))) {
                        //show Conversation - for Seller - when the ad from conversation belongs to him
                        conversationsById.put(conversation.getAttribute("id"), conversation);
                    } else if (!selfConversation && userRole == 2 && !ownerId.equals(conversation.getAttribute("seller_id"))) {
                        //show Conversation - for Buyer - when the ad from conversation does not belong to him
                        conversationsById.put(conversation.getAttribute("id"), conversation);
                    } else if (selfConversation && userRole == 3) {
                        //show the conversation with the configured contact
                        conversationsById.put(conversation.getAttribute("id"), conversation);
                    } else if (userRole == 4) {
                        //show any conversation
                        conversationsById.put(conversation.getAttribute("id"), conversation);
                    }
                }
            }
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model m) {

    }

    @Override
    public void onHttpError(RetrofitError error) {
        // A 401 status is reported as a load error and every other HTTP status as a network error.
        if (error.getResponse().getStatus() == 401) {
            view.showLoadError(this, error);
        } else {
            view.showNetworkError(this, error);
        }
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Reattaches to loader 11111 only if it already exists; it never starts a new load.
        Loader<TaskResponse<AdList>> loader = loaderManager.getLoader(11111);
        if (loader != null) {
            loaderManager.initLoader(11111, null, this);
        }
    }

    @Override
    public Loader<TaskResponse<AdList>> onCreateLoader(int id, Bundle args) {
        // A new loader comes from the provider each time, with the request read back from the
        // "request" key that setParameters stored.
        AdListLoader adListLoader = adListLoaderProvider.get();
        adListLoader.setRequest((MessageRequestModel) args.getParcelable("request"));
        return adListLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(11111);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onSuccess(Loader loader, Model data) {
        // The model is cast to AdList, so any other Model type throws ClassCastException.
        onAdsLoaded(loader, (AdList) data);
    }
}
