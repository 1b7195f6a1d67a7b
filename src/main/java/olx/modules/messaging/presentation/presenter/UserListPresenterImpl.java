/*
 * Builds the list of XMPP conversations to display, filling in profile details that some
 * conversations lack before showing them. loadConversations reads conversations from the
 * connection service and shows those that already carry a profile_id. It collects the names of the
 * rest into the shared request's ids for a profile-list loader under id 22222. When profiles
 * arrive, onProfilesLoaded copies each matching profile's id, name and avatars onto its
 * conversation, saves it through the service and rebuilds the visible list. Every shown
 * conversation passes the addVisibleConversation filter, and initLoader and attachView must be
 * called before loading.
 */
package olx.modules.messaging.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.Profile;
import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.view.XmppConversationView;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class UserListPresenterImpl extends BasePresenterImpl implements XmppUserListPresenter
{
	private final MessageConfig                   config;
	private final Provider<ProfileListLoader>     profileLoaderProvider;
	/**
	 * Shared request whose ids list is cleared and refilled on every load, then handed to the
	 * loader.
	 */
	private final MessageRequestModel             request;
	private       XmppConversationView            view;
	private       XmppConnectionService           connectionService;
	/**
	 * Null until the first load; onProfilesLoaded iterates the list fetched by the latest
	 * loadConversations call.
	 */
	private       List<Conversation>              conversations;
	/**
	 * A single reused list instance handed to the view; it is cleared and refilled on each load
	 * and on each profile result.
	 */
	private final List<Conversation>              visibleConversations;
	private       LoaderManager                   loaderManager;
	private       Bundle                          loaderArguments;

	public UserListPresenterImpl(MessageConfig config, Provider<ProfileListLoader> profileLoaderProvider, MessageRequestModel request)
	{
		super();
		this.conversations = null;
		this.visibleConversations = new ArrayList<>();
		this.loaderArguments = new Bundle();
		this.config = config;
		this.profileLoaderProvider = profileLoaderProvider;
		this.request = request;
	}

	@Override
	public void setConnectionService(XmppConnectionService connectionService)
	{
		this.connectionService = connectionService;
	}

	@Override
	public void loadConversations(int version)
	{
		// Does nothing while a profile load under 22222 is started or while no connection service
		// is set, so a new load cannot clear the lists during a running request.
		if ((this.loaderManager.getLoader(22222) == null || !this.loaderManager.getLoader(22222).isStarted()) && this.connectionService != null)
		{
			this.visibleConversations.clear();
			this.request.ids.clear();
			this.conversations = this.connectionService.getConversations(version);
			// An empty list shows the empty view but carries on, so the view then also receives an
			// empty conversation list below; a null list stops here.
			if (this.conversations == null || this.conversations.size() == 0)
			{
				view.showEmptyView();
				if (this.conversations == null)
				{
					return;
				}
			}
			else
			{
				view.showLoading(this);
			}
			for (Conversation conversation : this.conversations)
			{
				// A conversation without profile_id needs its profile fetched, keyed by its name.
				// A null or empty name is skipped, so that conversation is neither fetched nor
				// shown in this pass.
				if (conversation.getAttribute("profile_id") == null)
				{
					if (conversation.getName() != null && conversation.getName().length() > 0)
					{
						this.request.ids.add(conversation.getName());
					}
				}
				else
				{
					this.addVisibleConversation(conversation);
				}
			}
			// When nothing needs fetching, the visible list is already complete and is shown at
			// once without starting the loader.
			if (this.request.ids.size() == 0)
			{
				view.hideLoading(this);
				view.showConversations(this.visibleConversations);
			}
			else
			{
				// Profiles of conversations without a profile id are fetched first
				this.loaderArguments.putParcelable("request", request);
				loaderManager.restartLoader(22222, this.loaderArguments, this);
			}
		}
	}



	@Override
	public void initLoader(LoaderManager loaderManager)
	{
		this.loaderManager = loaderManager;
	}

	@Override
	public void loadData()
	{
		if(this.loaderManager.getLoader(22222) != null)
		{
			this.loaderManager.initLoader(22222, null, this);
		}
	}

	@Override
	public void attachView(XmppConversationView view)
	{
		this.view = view;
	}

	@Override
	public void start()
	{

	}

	@Override
	public void stop()
	{

	}

	@Override
	public void destroy()
	{

	}

	/**
	 * Hide load progress
	 */
	@Override
	public void hideProgress()
	{
		try
		{
			this.loaderManager.destroyLoader(22222);
		}
		catch (IllegalStateException ignore)
		{

		}

		view.hideLoading(this);
	}

	/**
	 * Called on request error
	 */
	@Override
	public void onHttpError(RetrofitError error)
	{
		// Status 401 goes to showLoadError, and every other status goes to showNetworkError.
		if (error.getResponse().getStatus() == 401)
		{
			view.showLoadError(this, error);
		}
		else
		{
			view.showNetworkError(this, error);
		}
	}

	/**
	 * Called on network errors
	 */
	@Override
	public void onNetworkError(RetrofitError networkError)
	{
		view.showHttpError(this, networkError);
	}

	@Override
	public void onError(Exception error)
	{
		view.showError(this, error);
	}

	@Override
	public void onModelLoaded(Loader loader, Model model)
	{

	}

	@Override
	public Loader onCreateLoader(int id, Bundle args)
	{
		ProfileListLoader loader = this.profileLoaderProvider.get();
		loader.setRequest((MessageRequestModel) args.getParcelable("request"));

		return loader;
	}

	@Override
	public void onSuccess(Loader loader, Model model)
	{
		this.onProfilesLoaded(loader, (ListModel) model);
	}

	public void onProfilesLoaded(Loader<TaskResponse<ListModel<Profile>>> loader, ListModel<Profile> profileListModel)
	{
		// The list is rebuilt from all stored conversations, including those already shown, so
		// none appears twice.
		this.visibleConversations.clear();
		if (this.connectionService != null)
		{
			// If no connection service is set, this loop is skipped and the view receives an empty
			// list.
			for (Conversation conversation : this.conversations)
			{
				if (conversation.getAttribute("profile_id") == null)
				{
					Profile profile = this.findProfile(profileListModel, conversation.getName());
					if (profile != null)
					{
						// A missing or empty profile name is stored as an empty string, and a
						// missing avatar stores empty strings for all three sizes.
						String profileName = "";
						if (profile.name != null && profile.name.length() > 0)
						{
							profileName = profile.name;
						}
						conversation.setAttribute("profile_id", profile.id);
						conversation.setAttribute("profile_name", profileName);
						conversation.setAttribute("avatar_small", profile.avatar != null ? profile.avatar.small : "");
						conversation.setAttribute("avatar_medium", profile.avatar != null ? profile.avatar.medium : "");
						conversation.setAttribute("avatar_big", profile.avatar != null ? profile.avatar.big : "");

						// Persisting the enriched conversation means a later load finds profile_id
						// set and does not fetch that profile again.
						this.connectionService.updateConversation(conversation);
					}
				}
				// Conversations with no matching profile are still added here, subject to the same
				// filter as the rest.
				this.addVisibleConversation(conversation);
			}
		}
		this.view.showConversations(this.visibleConversations);
	}

	@Override
	public void onLoaderReset(Loader loader)
	{
		this.loaderManager.destroyLoader(22222);
	}

	private Profile findProfile(ListModel<Profile> profileListModel, String name)
	{
		for (Profile profile : profileListModel.getList())
		{
			// Compares the conversation name with each profile id, ignoring case, and returns the
			// first match; a null name never matches.
			if (name != null && name.equalsIgnoreCase(profile.id))
			{
				return profile;
			}
		}
		return null;
	}

	private void addVisibleConversation(Conversation conversation)
	{
		// Hides conversations with no id attribute. When reconnectDelay is non-zero, it also hides
		// those whose contact display name equals its decimal text; for example, a reconnectDelay
		// of 30 hides a contact displayed as "30".
		if ((conversation.getAttribute("id") == null) || (this.config.reconnectDelay != 0 && (String.valueOf(this.config.reconnectDelay).equals(conversation.getContact().getDisplayName()))))
		{
			return;
		}
		this.visibleConversations.add(conversation);
	}
}
