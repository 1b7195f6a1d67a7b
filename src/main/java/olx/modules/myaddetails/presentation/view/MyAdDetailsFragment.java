/*
 * Shows the details of one of the user's own ads and sends the actions on it back to a host
 * through the Listener interface. The ad id travels in the fragment arguments. onStart copies it
 * into the injected AdDetailsRequestModel and asks MyAdDetailPresenter to load. The presenter
 * answers through the MyAdDetailView methods, where showAdDetails caches the ad and bindAd fills
 * the views. DeleteAdPresenter uses the same id: deleteAd reads adId from that request model, and
 * delete results come back through showDeleteResult and showError. onClick posts tracking events
 * on the EventBus and forwards most actions to the listener.
 */
package olx.modules.myaddetails.presentation.view;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import olx.modules.deleteads.data.model.request.DeleteAdRequestModel;
import olx.modules.deleteads.data.model.response.DeleteAdModel;
import olx.modules.deleteads.dependency.modules.DeleteAdModule;
import olx.modules.deleteads.presentation.presenter.DeleteAdPresenter;
import olx.modules.deleteads.presentation.view.DeleteAdView;
import olx.modules.myaddetails.data.model.Utils;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.data.model.response.Photo;
import olx.modules.myaddetails.dependency.components.MyAdDetailsComponent;
import olx.modules.myaddetails.dependency.components.MyAdDetailsFragmentComponent;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsCacheModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule;
import olx.modules.myaddetails.presentation.presenter.MyAdDetailPresenter;
import olx.modules.myads.R;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.widgets.imagegallery.ImageGalleryFragment;

import pl.norravia.android.util.connection.ConnectivityResolver;

import retrofit.RetrofitError;

/**
 * Implements both presenters' view callbacks and the gallery's photo-click listener, so one
 * instance receives load results, delete results and clicks.
 */
public class MyAdDetailsFragment extends BaseFragment implements View.OnClickListener, DeleteAdView, MyAdDetailView, ImageGalleryFragment.Listener {

    /**
     * Bundle key for the ad id, which onStart reads back.
     */
    private static final String ARG_AD_ID = "arg_ad_id";

    private View progressLayout;
    private View galleryContainer;
    private View safetyInfoLayout;
    private View safetyInfoClose;
    private View safetyInfoMore;
    private View locationChevron;
    private ImageView mapImage;
    private TextView safetyInfoText;
    private TextView currencyView;
    private TextView priceView;
    private View negotiableView;
    private TextView likedView;
    private TextView viewedView;
    private TextView contactedView;
    private TextView createdAtView;
    private View conditionLayout;
    private TextView conditionView;
    private TextView titleView;
    private TextView descriptionView;
    private Button moreButton;
    private ImageView sellerPhoto;
    private TextView sellerName;
    private TextView sellerMemberSince;
    private View locationLayout;
    private TextView locationView;
    private TextView adIdView;
    private View activeAdButtonsLayout;
    private Button setSoldButton;
    private Button deactivateButton;
    private Button copyAdButton;
    private View noResultLayout;
    private TextView noResultText;
    private ImageGalleryFragment imageGallery;

    /**
     * Not stored in the arguments, so a fragment the system recreates has no listener until
     * setListener is called again. Every callback that uses it checks for null and otherwise does
     * nothing.
     */
    private Listener listener;

    /**
     * False means the description is clamped to description_max_lines; toggleDescription flips it.
     */
    private boolean descriptionExpanded = false;
    /**
     * Shared load request: onStart sets adId, and refreshAdDetails and deleteAd reuse that value.
     */
    @Inject
    protected AdDetailsRequestModel adDetailsRequestModel;

    @Inject
    @Named
    protected MyAdDetailPresenter myAdDetailPresenter;

    @Inject
    @Named
    protected DeleteAdPresenter deleteAdPresenter;

    @Inject
    protected DeleteAdRequestModel deleteAdRequestModel;

    @Inject
    EventBus eventBus;

    /**
     * Created in setupComponent; stays null when the application offers no MyAdDetailsComponent.
     */
    protected MyAdDetailsFragmentComponent fragmentComponent;
    /**
     * Null until the first showAdDetails call; onClick and openPhotoGallery do nothing while it is
     * null.
     */
    private MyAdModel ad;
    private ImageView defaultImage;

    public MyAdModel getAd() {
        return ad;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * deleteAd parses this id with Integer.valueOf, so a non-numeric id makes deleting throw
     * NumberFormatException.
     */
    public static MyAdDetailsFragment newInstance(String adId, Listener listener) {
        MyAdDetailsFragment fragment = new MyAdDetailsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_AD_ID, adId);
        fragment.setArguments(args);
        fragment.setListener(listener);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container only supplies layout params.
        View rootView = inflater.inflate(R.layout.myad_details_fragment, container, false);

        progressLayout = rootView.findViewById(R.id.progress_layout);

        safetyInfoLayout = rootView.findViewById(R.id.safety_info_layout);
        safetyInfoClose = rootView.findViewById(R.id.safety_info_close);
        safetyInfoMore = rootView.findViewById(R.id.safety_info_more);
        safetyInfoMore.setOnClickListener(this);
        locationChevron = rootView.findViewById(R.id.location_chevron);
        safetyInfoText = (TextView) rootView.findViewById(R.id.safety_info_text);
        // Html.fromHtml renders the markup held in the string resource; setSafetyInfoText can
        // later replace it with plain text.
        safetyInfoText.setText(Html.fromHtml(getString(R.string.detail_info_myads)));

        currencyView = (TextView) rootView.findViewById(R.id.tv_currency);
        priceView = (TextView) rootView.findViewById(R.id.price);
        negotiableView = rootView.findViewById(R.id.negotiable);
        likedView = (TextView) rootView.findViewById(R.id.liked);
        viewedView = (TextView) rootView.findViewById(R.id.viewed);
        contactedView = (TextView) rootView.findViewById(R.id.contacted);
        createdAtView = (TextView) rootView.findViewById(R.id.created_at);
        conditionLayout = rootView.findViewById(R.id.condition_layout);
        conditionView = (TextView) rootView.findViewById(R.id.condition);
        titleView = (TextView) rootView.findViewById(R.id.title);
        descriptionView = (TextView) rootView.findViewById(R.id.description);
        moreButton = (Button) rootView.findViewById(R.id.more);
        moreButton.setOnClickListener(this);
        sellerPhoto = (ImageView) rootView.findViewById(R.id.seller_photo);
        defaultImage = (ImageView) rootView.findViewById(R.id.default_image);
        sellerName = (TextView) rootView.findViewById(R.id.seller_name);
        sellerMemberSince = (TextView) rootView.findViewById(R.id.seller_member_since);
        mapImage = (ImageView) rootView.findViewById(R.id.map_image);
        mapImage.setOnClickListener(this);
        locationLayout = rootView.findViewById(R.id.location_layout);
        locationLayout.setOnClickListener(this);
        locationView = (TextView) rootView.findViewById(R.id.location);
        adIdView = (TextView) rootView.findViewById(R.id.ad_id);
        galleryContainer = rootView.findViewById(R.id.gallery_container);

        activeAdButtonsLayout = rootView.findViewById(R.id.layout_active_ad_buttons);
        setSoldButton = (Button) rootView.findViewById(R.id.button_set_sold);
        setSoldButton.setOnClickListener(this);
        deactivateButton = (Button) rootView.findViewById(R.id.button_deactivate);
        deactivateButton.setOnClickListener(this);
        copyAdButton = (Button) rootView.findViewById(R.id.button_copy_ad);
        copyAdButton.setOnClickListener(this);

        noResultLayout = rootView.findViewById(R.id.layout_no_result);
        noResultText = (TextView) rootView.findViewById(R.id.text_no_result);

        // A new gallery is created on each view creation, and it reports clicks back through
        // onPhotoClicked.
        imageGallery = ImageGalleryFragment.newInstance(this);
        imageGallery.setRadius(5.0F);
        imageGallery.setIndicatorVisible(false);
        imageGallery.setColumns(2);

        // commit is asynchronous, so the gallery attaches after this method returns. replace
        // removes any gallery left in the container by an earlier view.
        getChildFragmentManager().beginTransaction().replace(R.id.gallery_container, imageGallery).commit();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading runs on every start, so returning to the screen fetches the ad again. With no
        // arguments or no id, nothing is requested and the views stay empty.
        Bundle args = getArguments();
        if(args != null) {
            String id = args.getString(ARG_AD_ID);
            if(id != null) {
                adDetailsRequestModel.adId = id;
                myAdDetailPresenter.loadAdDetails(adDetailsRequestModel);
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
            // Runs on each view creation, whether or not there is saved state.
            deleteAdPresenter.loadData();
    }

    @Override
    protected void initPresenters() {
        // Uses the presenters that setupComponent injected, so injection must come first. Each
        // presenter is attached to this view and given the fragment's LoaderManager.
        myAdDetailPresenter.attachView(this);
        myAdDetailPresenter.initLoader(getLoaderManager());

        deleteAdPresenter.attachView(this);
        deleteAdPresenter.initLoader(getLoaderManager());
    }

    @Override
    protected void setupComponent() {
        Activity activity = getActivity();
        Application application = activity.getApplication();
        // Injection happens only when the application is a ComponentContainer holding a
        // MyAdDetailsComponent; otherwise every @Inject field stays null.
        if (application instanceof ComponentContainer) {
            MyAdDetailsComponent myAdDetailsComponent = ((ComponentContainer) application).getComponent(MyAdDetailsComponent.class);

            if (myAdDetailsComponent != null) {
                // DeleteAdModule is included so the same component also supplies the delete
                // presenter and its request model.
                fragmentComponent = myAdDetailsComponent.createFragmentComponent(new ActivityModule(activity), new MyAdDetailsModule(this.getContext()), new MyAdDetailsCacheModule(),new DeleteAdModule());
                fragmentComponent.inject(this);
            }
        }
    }

    public final void deleteAd() {
       // Converts the string id set in onStart to an Integer. A null or non-numeric id makes
       // Integer.valueOf throw NumberFormatException before any request is sent.
       deleteAdRequestModel.adId=Integer.valueOf(adDetailsRequestModel.adId);
       deleteAdPresenter.deleteAd(deleteAdRequestModel);
    }

    public void refreshAdDetails() {
        // Reuses the request model filled in onStart, so it reloads the same ad.
        myAdDetailPresenter.loadAdDetails(adDetailsRequestModel);
    }

    // Start of presenter's view implementation


    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // Any earlier error message is hidden for either presenter, but the spinner appears only
        // for detail loads, so deletes run without it.
        noResultLayout.setVisibility(View.GONE);
        if(presenter instanceof MyAdDetailPresenter) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        if(presenter instanceof MyAdDetailPresenter) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        showMessage(getString(R.string.error_network));
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        showMessage(getString(R.string.error_server));
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception exception) {
        showMessage(getString(R.string.error_unknown));
    }

    /**
     * All three error callbacks end here; hiding the progress layout is left to hideLoading.
     */
    private void showMessage(String message) {
        noResultLayout.setVisibility(View.VISIBLE);
        noResultText.setText(message);
    }

    @Override
    public void showDeleteResult(DeleteAdModel status) {        if(listener != null) {
            listener.finishWithResult();
        }
    }

    @Override
    public void showError() {        if(listener != null) {
            listener.showDeleteError();
        }
    }


    @Override
    public void showUnauthorized(BasePresenterImpl presenter, RetrofitError error) {
        // Covers both presenters; the presenter and the error are handed to the host unchanged.
        if(listener != null) {
            listener.showLoginRequiredDialog(presenter, error);
        }
    }

    @Override
    public void showAdDetails(MyAdModel ad) {
        // Cached before binding, so clicks and the gallery work on the latest ad.
        this.ad = ad;

        bindAd(ad);

        if (listener != null) {
            listener.showAdDetails(ad);
        }

        // The tracking event carries the ad and is posted only after the views are filled and the
        // host has been told.
        eventBus.post(new TrackEvent(getContext(), MyAdDetailsTrackerConstant.MY_AD_DETAILS_SCREEN, MyAdDetailsTrackerConstant.MY_AD_DETAILS_EVENT_LOADED, 2, this.ad));
    }

    @Override
    public void onAdCleared() {
            // Once the presenter reports the cache cleared, the ad is fetched again with the
            // request from onStart.
            refreshAdDetails();
    }

    // End of presenter's view implementation

    private void bindAd(MyAdModel ad) {
        // Only an empty price or the exact string "0" counts as free, so "0.00" is shown as a
        // price with its currency.
        if (TextUtils.isEmpty(ad.price) || "0".equals(ad.price)) {
            currencyView.setVisibility(View.GONE);
            priceView.setText(getString(R.string.free));
        } else {
            currencyView.setVisibility(View.VISIBLE);
            priceView.setText(ad.price);
        }
        negotiableView.setVisibility(ad.negotiable ? View.VISIBLE : View.GONE);
        // createdAt is treated as epoch seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so 1,500,000,000 s becomes 1,500,000,000,000 ms. The last argument is the
        // minimum resolution in milliseconds, so the relative text can go down to seconds.
        createdAtView.setText(DateUtils.getRelativeTimeSpanString(ad.createdAt * 1000L, System.currentTimeMillis(), 1000));
        if (ad.condition == null) {
            conditionLayout.setVisibility(View.GONE);
        } else {
            conditionLayout.setVisibility(View.VISIBLE);
            conditionView.setText(ad.condition);
        }
        titleView.setText(ad.title);
        descriptionView.setText(ad.description);
        // hide the "more" button once the description is laid out and turns out short
        descriptionView.post(new Runnable() {
            @Override
            public void run() {
                // getLineCount is 0 before layout, which is why this check is posted. A
                // description of 0 to 2 lines hides the button.
                if (descriptionView.getLineCount() < 3) {
                    moreButton.setVisibility(View.GONE);
                }
            }
        });
        // With no user, the seller name, date and photo keep whatever they showed before.
        if (ad.user != null) {
            if (!TextUtils.isEmpty(ad.user.name)) {
                sellerName.setText(ad.user.name);
            } else {
                sellerName.setText(getContext().getString(R.string.olx_user));
            }
            // Uses the system locale from Resources.getSystem at MEDIUM date style. memberSince is
            // read as epoch seconds, like createdAt.
            String memberSinceText = DateFormat.getDateInstance(DateFormat.MEDIUM, Resources.getSystem().getConfiguration().locale).format(new Date(ad.user.memberSince * 1000L));
            sellerMemberSince.setText(getString(R.string.member_since, memberSinceText));
            if (ad.user.avatar != null) {
                // The small avatar is loaded as a thumbnail while the chosen larger image
                // downloads.
                DrawableTypeRequest<String> thumbnailRequest = Glide.with(getContext()).load(ad.user.avatar.small);
                String avatarUrl = null;
                // Medium is picked only when it is non-empty and the connection is neither Wi-Fi
                // nor fast; otherwise big is used if non-empty. For example, on Wi-Fi big wins
                // even when medium exists, and on a slow link with empty medium, big is used. When
                // neither applies, nothing is loaded, not even the thumbnail.
                if (!TextUtils.isEmpty(ad.user.avatar.medium) && !ConnectivityResolver.isWifiConnected(getContext()) && !ConnectivityResolver.isFastConnection(getContext())) {
                    avatarUrl = ad.user.avatar.medium;
                } else if (!TextUtils.isEmpty(ad.user.avatar.big)) {
                    avatarUrl = ad.user.avatar.big;
                }
                if (avatarUrl != null) {
                    // no_photo serves as both placeholder and error image; the circle crop applies
                    // to the final image.
                    Glide.with(getContext())
                            .load(avatarUrl)
                            .placeholder(R.drawable.no_photo)
                            .error(R.drawable.no_photo)
                            .dontAnimate()
                            .thumbnail(thumbnailRequest)
                            .bitmapTransform(new CropCircleTransformation(getActivity()))
                            .into(sellerPhoto);
                }
            }
        }
        // The chevron shows whenever the coordinates are valid, but the map image becomes visible
        // only once its download succeeds.
        if (Utils.isValidLocation(ad.latitude, ad.longitude)) {
            String mapUrl = Utils.buildStaticMapUrl(ad.latitude, ad.longitude, 15, 800, 200);
            Glide.with(getContext())
                    .load(mapUrl)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            mapImage.setVisibility(View.VISIBLE);
                            mapImage.setImageDrawable(bitmap);
                        }
                    });

            locationChevron.setVisibility(View.VISIBLE);
        } else {
            locationChevron.setVisibility(View.GONE);
        }
        // A null place name hides the whole tappable location row; an empty string still shows it.
        if (ad.placeName == null) {
            locationLayout.setVisibility(View.GONE);
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationView.setText(ad.placeName);
        }
        adIdView.setText(String.valueOf(ad.id));
        likedView.setText(String.valueOf(ad.likes));
        viewedView.setText(String.valueOf(ad.pageViews));
        contactedView.setText(String.valueOf(ad.contacted));
        likedView.setText(String.valueOf(ad.likes));
        // A non-null photo list, even an empty one, switches from the default image to the
        // gallery.
        if (ad.photos != null) {
            defaultImage.setVisibility(View.GONE);
            galleryContainer.setVisibility(View.VISIBLE);
            showPhotos(ad.photos.getList());
        } else {
            galleryContainer.setVisibility(View.GONE);
            defaultImage.setVisibility(View.VISIBLE);
        }
        // Putting the literal first makes a null status safe. Any status other than active or
        // outdated hides both button sets.
        if ("active".equals(ad.status)) {
            copyAdButton.setVisibility(View.GONE);
            activeAdButtonsLayout.setVisibility(View.VISIBLE);
        } else if ("outdated".equals(ad.status)) {
            copyAdButton.setVisibility(View.VISIBLE);
            activeAdButtonsLayout.setVisibility(View.GONE);
        } else {
            copyAdButton.setVisibility(View.GONE);
            activeAdButtonsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the photos field by field into the gallery's own Photo type. Order is kept, so
     * gallery positions match indexes into ad.photos.getList() used by openPhotoGallery.
     */
    private void showPhotos(List<Photo> pages) {
        List<olx.presentation.widgets.imagegallery.Photo> photos = new ArrayList<>();
        for (Photo p : pages) {
            olx.presentation.widgets.imagegallery.Photo photo = new olx.presentation.widgets.imagegallery.Photo();
            photo.big = p.big;
            photo.index = p.index;
            photo.medium = p.medium;
            photo.small = p.small;
            photos.add(photo);
        }
        imageGallery.setPhotos(photos);
    }

    private void toggleDescription() {
        if (descriptionExpanded) {
            // Collapsing reads the line limit from resources; expanding lifts it to
            // Integer.MAX_VALUE.
            descriptionView.setMaxLines(getResources().getInteger(R.integer.description_max_lines));
            moreButton.setText(R.string.button_more);
        } else {
            descriptionView.setMaxLines(Integer.MAX_VALUE);
            moreButton.setText(R.string.button_less);
        }
        // Flipped after the views change, so callers read the new state, as onClick does.
        descriptionExpanded = !descriptionExpanded;
        descriptionView.requestLayout();
    }

    private void openPhotoGallery(int position) {
        // Positions past the end of the ad's photo list are ignored, and so are clicks before an
        // ad has loaded.
        if (listener != null && ad != null && ad.photos != null && ad.photos.getList().size() > position) {
            listener.openImageGallery(ad.photos.getList(), position);
        }
    }

    public void clearAdDetails() {
        // Builds a new request from the loaded ad's id instead of using the shared one, so
        // showAdDetails must already have set ad.
        AdDetailsRequestModel adDetailsRequestModel = new AdDetailsRequestModel();
        adDetailsRequestModel.adId = String.valueOf(ad.id);
       myAdDetailPresenter.clearAdDetails(adDetailsRequestModel);
    }


    @Override
    public void onClick(View view) {
        // The more button works before an ad loads or with no listener; every other view needs
        // both.
        if (view == moreButton) {
            toggleDescription();

            // Checked after toggling, so only expanding is tracked, not collapsing.
            if (descriptionExpanded && ad != null) {
                eventBus.post(new TrackEvent(getContext(), MyAdDetailsTrackerConstant.MY_AD_DETAILS_SCREEN, MyAdDetailsTrackerConstant.MY_AD_DETAILS_EVENT_EXPAND_DESCRIPTION, 2, ad));
            }
        } else if (listener != null && ad != null) {
            if (view == safetyInfoMore) {
                eventBus.post(new TrackEvent(getContext(), MyAdDetailsTrackerConstant.MY_AD_DETAILS_SCREEN, MyAdDetailsTrackerConstant.MY_AD_DETAILS_EVENT_OPEN_TOP_LISTING, 2, ad));
                listener.onPromoteRequested();
            } else if (view == mapImage || view == locationLayout) {
                eventBus.post(new TrackEvent(getContext(), MyAdDetailsTrackerConstant.MY_AD_DETAILS_SCREEN, MyAdDetailsTrackerConstant.MY_AD_DETAILS_EVENT_OPEN_MAP, 2, ad));
                listener.showLocation(ad.latitude, ad.longitude, ad.placeName);
            } else if (view == setSoldButton) {
                // The set-sold button is routed to onActivateClicked.
                listener.onActivateClicked();
            } else if (view == deactivateButton) {
                listener.onDeactivateClicked();
            } else if (view == copyAdButton) {
                // The copy button passes the ad's numeric id to onCameraRequested.
                listener.onCameraRequested(ad.id);
            }
        }
    }

    @Override
    public void onPhotoClicked(int position) {
        openPhotoGallery(position);
    }

    public void showSafetyInfo(boolean show) {

        if (show) {
            safetyInfoLayout.setVisibility(View.VISIBLE);
        } else {
            safetyInfoLayout.setVisibility(View.GONE);
        }

    }

    public void showSafetyInfoMore(boolean show) {
        if (show) {
            safetyInfoMore.setVisibility(View.VISIBLE);
        } else {
            safetyInfoMore.setVisibility(View.GONE);
        }
    }

    public void setSafetyInfoText(String text) {
        safetyInfoText.setText(text);
    }

    /**
     * Callbacks the host implements; the fragment calls them only while a listener is set.
     */
    public interface Listener {

        void showAdDetails(MyAdModel ad);

        void showLoginRequiredDialog(BasePresenterImpl presenter, RetrofitError error);

        void showLocation(double latitude, double longitude, @Nullable String placeName);

        void openImageGallery(List<Photo> photos, int position);

        void finishWithResult();

        void showDeleteError();

        void onPromoteRequested();

        void onDeactivateClicked();

        void onCameraRequested(int id);

        void onActivateClicked();

    }
}
