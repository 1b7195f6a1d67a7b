/*
 * Runs the chat screen for one conversation. On start it binds to an XMPP connection service. When
 * the service arrives it opens the conversation for the user and advert ids from its arguments,
 * loads advert and profile details the conversation lacks, and then fills the action bar and the
 * message list. Typed text goes out both as an XMPP message and as a legacy request. A captured or
 * picked image is scaled by Glide, saved locally, shown as an unsent message and uploaded; once
 * the upload succeeds it is sent as an image message and as a legacy message. The conversation
 * field is set in initConversation, and most handlers read it without a null check, so they rely
 * on showService having run first.
 */
package olx.modules.messaging.presentation.view.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.modules.messaging.R;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.data.model.response.Photo;
import olx.modules.messaging.data.model.response.Profile;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.dependency.components.MessageListComponent;
import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule;
import olx.modules.messaging.presentation.imageutil.ScaledFitCenter;
import olx.modules.messaging.presentation.presenter.ChatStatePresenter;
import olx.modules.messaging.presentation.presenter.ConversationAdvertPresenter;
import olx.modules.messaging.presentation.presenter.ConversationUserProfilePresenter;
import olx.modules.messaging.presentation.presenter.MessageListPresenterImpl;
import olx.modules.messaging.presentation.presenter.SaveImageToLocalPresenter;
import olx.modules.messaging.presentation.presenter.SendMessageToLegacyPresenter;
import olx.modules.messaging.presentation.presenter.UploadImagePresenter;
import olx.modules.messaging.presentation.utils.AndroidMediaHelper;
import olx.modules.messaging.presentation.view.ConversationAdvertView;
import olx.modules.messaging.presentation.view.ConversationUserProfileView;
import olx.modules.messaging.presentation.view.SaveImageToLocalView;
import olx.modules.messaging.presentation.view.SendMessageToLegacyView;
import olx.modules.messaging.presentation.view.UploadImageView;
import olx.modules.messaging.presentation.view.XmppMessageView;
import olx.modules.messaging.presentation.view.adapters.MessageListAdapter;
import olx.modules.messaging.presentation.view.widgets.MessageEditText;
import olx.modules.xmpp.Config;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.data.entities.Contact;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.domain.utils.UIHelper;
import olx.modules.xmpp.domain.xmpp.chatstate.ChatState;
import olx.modules.xmpp.presentation.events.ConversationUpdateEvent;
import olx.modules.xmpp.presentation.events.ErrorConnectingAccountEvent;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.modules.xmpp.presentation.view.XmppConnectionView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.event.UnauthorizedAccessEvent;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import pl.norravia.android.util.connection.ConnectivityResolver;

import retrofit.RetrofitError;

/**
 * Chat screen for one conversation, identified by the other user's id and an advert id. It sends
 * each message both over XMPP and through the legacy request, and sends images by scaling, saving
 * locally, then uploading. StorageCameraPermissions guards the photo dialog.
 */
@RuntimePermissions
public class MessageListFragment
        extends BaseFragment
        implements View.OnClickListener, ConversationAdvertView, ConversationUserProfileView,
        SaveImageToLocalView, SendMessageToLegacyView, UploadImageView, XmppMessageView,
        MessageListAdapter.Listener<Message>, MessageEditText.KeyboardListener, XmppConnectionView {

    @Inject @Named protected XmppConnectionPresenter xmppConnectionPresenter;
    /**
     * Passed to xmppConnectionPresenter.connect in onStart to bind the connection service, whose
     * arrival is reported through showService.
     */
    @Inject @Named protected Intent serviceIntent;
    @Inject @Named protected SaveImageToLocalPresenter saveImagePresenter;
    @Inject @Named protected MessageListPresenterImpl messageListPresenter;
    @Inject @Named protected SendMessageToLegacyPresenter sendLegacyPresenter;
    @Inject @Named protected UploadImagePresenter uploadImagePresenter;
    @Inject @Named protected MessageListAdapter messageListAdapter;
    @Inject @Named protected ChatStatePresenter chatStatePresenter;
    @Inject @Named protected ConversationAdvertPresenter conversationAdvertPresenter;
    @Inject @Named protected ConversationUserProfilePresenter conversationUserProfilePresenter;
    @Inject @Named protected MessageConfig messageConfig;
    /**
     * A single injected instance that saveImage reuses, overwriting all four of its fields before
     * each save.
     */
    @Inject protected SaveImageToLocalRequestModel saveImageRequestModel;

    @Inject protected EventBus eventBus;

    /**
     * Built in onCreateView with camera and gallery buttons routed to onClick, opened by
     * showPhotoDialog, and dismissed and cleared in onDestroy.
     */
    MaterialDialog photoEditDialog;
    /**
     * File URI the camera app is told to write to; it is kept in the saved instance state so that
     * request 1001 can still find the photo if the fragment is recreated while the camera is open.
     */
    protected Uri captureUri;

    protected Toolbar toolbar;
    protected RecyclerView messageRecyclerView;
    protected MessageEditText messageEditText;
    protected ImageButton sendTextButton;
    protected ImageButton sendImageButton;
    protected View chatFormContainer;
    protected View nextPageProgressBar;
    private MessageListComponent messageListComponent;
    /**
     * May stay null; every call through it is guarded by a null check.
     */
    private Listener listener;
    private int userId;
    /**
     * Zero is a special value here: sendLegacyMessage refuses to send, and reloadMessages lists
     * every message in the conversation instead of filtering by advert.
     */
    private int adId;
    /**
     * When false, onCreateView hides the whole reply form, so the screen is read-only.
     */
    private boolean showReplyField;
    /**
     * Null until showService opens the conversation, and it stays null if openConversation returns
     * null.
     */
    private Conversation conversation;

    private Button cameraButton, galleryButton;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static MessageListFragment newInstance(@NonNull int userId, @NonNull int adId, boolean show_reply_field) {
        MessageListFragment f = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("adId", adId);
        bundle.putBoolean("isShowReplyField", show_reply_field);
        f.setArguments(bundle);
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Needed for the two onEventMainThread handlers; the matching unregister is in onDestroy,
        // so the registration lasts for the fragment's whole life and not just the view's.
        EventBus.getDefault().register(this); // Register event bus

        // Restores the pending camera output URI that onSaveInstanceState stored under the same
        // key.
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable("captureUri");
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getInt("userId");
            adId = arguments.getInt("adId");
            showReplyField = arguments.getBoolean("isShowReplyField");
        }
    }

    @Override
    protected void injectDependencies() {
        // The application object must implement ComponentContainer, or this cast fails; the cast
        // is what supplies the messaging component for this screen's sub-component.
        messageListComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(MessagingComponent.class).messageListComponent(new ActivityModule(getActivity()), createModule(), new SendMessageToLegacyModule(), new UploadImageModule());
        messageListComponent.inject(this);
    }

    /**
     * Overridable hook that lets a subclass supply its own MessageListModule to the component
     * built in injectDependencies.
     */
    protected MessageListModule createModule() {
        return new MessageListModule();
    }

    /**
     * Attaches this fragment as the view for every presenter; those that run requests through
     * loaders also get this fragment's LoaderManager, so their results come back through the view
     * callbacks below.
     */
    @Override
    protected void bindPresenters() {
        xmppConnectionPresenter.attachView(this);
        messageListPresenter.attachView(this);

        saveImagePresenter.attachView(this);
        saveImagePresenter.initLoader(getLoaderManager());

        sendLegacyPresenter.attachView(this);
        sendLegacyPresenter.initLoader(getLoaderManager());

        uploadImagePresenter.attachView(this);
        uploadImagePresenter.initLoader(getLoaderManager());

        conversationAdvertPresenter.attachView(this);
        conversationAdvertPresenter.initLoader(getLoaderManager());

        conversationUserProfilePresenter.attachView(this);
        conversationUserProfilePresenter.initLoader(getLoaderManager());
    }

    @Override public void onDestroy() {
        // Unregister event bus
        EventBus.getDefault().unregister(this);

        // Stops the list presenter before the dialog is released; the event bus is unregistered
        // first so no update event reaches a destroyed fragment.
        messageListPresenter.destroy();
        if (photoEditDialog != null) {
            photoEditDialog.dismiss();
            photoEditDialog = null;
        }
        super.onDestroy();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("captureUri", captureUri);
    }

    @Override public void onResume() {
        super.onResume();
        // Start and stop are paired with resume and pause, so the list presenter is active only
        // while the screen is in the foreground.
        messageListPresenter.start();
    }

    @Override public void onPause() {
        super.onPause();
        messageListPresenter.stop();
    }

    /**
     * Called when the connection service is bound. Both presenters receive the service before
     * initConversation, because openConversation goes through messageListPresenter and chat-state
     * updates go through chatStatePresenter.
     */
    @Override
    public void showService(XmppConnectionService connectionService) {
        messageListPresenter.setConnectionService(connectionService);
        chatStatePresenter.setConnectionService(connectionService);
        initConversation();
        setupKeyboardListener();
    }

    private void setupKeyboardListener() {
        // Cleared first because this runs each time showService is delivered, so only this
        // fragment is left registered for typing callbacks.
        messageEditText.setKeyboardListener(null); // Remove old listener
        messageEditText.setKeyboardListener(this);
    }

    private void initConversation() {
        // The action bar is set up here only when both advert and profile are already known
        boolean needsActionBarUpdate = true;

        // Example: if the conversation lacks "id" but has "profile_id", only the advert is loaded
        // and showAd later calls setupActionBar. If both are missing, both load, and whichever of
        // showAd or showProfile finishes second does the setup, because each checks the other's
        // attribute. Nothing happens if openConversation returns null.
        conversation = messageListPresenter.openConversation(userId, adId);
        if (conversation != null) {
            if (conversation.getAttribute("id") == null) {
                // Load ad only if not already exists
                conversationAdvertPresenter.loadAdvert(adId);
                needsActionBarUpdate = false;
            }

            if (conversation.getAttribute("profile_id") == null) {
                conversationUserProfilePresenter.loadProfile(userId);
                needsActionBarUpdate = false;
            }

            if (needsActionBarUpdate) {
                setupActionBar();
            }
        }
    }

    /**
     * Stores the conversation, sets the title to the profile name (or the generic user string when
     * it is empty), shows the avatar as the toolbar logo, then trims and reloads the messages. The
     * activity check matters because this can run from asynchronous advert or profile results
     * after the screen is closing.
     */
    private void setupActionBar() {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null && !activity.isFinishing() && conversation != null) {
            persistConversation();
            // Title and logo are set only once the advert id is known; trimming and reloading
            // below run in either case.
            if (conversation.getAttribute("id") != null) {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    if (!TextUtils.isEmpty(conversation.getAttribute("profile_name"))) {
                        actionBar.setTitle(conversation.getAttribute("profile_name"));
                    } else {
                        actionBar.setTitle(getString(R.string.olx_user));
                    }

                    actionBar.setDisplayUseLogoEnabled(true);

                    // The avatar is requested at the toolbar avatar size, cropped to a circle, and
                    // delivered asynchronously to setToolbarLogo; with no medium avatar URL, the
                    // no-photo drawable is used at once.
                    int size = getResources().getDimensionPixelSize(R.dimen.avatar_toolbar_size);
                    if (!TextUtils.isEmpty(conversation.getAttribute("avatar_medium"))) {
                        Glide.with(getContext())
                                .load(conversation.getAttribute("avatar_medium"))
                                .bitmapTransform(new CropCircleTransformation(getContext()))
                                .placeholder(R.drawable.no_photo)
                                .override(size, size)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        // getCurrent unwraps the Glide drawable into the plain
                                        // drawable the logo layer needs.
                                        setToolbarLogo(resource.getCurrent());
                                    }
                                });
                    } else {
                        setToolbarLogo(ContextCompat.getDrawable(getContext(), R.drawable.no_photo));
                    }
                }
            }


            // Trimming happens before the reload, so the adapter is repopulated from the trimmed
            // conversation.
            trimConversation();
            reloadMessages();
        }
    }

    /**
     * Wraps the logo in a one-layer LayerDrawable only to pad it: setLayerInset takes left, top,
     * right and bottom insets in pixels, so the logo gets no left inset and 16 px on the other
     * three sides. Null drawables and a finishing activity are ignored.
     */
    private void setToolbarLogo(Drawable drawable) {
        if (drawable != null) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    Drawable[] layers = new Drawable[1];
                    layers[0] = drawable;
                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                    layerDrawable.setLayerInset(0, 0, 16, 16, 16);

                    actionBar.setLogo(layerDrawable);
                }
            }
        }
    }

    /**
     * Builds the last-seen text from the contact's active flag and last-seen value; an empty
     * result leaves the current subtitle in place. The action bar change is posted to the UI
     * thread whichever thread calls this.
     */
    protected void updateSubtitle() {
        if (conversation != null) {
            final Contact contact = conversation.getContact();
            final String subtitle = UIHelper.getLastSeenStatus(getActivity(), contact.isActive(), contact.getLastseen());
            if (!TextUtils.isEmpty(subtitle)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        final ActionBar actionBar = activity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setSubtitle(subtitle);
                        }
                    }
                });
            }
        }
    }

    public void trimConversation() {
        // Requires a non-null conversation; the only caller here, setupActionBar, checks it first.
        conversation.trim();
    }

    /**
     * Required by XmppConnectionView; this screen takes no action when the account is delivered.
     */
    @Override
    public void showAccount(Account account) {
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        // Inject Views
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The toolbar becomes the activity's support action bar below, so every later
        // getSupportActionBar call in this class acts on this toolbar.
        toolbar.inflateMenu(R.menu.menu_chat_message);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        messageRecyclerView = (RecyclerView) view.findViewById(R.id.chat_room_message_list);
        // stackFromEnd keeps a short list pinned to the bottom, next to the reply form, with the
        // newest message last.
        messageRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setReverseLayout(false);
        llm.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(llm);
        messageRecyclerView.setAdapter(messageListAdapter);
        // Adapter item clicks come back through onMessageClicked.
        messageListAdapter.setListener(this);

        chatFormContainer = view.findViewById(R.id.chat_form_container);
        if (!showReplyField) {
            chatFormContainer.setVisibility(View.GONE);
        }

        messageEditText = (MessageEditText) view.findViewById(R.id.message);

        sendTextButton = (ImageButton) view.findViewById(R.id.send_text_button);
        sendTextButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Empty input is ignored. Otherwise the same text goes out over XMPP first and
                // then as a legacy request, and the field is cleared only after both sends have
                // been issued.
                if (messageEditText.length() > 0) {
                    String messageBody = messageEditText.getText().toString();
                    sendTextMessage(messageBody);

                    sendLegacyMessage(messageBody);

                    messageEditText.setText("");
                }
            }
        });

        sendImageButton = (ImageButton) view.findViewById(R.id.send_image_button);
        sendImageButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Goes through StorageCameraPermissions so the dialog opens only once the
                // permissions on showPhotoDialog are granted.
                StorageCameraPermissions.requestStorageAndCamera(MessageListFragment.this);
            }
        });

        nextPageProgressBar = view.findViewById(R.id.next_page_progress_bar);

        // The dialog is built once per view; both of its buttons use this fragment as their click
        // listener, so onClick branches on the view id.
        photoEditDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_photo_edit, false).cancelable(true).build();
        View dialogView = photoEditDialog.getCustomView();

        cameraButton = (Button) dialogView.findViewById(R.id.btnCamera);
        galleryButton = (Button) dialogView.findViewById(R.id.btnGallery);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat_message, menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 is the camera request started in onClick. Its result data is not read,
        // because the photo was written to captureUri; 1002 is the gallery request, whose picked
        // URI arrives in data. Cancelled results and other codes are ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                loadScaledImage(captureUri);
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                loadScaledImage(data.getData());
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so the gallery path can pass its own URI.
     * Example: with compressImages set on a slow mobile link, the bitmap is bounded by
     * maxImageWidth by maxImageHeight and saved with thumbnailSize as quality; on Wi-Fi, the
     * upload bounds and imageQuality apply.
     */
    private void loadScaledImage(final Uri captureUri) {
        int maxWidth = messageConfig.maxUploadWidth;
        int maxHeight = messageConfig.maxUploadHeight;
        int maxQuality = messageConfig.imageQuality;

        // Compression applies only when compressImages is set and the device is on neither Wi-Fi
        // nor a fast connection. In that case the smaller maxImage bounds and
        // thumbnailSize (its third image setting, used as the quality) replace the upload defaults.
        if (messageConfig.compressImages) {
            if (ConnectivityResolver.isWifiConnected(getContext()) ||
                ConnectivityResolver.isFastConnection(getContext())) {
                // use default
            } else {
                // Compress
                maxWidth = messageConfig.maxImageWidth;
                maxHeight = messageConfig.maxImageHeight;
                maxQuality = messageConfig.thumbnailSize;
            }
        }

        // A final copy is needed so the anonymous target below can capture the quality chosen
        // above.
        final int finalMaxQuality = maxQuality;
        Glide.with(getContext())
                .load(captureUri)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .transform(new ScaledFitCenter(getContext(), false))
                .into(new Target<Bitmap>() {
                    // Only onResourceReady does anything; a failed load ends the image flow
                    // without saving, uploading or notifying the user.
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Next step of the image flow: the scaled bitmap is saved locally, and the
                        // result comes back in showSavedImage.
                        saveImage(resource, finalMaxQuality);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                    }

                    @Override
                    public void setRequest(Request request) {
                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onDestroy() {
                    }
                });
    }

    /**
     * Wraps the text in a JSON message body tagged with the advert id and send time, then hands it
     * to the list presenter. The reply-success tracking event is posted as soon as that call
     * returns, not on a delivery confirmation.
     */
    private void sendTextMessage(String messageBody) {
        MessageBody message = new MessageBody();
        message.adId = String.valueOf(adId);
        message.type = "text";
        message.time = System.currentTimeMillis();
        message.message.put("text", messageBody);

        Message messageItem = Message.createJSONBodyMessage(conversation, message);
        messageListPresenter.sendMessage(messageItem);
        eventBus.post(new TrackEvent(getContext(), "chat", "trackerChatReplySuccess", 2, String.valueOf(adId)));
    }

    /**
     * Sends the uploaded photo's server URLs under the same "small" and "big" keys that the local
     * preview message in showSavedImage uses.
     */
    private void sendImageMessage(Photo photo) {
        MessageBody message = new MessageBody();

        message.adId = String.valueOf(adId);
        message.type = "image";
        message.time = System.currentTimeMillis();
        message.message.put("small", photo.small);
        message.message.put("big", photo.big);

        Message messageItem = Message.createJSONBodyMessage(conversation, message);
        messageListPresenter.sendMessage(messageItem);
    }

    /**
     * Sends the text as a legacy request to the other user, whose numeric id comes from the
     * conversation JID. Nothing is sent if adId is 0 or no id can be found.
     */
    private void sendLegacyMessage(String message) {
        boolean sendMessage = true;
        MessageRequestModel messageRequestModel = new MessageRequestModel();
        String otherId = null;

        if (adId != 0) {
            messageRequestModel.message = message;
            messageRequestModel.advertId = adId;
            otherId = conversation.getJid().getLocalpart();

            // Fallback when the JID has no localpart: the part before "@" in the full JID is used,
            // so "12345@host" gives "12345", while a JID with no "@" stops the send.
            if (otherId == null) {
                if (otherId == null && conversation.getJid() != null) {
                    String[] result = conversation.getJid().toString().split("@");
                    if (result.length > 1) {
                        otherId = result[0];
                    } else {
                        sendMessage = false;
                    }
                } else {
                    sendMessage = false;
                }
            }
        } else {
            sendMessage = false;
        }

        if (sendMessage) {
            // The receiver id must be numeric; Integer.valueOf throws NumberFormatException for
            // any other localpart.
            messageRequestModel.receiverId = Integer.valueOf(otherId);
            sendLegacyPresenter.sendMessage(messageRequestModel);
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    R.string.problem_sending_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // do nothing
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bind to the XMPP connection service
        xmppConnectionPresenter.connect(serviceIntent);
    }

    @Override
    public void onStop() {
        // Disconnects before super.onStop, so the service is released before the fragment is
        // marked stopped.
        xmppConnectionPresenter.disconnect();
        super.onStop();
    }

    /**
     * Refills the adapter's own list in place from the conversation: only messages for this advert
     * when adId is non-zero, otherwise all of them. The fill is synchronized on that list because
     * the adapter reads the same list, and the redraw and scroll to the last item are posted to
     * the UI thread.
     */
    public void reloadMessages() {
        if (conversation != null) {
            synchronized (messageListAdapter.getItems()) {
                if (adId != 0) {
                    conversation.populateWithMessagesByAdId(messageListAdapter.getItems(), adId);
                } else {
                    conversation.populateWithMessages(messageListAdapter.getItems(), false);
                }
            }

            // Runs after the refill, so the subtitle matches the chat state just loaded.
            updateChatState();

            getActivity().runOnUiThread(new Runnable() {
                @Override public void run() {
                    messageListAdapter.notifyDataSetChanged();
                    messageRecyclerView.scrollToPosition(messageListAdapter.getItemCount() - 1);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes the advert id to the listener for the detail menu item; it still returns the
        // superclass result, so the item is not marked as consumed here.
        if (item.getItemId() == R.id.menu_show_detail) {
            if (listener != null) {
                listener.onShowDetail(adId);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Exposes the toolbar that onCreateView set up as the action bar; it is null until the view is
     * created.
     */
    public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Applies only to single-user conversations: a composing peer shows the typing subtitle, a
     * paused peer shows the active subtitle, and any other state falls back to the last-seen text
     * from updateSubtitle.
     */
    protected void updateChatState() {
        synchronized (messageListAdapter.getItems()) {
            if (conversation.getMode() == Conversation.MODE_SINGLE) {
                ChatState state = conversation.getIncomingChatState();
                if (state == ChatState.COMPOSING) {
                    AppCompatActivity activity = (AppCompatActivity) getActivity();
                    final ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setSubtitle(R.string.status_typing);
                    }
                } else if (state == ChatState.PAUSED) {
                    AppCompatActivity activity = (AppCompatActivity) getActivity();
                    final ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setSubtitle(R.string.status_active);
                    }
                } else {
                    updateSubtitle();
                }
            }
        }
    }

    @Override
    public void showMessageSent() {
        // do nothing
    }

    @Override
    public void showSendingProgress() {
        // Posts the reply-failed tracking event each time this callback fires.
        eventBus.post(new TrackEvent(getContext(), "chat", "trackerChatReplyFailed", 2, String.valueOf(adId)));
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // do nothing
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        // do nothing
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        // do nothing
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        // do nothing
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        // do nothing
    }

    /**
     * Forwards the request error to the listener when one is set, then posts an
     * UnauthorizedAccessEvent for every error that reaches here, whether or not a listener exists.
     */
    @Override
    public void onError(BasePresenterImpl presenter, RetrofitError error) {
        if (listener != null) {
            listener.onRequestError(presenter, error);
        }

        // broadcast 401 event
        eventBus.post(new UnauthorizedAccessEvent(presenter, error));
    }

    /**
     * Upload success finishes the image flow: the server photo goes out as an XMPP image message,
     * its big URL is sent as legacy text, and the image-success tracking event is posted.
     */
    @Override
    public void showUploadedPhoto(Photo photo) {
        sendImageMessage(photo);

        sendLegacyMessage(photo.big);

        eventBus.post(new TrackEvent(getContext(), "chat", "trackerChatReplyWithImageSuccess", 2, String.valueOf(adId)));
    }

    @Override
    public void showUploading() {
        // Posts the image-failed tracking event each time this callback fires.
        eventBus.post(new TrackEvent(getContext(), "chat", "trackerChatReplyWithImageFailed", 2, String.valueOf(adId)));
    }

    // MessageEditText.KeyboardListener methods

    @Override
    public boolean onEnterKey() {
        return false;
    }

    /**
     * The three typing callbacks below share one rule: the chat state is changed only while the
     * account is online, and the presenter pushes an update only when setOutgoingChatState returns
     * true.
     */
    @Override
    public void onTypingStarted() {
        // Update chat state to "composing"
        if (conversation.getAccount().getStatus() == Account.State.ONLINE) {
            if (conversation.setOutgoingChatState(ChatState.COMPOSING)) {
                chatStatePresenter.updateConversation(conversation);
            }
        }
    }

    @Override
    public void onTypingStopped() {
        // Update chat state to "paused" on stop
        if (conversation.getAccount().getStatus() == Account.State.ONLINE) {
            // Typing that stops leaves the outgoing state at paused, so the peer's updateChatState
            // shows the active subtitle instead of the typing one.
            if (conversation.setOutgoingChatState(ChatState.PAUSED)) {
                chatStatePresenter.updateConversation(conversation);
            }
        }
    }

    @Override
    public void onTextEmptied() {
        // Reset chat state to the default one when the text is emptied
        if (conversation.getAccount().getStatus() == Account.State.ONLINE) {
            // An emptied field returns the outgoing state to the configured default rather than to
            // paused.
            if (conversation.setOutgoingChatState(Config.DEFAULT_CHAT_STATE)) {
                chatStatePresenter.updateConversation(conversation);
            }
        }
    }

    @Override
    public void onTextUpdated() {
    }

    /**
     * Names the file from a timestamp with one-second resolution and saves it into the "chat"
     * directory at the quality chosen in loadScaledImage. The saved file comes back through
     * showSavedImage.
     */
    public void saveImage(Bitmap bitmap, int maxQuality) {
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageName = buildLocalImageName(ts);

        saveImageRequestModel.fileName = imageName;
        saveImageRequestModel.bitmap = bitmap;
        saveImageRequestModel.compressQuality = maxQuality;
        saveImageRequestModel.dirName = "chat";
        saveImagePresenter.saveImage(saveImageRequestModel);
    }

    @Override
    public boolean onTabKey(boolean shiftDown) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: call delegate onRequestPermissionsResult for Permission checks
        StorageCameraPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClick(View v) {
        // Camera path: creates a temp folder under external storage and points EXTRA_OUTPUT at a
        // file named with the current millis. If no camera app exists, the exception is only
        // printed and the user sees nothing.
        if (v.getId() == R.id.btnCamera) {
            if (photoEditDialog.isShowing())
                photoEditDialog.dismiss();

            String folder_main = Environment.getExternalStorageDirectory() + "/temp/";
            File f = new File(folder_main);
            if (!f.exists()) {
                f.mkdirs();
            }

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // captureUri is set before the camera starts; onActivityResult for 1001 reads this
            // same field, and it survives recreation through onSaveInstanceState.
            captureUri = Uri.fromFile(new File(folder_main, "tmp_upload_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            try {
                cameraIntent.putExtra("return-data", true);
                startActivityForResult(cameraIntent, 1001);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btnGallery) {
            if (photoEditDialog.isShowing())
                photoEditDialog.dismiss();

            Intent i = new Intent();
            i.setType("image/*");
            i.setAction(Intent.ACTION_GET_CONTENT);

            startActivityForResult(i, 1002);
        }
    }

    @Override
    public void showSaving() {
        // no op
    }

    @Override
    public void showSaveError() {
    }

    @Override
    public void showSavedImage(Uri uri, File file) {
        // Create a temporary image message and add it to the list
        String realPath = AndroidMediaHelper.getRealPath(getActivity(), uri);

        MessageBody jsonMessage = new MessageBody();
        jsonMessage.adId = String.valueOf(adId);
        jsonMessage.type = "image";
        jsonMessage.time = System.currentTimeMillis();
        jsonMessage.message.put("small", "file://" + realPath);
        jsonMessage.message.put("big", "file://" + realPath);
        Message message = Message.createJSONBodyMessage(conversation, jsonMessage);
        message.setStatus(Message.STATUS_UNSEND);
        messageListAdapter.addModel(message);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageRecyclerView.scrollToPosition(messageListAdapter.getItemCount() - 1);
            }
        });

        MessageRequestModel messageRequestModel = new MessageRequestModel();
        messageRequestModel.message = new Gson().toJson(jsonMessage);
        messageRequestModel.advertId = adId;
        String accountJid = conversation.getAccount().getJid().getLocalpart();
        String conversationJid = conversation.getJid().getLocalpart();

        // Roles come from the advert's seller id. Example: account localpart "100", seller_id
        // "100" and conversation localpart "200" give seller 100 and buyer 200; if seller_id were
        // "200", they would swap. Both localparts must be numeric for Integer.valueOf.
        if (accountJid.equals(conversation.getAttribute("seller_id"))) {
            messageRequestModel.sellerId = Integer.valueOf(accountJid);
            messageRequestModel.buyerId = Integer.valueOf(conversationJid);
        } else {
            messageRequestModel.sellerId = Integer.valueOf(conversationJid);
            messageRequestModel.buyerId = Integer.valueOf(accountJid);
        }

        messageRequestModel.image = new File(realPath);

        // Upload image to server
        uploadImagePresenter.uploadImage(messageRequestModel);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onMessageClicked(Message item) {
        MessageBody message = item.getJSONBody();
        if ("image".equals(message.type) && message.message != null) {
            String url = null;
            if (!TextUtils.isEmpty(message.message.get("big"))) {
                url = message.message.get("big");
            } else if (!TextUtils.isEmpty(message.message.get("small"))) {
                url = message.message.get("small");
            }

            if (url != null && listener != null) {
                listener.onImageSelected(url);
            }
        }
    }

    /**
     * Builds the local file name by wrapping the timestamp in a fixed prefix and ".jpg" suffix; a
     * subclass can override it to change the naming.
     */
    @CheckResult
    protected String buildLocalImageName(@NonNull String ts) {
        return "OLX_local_transformation_" + ts + "_.jpg";
    }

    /**
     * Opens the camera-or-gallery dialog. It is reached through StorageCameraPermissions, so it
     * runs only once both storage and camera permissions are granted.
     */
    @NeedsPermission({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})
    public void showPhotoDialog()
    {
        this.photoEditDialog.show();
    }

    /**
     * The "onEventMainThread" name makes the event bus deliver this on the main thread. It shows
     * an indefinite snackbar with the error code put into the connection-problem text, and its OK
     * action only dismisses it.
     */
    public void onEventMainThread(ErrorConnectingAccountEvent event) {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                String.format(getString(R.string.problem_connecting_account), event.errorCode), Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // do nothing
                    }
                }).show();
    }

    /**
     * Conversation updates redraw the list first and then store the updated conversation.
     */
    public void onEventMainThread(ConversationUpdateEvent event) {
        reloadMessages();
        persistConversation();
    }

    /**
     * Stores the conversation through the presenter's closeConversation; setupActionBar and the
     * update handler both call this.
     */
    private void persistConversation() {
        if (conversation != null) {
            messageListPresenter.closeConversation(conversation);
        }
    }

    // Conversation advert view methods

    @Override
    public void showAd(AdItem item) {
        // Copies the advert into conversation attributes, using empty strings for photo fields
        // when the advert has no photo; the id must be numeric for Integer.valueOf. The action bar
        // is set up only if the profile has already arrived, which makes the later of showAd and
        // showProfile do the setup.
        conversation.setAdId(Integer.valueOf(item.id));
        conversation.setAttribute("id", item.id);
        conversation.setAttribute("title", item.title);
        conversation.setAttribute("price", item.price);
        conversation.setAttribute("seller_id", String.valueOf(item.sellerId));
        conversation.setAttribute("photo_small", item.photo != null? item.photo.small: "");
        conversation.setAttribute("photo_medium", item.photo != null? item.photo.medium: "");
        conversation.setAttribute("photo_big", item.photo != null? item.photo.big: "");

        messageListPresenter.refreshConversation(conversation);
        if (conversation.getAttribute("profile_id") != null) {
            setupActionBar();
        }
    }

    @Override
    public void showProfile(Profile item) {
        // Mirrors showAd for the profile: avatar fields become empty strings when there is no
        // avatar, and setup runs only once the advert id attribute is present.
        conversation.setAttribute("profile_id", item.id);
        conversation.setAttribute("profile_name", item.name);
        conversation.setAttribute("avatar_small", item.avatar != null? item.avatar.small: "");
        conversation.setAttribute("avatar_medium", item.avatar != null? item.avatar.medium: "");
        conversation.setAttribute("avatar_big", item.avatar != null? item.avatar.big: "");

        messageListPresenter.refreshConversation(conversation);
        if (conversation.getAttribute("id") != null) {
            setupActionBar();
        }
    }

    /**
     * Callbacks for events raised by this fragment.
     */
    public interface Listener {

        /**
         * Called from the options menu with this screen's advert id, which may be 0.
         */
        void onShowDetail(int adId);

        /**
         * Receives the big URL of a clicked image message, or its small URL when big is empty.
         */
        void onImageSelected(@NonNull String imageUrl);

        /**
         * Receives each request error before the unauthorized-access event is posted.
         */
        void onRequestError(BasePresenterImpl presenter, RetrofitError error);
    }
}
