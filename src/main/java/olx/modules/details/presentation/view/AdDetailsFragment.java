/*
 * Shows the details of a single ad. onStart reads the ad id from the arguments and asks the
 * injected presenter to load it. The presenter reports back through the AdDetailView callbacks:
 * loading, one of three error kinds, or showAdDetails, which stores the model and binds it to the
 * views found in onCreateView. The stored adModel gates onClick, which posts a TrackEvent and
 * forwards each action to the host's Listener. initComponent must inject presenter and eventBus
 * before initPresenter, onStart or any click handler uses them.
 */
package olx.modules.details.presentation.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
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

import olx.data.responses.Model;
import olx.modules.details.R;
import olx.modules.details.data.model.Utils;
import olx.modules.details.data.model.request.AdDetailsRequestModel;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.data.model.response.Photo;
import olx.modules.details.dependency.components.AdDetailsComponent;
import olx.modules.details.dependency.components.AdDetailsFragmentComponent;
import olx.modules.details.dependency.modules.AdDetailsCacheModule;
import olx.modules.details.dependency.modules.AdDetailsModule;
import olx.modules.details.presentation.presenter.AdDetailPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.widgets.imagegallery.ImageGalleryFragment;

import pl.norravia.android.util.connection.ConnectivityResolver;

import retrofit.RetrofitError;

public class AdDetailsFragment extends BaseFragment implements View.OnClickListener, AdDetailView,
        ImageGalleryFragment.Listener {

    /**
     * Set by the injector; stays null when initComponent finds no component, and both
     * initPresenter and onStart dereference it.
     */
    @Inject @Named protected AdDetailPresenter presenter;
    /**
     * Receives every TrackEvent this fragment posts, from both onClick and the safety banner's
     * close handler.
     */
    @Inject EventBus eventBus;

    /**
     * May be null. In that case onClick still handles the More button but drops every other
     * action.
     */
    private Listener listener;

    /**
     * Built in initComponent from the application-level AdDetailsComponent; stays null if the
     * application provides none.
     */
    protected AdDetailsFragmentComponent component;
    /**
     * False means collapsed. Only toggleDescription flips it.
     */
    private boolean descriptionExpanded = false;

    private View rootView;
    private View progressLayout;
    private View safetyInfoLayout;
    private View safetyInfoClose;
    private View safetyInfoMore;
    private View locationChevron;
    private View galleryContainer;

    private ImageGalleryFragment galleryFragment;
    private TextView currencyText;
    private TextView priceText;
    private TextView infoText;
    private View negotiableView;
    private CheckBox likesCheckbox;
    private TextView viewedText;
    private TextView contactedText;
    private TextView createdAtText;
    private View conditionLayout;
    private TextView conditionText;
    private TextView titleText;
    private TextView descriptionText;
    private Button moreButton;
    private ImageView sellerPhoto;
    private View otherAdsView;
    private TextView sellerName;
    private TextView memberSinceText;
    private ImageView defaultImage;
    private ImageView mapImage;
    private View locationLayout;
    private TextView locationText;
    private TextView adIdText;
    private Button reportButton;
    private Button chatButton;
    private Button callButton;
    private View noResultLayout;
    private TextView noResultText;
    private Button smsButton;
    /**
     * Holds the model most recently passed to showAdDetails, which may be null; onClick ignores
     * every click until it is non-null.
     */
    private AdModel adModel;

    /**
     * Returns null before the first successful load.
     */
    public AdModel getAdModel() {
        return adModel;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The id goes into the arguments under "arg_ad_id", the key onStart reads back; the listener
     * is kept only in the field, not in the Bundle.
     */
    public static AdDetailsFragment newInstance(String adId, Listener listener) {
        AdDetailsFragment fragment = new AdDetailsFragment();
        Bundle args = new Bundle();
        args.putString("arg_ad_id", adId);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.ad_details_fragment, container, false);
        progressLayout = rootView.findViewById(R.id.progress_layout);
        safetyInfoLayout = rootView.findViewById(R.id.safety_info_layout);
        safetyInfoClose = rootView.findViewById(R.id.safety_info_close);
        safetyInfoMore = rootView.findViewById(R.id.safety_info_more);

        // The More link uses the shared onClick, which requires a loaded ad and a listener. The
        // close button has its own handler, so it works even before load and may post a TrackEvent
        // with a null adModel.
        safetyInfoMore.setOnClickListener(this);
        safetyInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsCloseSafetyInfo", 2, adModel));
                safetyInfoLayout.setVisibility(View.GONE);
                // Saves the flag in the private preferences file named after the package, and
                // commit() writes it synchronously.
                getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE)
                        .edit().putBoolean("pref_hide_info", true).commit();
            }
        });

        // Reads the same flag, so a dismissed banner stays hidden every time this view is created
        // again.
        if (getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("pref_hide_info", false)) {
            safetyInfoLayout.setVisibility(View.GONE);
        }

        locationChevron = rootView.findViewById(R.id.location_chevron);
        currencyText = (TextView) rootView.findViewById(R.id.currency);
        infoText = (TextView) rootView.findViewById(R.id.info_text);
        // Html.fromHtml turns markup in the detail_info string into styled text.
        infoText.setText(Html.fromHtml(getString(R.string.detail_info)));
        priceText = (TextView) rootView.findViewById(R.id.price);
        negotiableView = rootView.findViewById(R.id.negotiable);
        likesCheckbox = (CheckBox) rootView.findViewById(R.id.likes);
        likesCheckbox.setOnClickListener(this);
        viewedText = (TextView) rootView.findViewById(R.id.viewed);
        contactedText = (TextView) rootView.findViewById(R.id.contacted);
        createdAtText = (TextView) rootView.findViewById(R.id.created_at);
        conditionLayout = rootView.findViewById(R.id.condition_layout);
        conditionText = (TextView) rootView.findViewById(R.id.condition);
        titleText = (TextView) rootView.findViewById(R.id.title);
        descriptionText = (TextView) rootView.findViewById(R.id.description);
        moreButton = (Button) rootView.findViewById(R.id.more);
        moreButton.setOnClickListener(this);

        sellerPhoto = (ImageView) rootView.findViewById(R.id.seller_photo);
        defaultImage = (ImageView) rootView.findViewById(R.id.default_image);
        sellerName = (TextView) rootView.findViewById(R.id.seller_name);
        memberSinceText = (TextView) rootView.findViewById(R.id.seller_member_since);
        otherAdsView = rootView.findViewById(R.id.other_ads);
        otherAdsView.setOnClickListener(this);
        mapImage = (ImageView) rootView.findViewById(R.id.map_image);
        mapImage.setOnClickListener(this);
        locationLayout = rootView.findViewById(R.id.location_layout);
        locationLayout.setOnClickListener(this);
        locationText = (TextView) rootView.findViewById(R.id.location);
        adIdText = (TextView) rootView.findViewById(R.id.ad_id);
        reportButton = (Button) rootView.findViewById(R.id.report);
        reportButton.setOnClickListener(this);
        chatButton = (Button) rootView.findViewById(R.id.chat);
        chatButton.setOnClickListener(this);
        callButton = (Button) rootView.findViewById(R.id.call);
        callButton.setOnClickListener(this);
        smsButton = (Button) rootView.findViewById(R.id.sms);
        smsButton.setOnClickListener(this);

        galleryContainer = rootView.findViewById(R.id.gallery_container);

        noResultLayout = rootView.findViewById(R.id.layout_no_result);
        noResultText = (TextView) rootView.findViewById(R.id.text_no_result);

        // The gallery gets this fragment as its listener, so taps on photos come back through
        // onPhotoClicked; zoom is disabled and two pages are kept offscreen.
        galleryFragment = ImageGalleryFragment.newInstance(this);
        galleryFragment.setRatio(5.0f);
        galleryFragment.setZoomEnabled(false);
        galleryFragment.setOffscreenPageLimit(2);

        // replace rather than add, so that recreating the view leaves only one gallery in the
        // container.
        this.getChildFragmentManager().beginTransaction().replace(R.id.gallery_container, galleryFragment).commit();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the ad is requested again each time the fragment comes back to
        // the foreground. With no arguments or no id, nothing is loaded and no error is shown.
        Bundle args = getArguments();
        if (args != null) {
            String adId = args.getString("arg_ad_id");
            if (adId != null) {
                AdDetailsRequestModel requestModel = new AdDetailsRequestModel();
                requestModel.adId = adId;
                presenter.loadAd(requestModel);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it adModel, listener and presenter, across configuration
        // changes; onCreateView still runs again and looks up fresh views.
        setRetainInstance(true);
    }

    @Override
    protected void initPresenter() {
        // Attaches this fragment as the presenter's view, then hands the presenter this fragment's
        // LoaderManager.
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }

    @Override
    protected void initComponent() {
        // Injection happens only when the application is a ComponentContainer that returns a
        // non-null AdDetailsComponent.
        Application app = getActivity().getApplication();
        if (app instanceof ComponentContainer) {
            AdDetailsComponent appComponent = ((ComponentContainer) app).getComponent(AdDetailsComponent.class);
            if (appComponent != null) {
                component = appComponent.createFragmentComponent(
                        new ActivityModule(getActivity()),
                        new AdDetailsModule(getContext()),
                        new AdDetailsCacheModule());
                component.inject(this);
            }
        }
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // Hides any earlier error panel so that it does not stay on screen behind the spinner
        // during a retry.
        noResultLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        showError(getString(R.string.error_network));
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        showError(getString(R.string.error_server));
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        showError(getString(R.string.error_unknown));
    }

    /**
     * Shared by all three error callbacks and by the no-result cases; each passes a different
     * string resource.
     */
    private void showError(String errorMessage) {
        noResultLayout.setVisibility(View.VISIBLE);
        noResultText.setText(errorMessage);
    }

    @Override
    public void showAdDetails(AdModel adDetailsModel) {
        // Stored before tracking so the event carries the model. A null model shows the no-result
        // message and leaves clicks disabled.
        adModel = adDetailsModel;
        eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsLoaded", 2, adModel));
        if (adModel != null) {
            bindAdDetails(adModel);
        } else {
            showError(getString(R.string.details_no_result));
        }
    }

    /**
     * Whatever generic Model arrives here, the screen shows the no-result message.
     */
    @Override
    public void showAd(Model adModel) {
        showError(getString(R.string.details_no_result));
    }

    /**
     * setChecked does not fire the checkbox's OnClickListener, so restoring the state from the
     * model posts no favorite event.
     */
    public void setFavorite(boolean isFavorite) {
        likesCheckbox.setChecked(isFavorite);
    }

    private void bindAdDetails(final AdModel adModel) {
        // Null, empty and exactly "0" all show the "free" label with the currency hidden. For
        // example "0" shows free, but "0.00" does not equal "0" and is shown as a price.
        if (TextUtils.isEmpty(adModel.price) || "0".equals(adModel.price)) {
            currencyText.setVisibility(View.GONE);
            priceText.setText(getString(R.string.free));
        } else {
            currencyText.setVisibility(View.VISIBLE);
            priceText.setText(adModel.price);
        }
        negotiableView.setVisibility(adModel.negotiable ? View.VISIBLE : View.GONE);
        // createdAt is in seconds; multiplying by 1000L in long arithmetic avoids int overflow,
        // since 1,500,000,000 × 1000 is far beyond the int range. SECOND_IN_MILLIS lets the text
        // go down to seconds.
        createdAtText.setText(DateUtils.getRelativeTimeSpanString(adModel.createdAt * 1000L, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));

        if (adModel.condition == null) {
            conditionLayout.setVisibility(View.GONE);
        } else {
            conditionLayout.setVisibility(View.VISIBLE);
            conditionText.setText(adModel.condition);
        }
        titleText.setText(adModel.title);
        descriptionText.setText(adModel.description);
        // The line count is only known after layout, so the check is posted to run later. Fewer
        // than 3 lines hides More, and nothing here shows it again.
        descriptionText.post(new Runnable() {
            @Override
            public void run() {
                if (descriptionText.getLineCount() < 3) {
                    moreButton.setVisibility(View.GONE);
                }
            }
        });
        // With no user, the seller name, member-since date and photo keep their previous contents,
        // and the link to other ads is hidden.
        if (adModel.user != null) {
            if (!TextUtils.isEmpty(adModel.user.name)) {
                    sellerName.setText(adModel.user.name);
                } else {
                    sellerName.setText(getContext().getString(R.string.olx_user));
                }
            // Formats with the system locale, not the app's configuration; memberSince is also
            // seconds converted to milliseconds.
            String dateString = DateFormat.getDateInstance(DateFormat.MEDIUM, Resources.getSystem().getConfiguration().locale)
                    .format(new Date(adModel.user.memberSince * 1000L));
            memberSinceText.setText(getString(R.string.member_since, dateString));
            if (adModel.user.avatar != null) {
                // Stays null when the chosen size is empty. For example, on Wi-Fi with an empty
                // big URL the medium URL is never tried and no request is made.
                String imageUrl = null;
                DrawableTypeRequest<String> thumbRequest = Glide.with(getContext()).load(adModel.user.avatar.small);
                // the small avatar serves as thumbnail; medium or big is picked by the connection type
                if (!TextUtils.isEmpty(adModel.user.avatar.medium)
                        && !ConnectivityResolver.isWifiConnected(getContext())
                        && !ConnectivityResolver.isFastConnection(getContext())) {
                    imageUrl = adModel.user.avatar.medium;
                } else if (!TextUtils.isEmpty(adModel.user.avatar.big)) {
                    imageUrl = adModel.user.avatar.big;
                }
                if (imageUrl != null) {
                    // The small avatar shows as a thumbnail while the chosen size loads. Errors
                    // fall back to no_photo, and the result is cropped to a circle.
                    Glide.with(getContext()).load(imageUrl)
                            .placeholder(R.drawable.no_photo)
                            .error(R.drawable.no_photo)
                            .dontAnimate()
                            .thumbnail(thumbRequest)
                            .bitmapTransform(new Transformation[]{new CropCircleTransformation(getActivity())})
                            .into(sellerPhoto);
                }

            }
            otherAdsView.setVisibility(View.VISIBLE);
        } else {
            otherAdsView.setVisibility(View.GONE);
        }

        // The chevron shows right away, but the map image becomes visible only when Glide delivers
        // the drawable; a failed load leaves mapImage as the layout set it.
        if (Utils.isValidLocation(adModel.latitude, adModel.longitude)) {

            Glide.with(getContext())
                    .load(Utils.buildStaticMapUrl(adModel.latitude, adModel.longitude, 15, 800, 200))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            mapImage.setVisibility(View.VISIBLE);
                            mapImage.setImageDrawable(resource);
                        }
                    });
            locationChevron.setVisibility(View.VISIBLE);
        } else {
            locationChevron.setVisibility(View.GONE);
        }

        // Hiding this layout also removes one of the two click targets that open the map.
        if (adModel.placeName == null) {
            locationLayout.setVisibility(View.GONE);
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(adModel.placeName);
        }
        adIdText.setText(String.valueOf(adModel.id));
        // The likes count is stored as the checkbox text; updateLikes and onFavoriteChanged later
        // read it back from there.
        likesCheckbox.setText(String.valueOf(adModel.likes));
        viewedText.setText(String.valueOf(adModel.pageViews));
        contactedText.setText(String.valueOf(adModel.contacted));

        // No phone means both call and SMS are hidden and the chat button is stretched to full
        // width; requestLayout makes the changed params take effect.
        if(adModel.phone==null || adModel.phone.length()<1) {
            callButton.setVisibility(View.GONE);
            smsButton.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = chatButton.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            chatButton.requestLayout();
        }

        setFavorite(adModel.isFavorite);
        // A non-null photos container switches from the default image to the gallery.
        if (adModel.photos != null) {
            defaultImage.setVisibility(View.GONE);
            galleryContainer.setVisibility(View.VISIBLE);
            showPhotos(adModel.photos.getList());
        } else {
            galleryContainer.setVisibility(View.GONE);
            defaultImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies each module Photo into the gallery widget's own Photo type, field by field, keeping
     * the list order.
     */
    private void showPhotos(List<Photo> p) {
        List<olx.presentation.widgets.imagegallery.Photo> photos = new ArrayList<>();
        for (Photo photo: p) {
            olx.presentation.widgets.imagegallery.Photo tmp = new
                    olx.presentation.widgets.imagegallery.Photo();
            tmp.big = photo.big;
            tmp.index = photo.index;
            tmp.medium = photo.medium;
            tmp.small = photo.small;
            photos.add(tmp);
        }
        galleryFragment.setPhotos(photos);
    }

    /**
     * Collapsing restores the line limit from the description_max_lines resource; expanding lifts
     * it to Integer.MAX_VALUE.
     */
    private void toggleDescription() {
        if (descriptionExpanded) {
            descriptionText.setMaxLines(getResources().getInteger(R.integer.description_max_lines));
            moreButton.setText(R.string.button_more);
        } else {
            descriptionText.setMaxLines(Integer.MAX_VALUE);
            moreButton.setText(R.string.button_less);
        }
        descriptionExpanded = !descriptionExpanded;
        descriptionText.requestLayout();
    }

    /**
     * Passes the module's own Photo list, not the converted copies, together with the position the
     * gallery reported.
     */
    private void notifyPhotoClicked(int position) {
        if (listener != null) {
            listener.openPhotoGallery(adModel.photos.getList(), position);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before a model has loaded, or after a null model, are ignored.
        if (adModel == null) return;
        // The More button works without a listener, and it is tracked only when it expands the
        // description.
        if (view == moreButton) {
            toggleDescription();
            if (descriptionExpanded) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsExpandDescription", 2, adModel));
            }
        } else if (listener != null) {
            if (view == safetyInfoMore) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsSafetyInfo", 2, adModel));
                listener.openSafetyInfo();
            } else if (view == likesCheckbox) {
                if (likesCheckbox.isChecked()) {
                    eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsAddedToFavorite", 2, adModel));
                } else {
                    eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsRemovedFromFavorite", 2, adModel));
                }
                // The likes text is passed as it stands; this method does not change the count.
                listener.onFavoriteChanged(likesCheckbox.isChecked(), likesCheckbox.getText().toString(), adModel.id);
            } else if (view == otherAdsView) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsShowOthers", 2, adModel));
                listener.openSellerProfile(adModel.user.id, adModel.user.name);
            } else if (view == mapImage || view == locationLayout) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsOpenMap", 2, adModel));
                listener.openMap(adModel.latitude, adModel.longitude, adModel.placeName);
            } else if (view == reportButton) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsReport", 2, adModel));
                listener.reportAd(adModel.id, adModel.title);
            } else if (view == chatButton) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsChat", 2, adModel));
                listener.startChat();
            } else if (view == callButton) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsCall", 2, adModel));
                listener.callSeller(adModel.phone);
            } else if (view == smsButton) {
                eventBus.post(new TrackEvent(getContext(), "ad_details", "adDetailsSMS", 2, adModel));
                listener.sendSms(adModel.phone);
            }
        }
    }

    @Override
    public void onPhotoClicked(int position) {
        notifyPhotoClicked(position);
    }


    /**
     * Adjusts the displayed count by likesCount: "12" with checked and 1 gives "13", and unchecked
     * gives "11". The text must parse as an integer, or parseInt throws NumberFormatException.
     */
    public void updateLikes(boolean checked, int likesCount) {
        String likes = likesCheckbox.getText().toString();

        if(checked) {
            likes = String.valueOf(Integer.parseInt(likes) + likesCount);
        } else {
            likes = String.valueOf(Integer.parseInt(likes) - likesCount);
        }
        likesCheckbox.setText(likes);
    }

    /**
     * Stays until the user taps OK. The action listener is empty because tapping the action
     * already dismisses the Snackbar.
     */
    public void showSnackbar(String text) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Implemented by the host. Every method is called from onClick except openPhotoGallery, which
     * is called from gallery taps.
     */
    public interface Listener {
        void openMap(double latitude, double longitude, @Nullable String placeName);

        void openSellerProfile(int userId, String userName);

        void callSeller(String phone);

        void openPhotoGallery(List<Photo> photos, int position);

        /**
         * The second argument receives the likes count text as it was shown at the moment of the
         * click.
         */
        void onFavoriteChanged(boolean checked, String toString, int adId);

        void sendSms(String phone);

        void reportAd(int adId, String title);

        void openSafetyInfo();

        void startChat();
    }

}
