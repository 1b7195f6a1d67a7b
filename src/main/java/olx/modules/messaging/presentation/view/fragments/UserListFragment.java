/*
 * Shows the conversations tied to one ad, under a collapsing header with the ad's photo, title and
 * price. The ad arrives as the "adItem" argument from newInstance and is read in onCreate, while
 * Dagger fills the presenters, adapter, intent and bus through the injected component. onStart
 * asks the connection presenter to connect with the injected intent, and its showService callback
 * hands the service to the user-list presenter, which loads conversations for the ad's id and
 * reports back through showConversations and the loading callbacks. Pull-to-refresh and
 * ConversationUpdateEvent both reload that same list, and ad clicks, conversation picks and load
 * errors go out through the Listener.
 */
package olx.modules.messaging.presentation.view.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import olx.modules.messaging.R;
import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.dependency.components.UserListComponent;
import olx.modules.messaging.presentation.dependency.modules.UserListModule;
import olx.modules.messaging.presentation.presenter.XmppUserListPresenter;
import olx.modules.messaging.presentation.view.ConversationAdapterListener;
import olx.modules.messaging.presentation.view.XmppConversationView;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.presentation.events.ConversationUpdateEvent;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.modules.xmpp.presentation.view.XmppConnectionView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;
import olx.presentation.views.event.UnauthorizedAccessEvent;

import retrofit.RetrofitError;

public class UserListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
    ConversationAdapterListener<Conversation>, XmppConversationView, XmppConnectionView {

  /**
   * Fields are protected rather than private so the generated injector in this package can assign
   * them directly.
   */
  @Inject @Named protected XmppConnectionPresenter connectionPresenter;
  @Inject @Named protected Intent intent;
  @Inject @Named protected ConversationListAdapter adapter;
  @Inject @Named protected XmppUserListPresenter userListPresenter;
  @Inject protected EventBus eventBus;

  /**
   * Read from the "adItem" argument in onCreate; later methods dereference it and parse its id
   * with Integer.valueOf, so an id such as "12a" throws NumberFormatException.
   */
  private AdItem adItem;
  private CollapsingToolbarLayout collapsingToolbar;
  private RecyclerView recyclerView;
  private ImageView adImage;
  private TextView priceText;
  private SwipeRefreshLayout refreshLayout;
  private AppBarLayout appBarLayout;
  private UserListComponent userListComponent;

  /**
   * Optional; each use checks it for null, so clicks and errors are dropped until setListener is
   * called.
   */
  private Listener listener;

  /**
   * Creates a new user list fragment.
   *
   * @param adItem Ad item to show the user list.
   * @return User list fragment.
   */
  public static UserListFragment newInstance(@NonNull AdItem adItem) {
    UserListFragment fragment = new UserListFragment();
    // Arguments are set only for a non-null ad; without them onCreate leaves adItem null.
    if (adItem != null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("adItem", adItem);
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  /**
   * Sets the listener notified of ad clicks, conversation selection and errors.
   */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  protected void attachPresenters() {
    connectionPresenter.attachView(this);
    adapter.setListener(this);
    userListPresenter.attachView(this);
  }

  @Override
  protected void injectComponent() {
    // The cast assumes the application implements ComponentContainer; each call builds a new
    // UserListComponent bound to the current activity.
    userListComponent =
        ((ComponentContainer) getActivity().getApplication()).getComponent(MessagingComponent.class)
            .userListComponent(new ActivityModule(getActivity()), new UserListModule());

    userListComponent.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers on the default bus so onEventMainThread receives ConversationUpdateEvent;
    // onDestroy unregisters to match this registration.
    EventBus.getDefault().register(this);
    // Recovers extra data sent from activity to initialize fragment.
    Bundle bundle = getArguments();
    if (bundle != null) {
      adItem = bundle.getParcelable("adItem");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Connecting here and disconnecting in onStop ties the connection to the started period;
    // conversations load only once the presenter answers through showService.
    connectionPresenter.connect(intent);
  }

  @Override
  public void onStop() {
    connectionPresenter.disconnect();
    super.onStop();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_user_list, container, false);
    final Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
    final AppCompatActivity activity = (AppCompatActivity) getActivity();
    // The toolbar from this layout replaces the activity's action bar, so the activity must be an
    // AppCompatActivity or the cast above fails.
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Configura list view.
    recyclerView = (RecyclerView) v.findViewById(R.id.rvUserList);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setHasFixedSize(true);
    // The adapter sends row taps to onItemClicked; attachPresenters sets the same listener.
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
    // Configures ad related views.
    collapsingToolbar = (CollapsingToolbarLayout) v.findViewById(R.id.collapsingToolbar);
    adImage = (ImageView) v.findViewById(R.id.imgAdPhoto);
    adImage.setOnClickListener(this);
    priceText = (TextView) v.findViewById(R.id.tvPrice);
    appBarLayout = (AppBarLayout) v.findViewById(R.id.appBarLayout);
    // The offset is zero when the app bar is fully expanded and grows negative as it collapses;
    // below -200 pixels the up arrow is tinted black, otherwise white, so -250 gives black and
    // -100 gives white.
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Drawable d = toolbar.getNavigationIcon();
        if (i < -200) {
          d.setColorFilter(0xff000000, PorterDuff.Mode.SRC_ATOP);
          activity.getSupportActionBar().setHomeAsUpIndicator(d);
        } else {
          d.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP);
          activity.getSupportActionBar().setHomeAsUpIndicator(d);
          activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
      }
    });
    // Configures swipe-n-refresh view.
    refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refreshLayout);
    refreshLayout.setColorSchemeResources(R.color.pull_to_refresh_1, R.color.pull_to_refresh_2,
        R.color.pull_to_refresh_3, R.color.pull_to_refresh_4);
    refreshLayout.setOnRefreshListener(this);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds ad item data.
    if (adItem.photo != null && adItem.photo.big != null) {
      DrawableTypeRequest<String> thumbnailRequest = Glide.with(getContext()).load(adItem.photo.small);
      Glide.with(getContext())
          .load(adItem.photo.big)
          .thumbnail(thumbnailRequest).into(adImage);
    }
    collapsingToolbar.setTitle(adItem.title);
    // The formatted_price string receives the currency string and then the ad price as its two
    // arguments.
    priceText.setText(
        String.format(getString(R.string.formatted_price), getString(R.string.currency), adItem.price));
  }

  @Override
  public void showService(final XmppConnectionService service) {
    // The call is skipped when the fragment is not added, so a callback arriving after detachment
    // does nothing.
    if(isAdded()) {
      // Loader manager and service are handed over before the first loadConversations call for
      // this ad.
      userListPresenter.initLoader(getLoaderManager());
      userListPresenter.setConnectionService(service);
      userListPresenter.loadConversations(Integer.valueOf(adItem.id));
    }
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      // The header image click passes the ad id, still as a string, to the listener.
      listener.onAdClicked(adItem.id);
    }
  }

  @Override
  public void showAccount(Account account) {

  }

  @Override
  public void showConversations(List<Conversation> conversations) {
    adapter.setItems(conversations);
  }

  @Override
  public void showEmptyView() {

  }

  @Override
  public void showLoading(BasePresenterImpl presenter) {
    // Both loading callbacks drive the swipe spinner, so it shows for presenter loads as well as
    // user pulls.
    refreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading(BasePresenterImpl presenter) {
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {

  }

  @Override
  public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {

  }

  @Override
  public void showError(BasePresenterImpl presenter, Exception error) {

  }

  @Override
  public void showLoadError(BasePresenterImpl presenter, RetrofitError error) {
    // The listener hears each load error first, then an UnauthorizedAccessEvent is posted on the
    // injected bus for every load error, whatever its cause.
    if (listener != null) {
      listener.onError(presenter, error);
    }
    eventBus.post(new UnauthorizedAccessEvent(presenter, error));
  }

  @Override
  public void onRefresh() {
    // Refresh and update events repeat the showService load for this ad without setting the
    // service again.
    userListPresenter.loadConversations(Integer.valueOf(adItem.id));
  }

  public void onEventMainThread(ConversationUpdateEvent event) {
    userListPresenter.loadConversations(Integer.valueOf(adItem.id));
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onItemClicked(Conversation item) {
    if (listener != null) {
      listener.onConversationSelected(item);
    }
  }

  /**
   * Listener of user list fragment events.
   */
  public interface Listener {
    /**
     * Implemented by the host; onError gets the presenter that failed together with the Retrofit
     * error.
     */
    void onError(BasePresenterImpl presenter, RetrofitError error);

    void onAdClicked(String adId);

    void onConversationSelected(Conversation conversation);
  }
}
