/*
 * Drives the ad posting and editing screen: it collects the title, description, phone, category,
 * location, images, price or salary and category parameters into one shared PostingRequestModel,
 * then hands that model to the post-ad presenter for submission. Four injected presenters
 * (categories, ad details, post-ad, recommendations) call back into this fragment through the view
 * interfaces it implements, and each gets the same request model before loading. Child fragments
 * for images, the category picker and the success screen report back through listener callbacks,
 * while host-level work such as camera, gallery, map and paywall goes out through the nested
 * Listener. Dependencies must be injected before any lifecycle method touches requestModel or the
 * presenters, and the request model is parceled into saved state and swapped back in on restore.
 */
package olx.modules.posting.presentation.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.processbutton.iml.ActionProcessButton;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.data.models.response.ParameterModel;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.modules.category.presentation.view.CategoryFragment;
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.modules.posting.R;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.request.RecommendationRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.modules.posting.data.model.response.recommendation.RecommendationModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.modules.posting.dependency.components.PostingFragmentComponent;
import olx.modules.posting.dependency.modules.GetAdDetailsModule;
import olx.modules.posting.dependency.modules.PostAdModule;
import olx.modules.posting.dependency.modules.RecommendationModule;
import olx.modules.posting.presentation.presenter.ad.AdDetailsPresenter;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenter;
import olx.modules.posting.presentation.presenter.recommendation.RecommendationPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import pl.norravia.android.util.ViewUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

@RuntimePermissions
public class PostingFragment extends BaseFragment
        implements TextWatcher,
        View.OnClickListener,
        CategoriesView,
        CategoryFragment.OnCategorySelectedListener,
        LastLocationService.LastLocationListener,
        AdDetailsView<PostingRequestModel>,
        PostAdView,
        PostingCategoryFragment.Listener,
        PostingImageContainerFragment.Listener,
        PostingSuccessFragment.Listener,
        RecommendationView {

    /**
     * View tags that onClick uses to tell the clickable views apart. setTag stores these exact
     * Integer objects and onClick compares with ==, so the match is by object identity. Any new
     * tag must likewise be set from a constant here.
     */
    public static final Integer clearTitleTag = 1;
    public static final Integer clearDescriptionTag = 2;
    public static final Integer titleTag = 3;
    public static final Integer descriptionTag = 4;
    public static final Integer postAdTag = 5;
    public static final Integer categoryTag = 6;
    public static final Integer mapTag = 7;
    public static final Integer descriptionInfoTag = 8;
    public static final Integer phoneTag = 9;
    public static final Integer clearPhoneTag = 10;

    /**
     * Host callbacks for work outside this fragment; every use except onDraftUpdated checks it for
     * null first.
     */
    private Listener listener;

    /**
     * Last recommendation received; it feeds the recommended price hint and is kept across state
     * saves.
     */
    protected RecommendationModel recommendationModel;
    /**
     * The ad returned by a successful post, kept so onUsePaidFeature can pass it to the host and
     * so the success screen can be rebuilt after a restore.
     */
    protected AdModel adModel;

    //state
    private int adId = 0;
    /**
     * These flags take their defaults unless onCreate finds arguments, and newInstance only writes
     * arguments for a non-zero adId.
     */
    private boolean enableCategorySelection = true;
    private boolean showOnlyCompulsoryFields = true;
    private boolean editAd = false;
    //end of state

    @Inject @Named protected PostingConfig postingConfig;

    /**
     * The single model every field writes into. onViewStateRestored and onEditAdLoaded replace
     * this reference, so code must read the field each time rather than cache it.
     */
    @Inject protected PostingRequestModel requestModel;

    @Inject protected CategoryRequestModel categoryRequestModel;

    @Inject protected RecommendationRequestModel recommendationRequestModel;

    /**
     * Injected price and salary parameter views. onCreateView adds both to
     * priceAndSalaryContainer, and updatePriceAndSalary shows at most one of them.
     */
    @Inject @Named protected BaseLayout priceLayout;
    @Inject @Named protected BaseLayout salaryLayout;

    /**
     * Presenters are attached and given loaders in bindPresenters; their loading and error
     * callbacks come back through showLoading, hideLoading and the other view methods below.
     */
    @Inject @Named protected CategoriesPresenter categoriesPresenter;
    @Inject @Named protected AdDetailsPresenter adDetailsPresenter;
    @Inject @Named protected PostAdPresenter postAdPresenter;
    @Inject @Named protected RecommendationPresenter recommendationPresenter;

    /**
     * Bus for the tracking events posted throughout, each built with the "post" category, an
     * action name and the relevant models.
     */
    @Inject protected EventBus eventBus;

    //views
    private ScrollView scrollView;

    /**
     * Runs in endless mode: progress 1 shows a spinner while posting and progress 0 returns it to
     * its idle state.
     */
    private ActionProcessButton postAdButton;

    private ImageView toggleUpDownImage;

    private ImageView gpsIcon;

    private MaterialProgressBar progressBar;

    private ImageButton clearTitleButton;
    private ImageButton clearDescriptionButton;
    private ImageButton clearPhoneButton;

    private TextInputLayout descriptionLayout;
    private TextInputLayout titleLayout;
    private TextInputLayout phoneLayout;
    private TextView categoryNameText;
    private TextView categoryExtraInfoText;
    private TextView placeNameText;
    private TextView categoryErrorText;
    private TextView locationErrorText;
    private TextView imageErrorText;

    /**
     * Condition value last reported through onConditionChanged; submitPosting compares it with the
     * stored condition parameter to decide whether to send an edit-condition tracking event.
     */
    private String adCondition;

    private PostingMandatoryCategoryParamsLayout mandatoryParamsLayout;
    private PostingNonMandatoryCategoryParamsLayout nonMandatoryParamsLayout;
    private LinearLayout loadingContainer;
    private LinearLayout imageListContainer;
    private LinearLayout priceAndSalaryContainer;
    private LinearLayout categoryContainer;
    private LinearLayout phoneNumberContainer;
    private LinearLayout mapContainer;
    private LinearLayout extraParamContainer;
    private LinearLayout transparentLayout;
    private LinearLayout successTransparentLayout;
    private LinearLayout descriptionInfoLayout;

    /**
     * Child fragments are recreated by the child fragment manager after a restore, so onCreateView
     * looks them up again rather than creating new ones.
     */
    private PostingCategoryFragment categoryFragment;
    private PostingImageContainerFragment imageContainerFragment;
    private PostingSuccessFragment successFragment;
    /**
     * Read from the arguments in onCreate and copied onto the request model; newInstance never
     * stores it, so it stays null for fragments built through that factory.
     */
    private String slug;
    /**
     * Dialog from showUploadWaitDialog, dismissed in onCaptureCancelled.
     */
    @VisibleForTesting MaterialDialog dialog;

    //components
    private PostingFragmentComponent fragmentComponent;

    /**
     * Builds the fragment and stores its arguments only when adId is non-zero. For example,
     * newInstance(true, 0, false, false) creates a fragment with no arguments, so onCreate keeps
     * the defaults: not editing, category selection enabled, compulsory fields only.
     */
    public static PostingFragment newInstance(boolean isEditAd, int adId,
            boolean isShouldEnableCategorySelection, boolean isShouldShowOnlyCompulsoryFields) {

        PostingFragment fragment = new PostingFragment();
        // A zero adId means there is no existing ad to load, so the three flags passed with it are
        // dropped as well.
        if (adId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("adId", adId);
            bundle.putBoolean("isShouldEnableCategorySelection", isShouldEnableCategorySelection);
            bundle.putBoolean("isShouldShowOnlyCompulsoryFields", isShouldShowOnlyCompulsoryFields);
            bundle.putBoolean("isEditAd", isEditAd);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the place picked in the location selector; a null place is ignored entirely, so the
     * previous place and its text stay on screen.
     */
    public void onPlaceSelected(Place place) {
        if (place != null) {
            requestModel.place = place;
            eventBus.post(new TrackEvent(getContext(), "post", "trackerPostLocation", 2, requestModel));
            // The request model is updated even without a view, so the choice survives until the
            // view exists; only the UI updates and the presenter check need the view.
            if (getView() != null) {
                locationErrorText.setText(null);
                placeNameText.setText(place.getDisplayText());
                // Lets the post-ad presenter validate the place; an unsupported place comes back
                // through showUnsupportedLocation.
                postAdPresenter.checkPlace(place);
            }
        }
    }

    /**
     * Puts a title into the title field and starts a recommendation lookup for it, using the
     * current place's coordinates, so requestModel.place and its coordinates must already be set
     * when a non-empty title arrives.
     */
    public void onTitleEntered(String title) {
        if (getView() != null && !TextUtils.isEmpty(title)) {
            titleLayout.getEditText().setText(title);
            recommendationRequestModel.title = title;
            // Recommendations are scoped to the ad's location as well as its title; results return
            // through showRecommendation.
            recommendationRequestModel.latitude = requestModel.place.coordinates.latitude;
            recommendationRequestModel.longitude = requestModel.place.coordinates.longitude;
            recommendationPresenter.loadRecommendations(recommendationRequestModel);
        }
    }

    /**
     * Reads the arguments before any view exists; requestModel is used here, so injection has
     * already run by this point in the lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            adId = bundle.getInt("adId");
            // getString yields null when the key is absent, which is the case for arguments
            // written by newInstance.
            slug = bundle.getString("slug");
            enableCategorySelection = bundle.getBoolean("isShouldEnableCategorySelection", true);
            showOnlyCompulsoryFields = bundle.getBoolean("isShouldShowOnlyCompulsoryFields", true);
            editAd = bundle.getBoolean("isEditAd", false);
            // Copies the id and slug into the request model so the presenters see which ad is
            // being edited.
            requestModel.adId = adId;
            requestModel.slug = slug;
        }

        // Only a new ad (not an edit) fires the new-ad screen tracking event; edits fire theirs
        // from onEditAdLoaded instead.
        if (!editAd) {
            eventBus.post(new TrackEvent(getContext(), "post", "postingActivityNewAdOnCreate", 1));
        }
    }


    /**
     * Inflates the form, wires every text field and clickable view to this fragment, mounts or
     * re-finds the child fragments and adds the price and salary layouts. The shared TextWatcher
     * and click listener tell the views apart by their tags.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_posting, container, false);
        titleLayout = (TextInputLayout) view.findViewById(R.id.titleLayout);
        titleLayout.setTypeface(Typeface.DEFAULT_BOLD);
        // The same watcher is registered on title, phone and description; afterTextChanged
        // re-checks all three fields on every change.
        titleLayout.getEditText().setTag(titleTag);
        titleLayout.getEditText().addTextChangedListener(this);
        phoneLayout = (TextInputLayout) view.findViewById(R.id.phoneLayout);
        phoneLayout.setTypeface(Typeface.DEFAULT_BOLD);
        phoneLayout.getEditText().setTag(phoneTag);
        phoneLayout.getEditText().addTextChangedListener(this);
        descriptionLayout = (TextInputLayout) view.findViewById(R.id.descriptionLayout);
        descriptionLayout.setTypeface(Typeface.DEFAULT_BOLD);
        descriptionLayout.getEditText().setTag(descriptionTag);
        descriptionLayout.getEditText().addTextChangedListener(this);
        clearTitleButton = (ImageButton) view.findViewById(R.id.btnClearTitle);
        clearTitleButton.setTag(clearTitleTag);
        clearTitleButton.setOnClickListener(this);
        clearPhoneButton = (ImageButton) view.findViewById(R.id.btnClearPhone);
        clearPhoneButton.setTag(clearPhoneTag);
        clearPhoneButton.setOnClickListener(this);
        clearDescriptionButton = (ImageButton) view.findViewById(R.id.btnClearDescription);
        clearDescriptionButton.setTag(clearDescriptionTag);
        clearDescriptionButton.setOnClickListener(this);
        gpsIcon = (ImageView) view.findViewById(R.id.imgGpsIcon);
        postAdButton = (ActionProcessButton) view.findViewById(R.id.btnPostAd);
        // Endless mode means setProgress only toggles the indeterminate spinner instead of showing
        // a percentage.
        postAdButton.setMode(ActionProcessButton.Mode.ENDLESS);
        postAdButton.setTag(postAdTag);
        postAdButton.setOnClickListener(this);
        toggleUpDownImage = (ImageView) view.findViewById(R.id.imgToggleUpDown);
        loadingContainer = (LinearLayout) view.findViewById(R.id.postingLoadingContainer);
        priceAndSalaryContainer = (LinearLayout) view.findViewById(R.id.priceAndSalaryContainer);
        categoryContainer = (LinearLayout) view.findViewById(R.id.categoryContainer);
        imageListContainer = (LinearLayout) view.findViewById(R.id.imageListContainer);
        phoneNumberContainer = (LinearLayout) view.findViewById(R.id.phoneNumberContainer);
        mapContainer = (LinearLayout) view.findViewById(R.id.mapContainer);
        mapContainer.setTag(mapTag);
        mapContainer.setOnClickListener(this);
        transparentLayout = (LinearLayout) view.findViewById(R.id.transparentLayout);
        successTransparentLayout = (LinearLayout) view.findViewById(R.id.successTransparentLayout);
        descriptionInfoLayout = (LinearLayout) view.findViewById(R.id.descriptionInformationLayout);
        descriptionInfoLayout.setTag(descriptionInfoTag);
        descriptionInfoLayout.setOnClickListener(this);
        extraParamContainer = (LinearLayout) view.findViewById(R.id.extraParamAndDescriptionContainer);
        progressBar = (MaterialProgressBar) view.findViewById(R.id.pbLoading);
        mandatoryParamsLayout = (PostingMandatoryCategoryParamsLayout) view.findViewById(R.id.mandatoryCategoryParamsLayout);
        // Both parameter layouts take the compulsory-only flag before any parameters are added to
        // them.
        mandatoryParamsLayout.setShowOnlyCompulsoryFields(showOnlyCompulsoryFields);
        nonMandatoryParamsLayout = (PostingNonMandatoryCategoryParamsLayout) view.findViewById(R.id.nonMandatoryCategoryParamsLayout);
        nonMandatoryParamsLayout.setShowOnlyCompulsoryFields(showOnlyCompulsoryFields);
        scrollView = (ScrollView) view.findViewById(R.id.postingScrollView);
        categoryNameText = (TextView) view.findViewById(R.id.tvCategoryName);
        categoryExtraInfoText = (TextView) view.findViewById(R.id.tvCategoryExtraInformation);
        placeNameText = (TextView) view.findViewById(R.id.tvPlaceName);
        categoryErrorText = (TextView) view.findViewById(R.id.tvCategoryError);
        locationErrorText = (TextView) view.findViewById(R.id.tvLocationError);
        imageErrorText = (TextView) view.findViewById(R.id.tvImageError);

        // With selection disabled the category row gets no tag or click listener, so tapping it
        // does nothing, and the extra-info text is shown instead.
        if (enableCategorySelection) {
            categoryContainer.setTag(categoryTag);
            categoryContainer.setOnClickListener(this);
            categoryExtraInfoText.setVisibility(View.GONE);
        } else {
            categoryExtraInfoText.setVisibility(View.VISIBLE);
        }

        // After a restore the child fragment manager has already recreated the child fragments, so
        // they are found by container id and only their listeners and list type are reattached;
        // adding new ones would stack duplicates.
        if (savedInstanceState != null) {
            imageContainerFragment = (PostingImageContainerFragment) getChildFragmentManager()
                    .findFragmentById(R.id.imageListContainer);
            if (imageContainerFragment != null) {
                imageContainerFragment.setListener(this);
            }
            categoryFragment = (PostingCategoryFragment) getChildFragmentManager()
                    .findFragmentById(R.id.categoryListContainer);
            if (categoryFragment != null) {
                categoryFragment.setOnCategorySelectedListener(this);
                categoryFragment.setListener(this);
                // List type 1 is set in both branches so the picker behaves the same whether
                // created or restored.
                categoryFragment.setCategoryListType(1);
            }
            successFragment = (PostingSuccessFragment) getChildFragmentManager()
                    .findFragmentById(R.id.successFragmentContainer);
            if (successFragment != null) {
                successFragment.setListener(this);
            }
        } else {
            // First creation: the image list is shown immediately, while the category picker is
            // added hidden and only shown by showCategoryPicker.
            imageContainerFragment = createImageContainerFragment();
            imageContainerFragment.setListener(this);
            getChildFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.imageListContainer, imageContainerFragment)
                    .commit();

            categoryFragment = createCategoryFragment();
            categoryFragment.setOnCategorySelectedListener(this);
            categoryFragment.setListener(this);
            categoryFragment.setCategoryListType(1);
            // Adding and hiding the picker in one transaction keeps it in the fragment manager
            // without it appearing until requested.
            getChildFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.categoryListContainer, categoryFragment)
                    .hide(categoryFragment)
                    .commit();
        }
        // Both layouts are built as compulsory fields and start inside the container;
        // updatePriceAndSalary later decides which one, if any, is visible.
        priceLayout.setFieldAsCompulsory();
        priceLayout.createView();
        priceAndSalaryContainer.addView(priceLayout);
        salaryLayout.setFieldAsCompulsory();
        salaryLayout.createView();
        priceAndSalaryContainer.addView(salaryLayout);
        // Runs here so edit mode shows the edit label from the start.
        updateSubmitButtonText();
        // The phone number is tracked when the field loses focus rather than on every keystroke.
        phoneLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    eventBus.post(new TrackEvent(getContext(), "post", "trackerPostPhone", 2,
                            phoneLayout.getEditText().getText().toString()));
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregisterLocationListener in onDestroyView, so location updates only arrive
        // while the fragment has a view to write into.
        registerLocationListener();
    }

    /**
     * Runs on both first creation and restore. When restoring it swaps in the saved request and
     * recommendation models and reopens the picker or success overlay that was visible; either way
     * it then hands the current request model to the presenters and starts their loads.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the injected request model with the saved one; the presenter setters below
            // run after this so they receive the restored instance.
            requestModel = savedInstanceState.getParcelable("requestModel");
            recommendationModel = savedInstanceState.getParcelable("recommendationModel");
            adCondition = savedInstanceState.getString("adCondition");

            final int layoutVisibility = savedInstanceState.getInt("transparentLayoutVisibility");
            final int layoutSuccessVisibility = savedInstanceState.getInt("successTransparentLayoutVisibility");

            // Visibility values saved in onSaveInstanceState decide which overlay to reopen, so
            // the picker or success screen comes back as the user left it.
            if (layoutVisibility == View.VISIBLE) {
                showCategoryPicker();
            }
            // The ad model is only read back when the success overlay was showing, since
            // showSuccessFragment needs it.
            if (layoutSuccessVisibility == View.VISIBLE) {
                adModel = savedInstanceState.getParcelable("admodelsuccesss");
                showSuccessFragment(adModel);
            }
        }
        // In edit mode the ad details presenter is told to keep parameter values; the request
        // model must be set before populateView and loadData use it.
        adDetailsPresenter.setKeepParams(editAd);
        adDetailsPresenter.setAdRequest(requestModel);
        adDetailsPresenter.populateView();
        adDetailsPresenter.loadData();
        // The post-ad presenter gets the same request model instance as the ad details presenter,
        // so both work on one set of values.
        postAdPresenter.setRequestModel(requestModel);
        postAdPresenter.loadData();
        categoriesPresenter.loadData();
        recommendationPresenter.loadData();
    }

    /**
     * Copies the current field values into the request model before parceling it, because the text
     * fields are not otherwise written back until submit.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //save bind-able fields
        priceLayout.saveValue();
        // The price and salary layouts write their values back into the bound parameter model
        // first, so those values are in the request model when it is parceled.
        salaryLayout.saveValue();

        //save other fields
        requestModel.title = titleLayout.getEditText().getText().toString();
        requestModel.phone = phoneLayout.getEditText().getText().toString();
        requestModel.description = descriptionLayout.getEditText().getText().toString();
        // Overlay visibilities are saved as ints so onViewStateRestored can compare them with
        // View.VISIBLE.
        outState.putInt("successTransparentLayoutVisibility", successTransparentLayout.getVisibility());
        outState.putInt("transparentLayoutVisibility", transparentLayout.getVisibility());
        outState.putParcelable("requestModel", requestModel);
        outState.putParcelable("recommendationModel", recommendationModel);
        outState.putString("adCondition", adCondition);
        outState.putParcelable("admodelsuccesss", adModel);
    }

    /**
     * Clears the component and resets both parameter layouts; the layouts are still referenced
     * here because onDestroy runs after onDestroyView.
     */
    @Override
    public void onDestroy() {
        fragmentComponent = null;
        mandatoryParamsLayout.reset();
        nonMandatoryParamsLayout.reset();
        super.onDestroy();
    }

    /**
     * Stops location updates once the view is gone so onLocationUpdate never writes into a
     * detached view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterLocationListener();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * One watcher serves three fields, so the changed Editable is ignored and each field's length
     * is checked every time. A non-empty field shows its clear button; title and description also
     * get a minimum-length error from integer resources, cleared once the length reaches that
     * minimum.
     */
    @Override
    public void afterTextChanged(Editable title) {
        // Text can change while the fragment is detached, such as during restore, and getResources
        // and getString need it to be added.
        if (isAdded()) {
            // For example, with a minimum of 5, typing "Bike" (4 characters) shows the title error
            // and typing one more character clears it.
            if (titleLayout.getEditText().getText().toString().length() > 0) {
                clearTitleButton.setVisibility(View.VISIBLE);
                // length() on the EditText counts the same characters as the string length checked
                // above.
                if (titleLayout.getEditText().length()
                        < getResources().getInteger(R.integer.title_min_characters)) {
                       titleLayout.setError(getString(R.string.title_min_char_error));
                } else {
                    titleLayout.setError(null);
                }
            } else if (titleLayout.getEditText().getText().toString().length() == 0) {
                clearTitleButton.setVisibility(View.GONE);
            }
            // Any phone text clears a previous phone error immediately; validity is only checked
            // again on submit.
            if (phoneLayout.getEditText().getText().toString().length() > 0) {
                clearPhoneButton.setVisibility(View.VISIBLE);
                phoneLayout.setError(null);
            } else if (phoneLayout.getEditText().getText().toString().length() == 0) {
                clearPhoneButton.setVisibility(View.GONE);
            }
            if (descriptionLayout.getEditText().getText().toString().length() > 0) {
                clearDescriptionButton.setVisibility(View.VISIBLE);
                if (descriptionLayout.getEditText().length()
                        < getResources().getInteger(R.integer.description_min_characters)) {
                    descriptionLayout.setError(getString(R.string.description_min_char_error));
                } else {
                    descriptionLayout.setError(null);
                }
            } else if (descriptionLayout.getEditText().getText().toString().length() == 0) {
                clearDescriptionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The listener list lives on LastLocationService itself rather than on this fragment, so each
     * add needs the matching remove.
     */
    public void registerLocationListener() {
        LastLocationService.addListener(this);
    }

    /**
     * Must mirror registerLocationListener, otherwise the service keeps a reference to this
     * fragment after its view is destroyed.
     */
    public void unregisterLocationListener() {
        LastLocationService.removeListener(this);
    }

    //region BaseFragment
    @Override
    protected void bindPresenters() {
        // Each presenter is attached to this fragment as its view and given the fragment's loader
        // manager, so loads can survive configuration changes through the loaders.
        adDetailsPresenter.attachView(this);
        adDetailsPresenter.initLoader(getLoaderManager());
        categoriesPresenter.attachView(this);
        categoriesPresenter.initLoader(getLoaderManager());
        postAdPresenter.attachView(this);
        postAdPresenter.initLoader(getLoaderManager());
        recommendationPresenter.attachView(this);
        recommendationPresenter.initLoader(getLoaderManager());
    }

    @Override
    protected void injectDependencies() {
        // Builds the posting fragment subcomponent from the application's ComponentContainer and
        // injects every @Inject field. Each module comes from a public or protected factory
        // method, so a subclass can supply different modules.
        fragmentComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(PostingComponent.class)
                .plusPostingFragment(new ActivityModule(getActivity()),
                        createCategoryCacheModule(),
                        createGetCategoryModule(),
                        createGetCategoriesModule(),
                        createCategoryParamViewModule(),
                        createGetAdDetailsModule(),
                        createPostAdModule(),
                        createRecommendationModule());
        fragmentComponent.inject(this);
    }

    /**
     * Module factories; each returns a fresh module instance for the subcomponent built in
     * injectDependencies.
     */
    public CategoryCacheModule createCategoryCacheModule() {
        return new CategoryCacheModule();
    }

    public GetCategoryModule createGetCategoryModule() {
        return new GetCategoryModule();
    }

    public GetCategoriesModule createGetCategoriesModule() {
        return new GetCategoriesModule();
    }

    public CategoryParamViewModule createCategoryParamViewModule() {
        return new CategoryParamViewModule();
    }

    public GetAdDetailsModule createGetAdDetailsModule() {
        return new GetAdDetailsModule();
    }

    public PostAdModule createPostAdModule() {
        return new PostAdModule();
    }

    public RecommendationModule createRecommendationModule() {
        return new RecommendationModule();
    }
    //endregion

    //region Click Listener

    @Override public void onClick(View v) {
        // Dispatches by tag identity; views with no tag or an unknown tag fall through and do
        // nothing.
        if (v.getTag() == postAdTag) {
            submitPosting();
        } else if (v.getTag() == clearTitleTag) {
            titleLayout.getEditText().setText("");
        } else if (v.getTag() == clearPhoneTag) {
            phoneLayout.getEditText().setText("");
        } else if (v.getTag() == clearDescriptionTag) {
            descriptionLayout.getEditText().setText("");
        } else if (v.getTag() == categoryTag) {
            showCategoryPicker();
        } else if (v.getTag() == mapTag) {
            openMapPicker();
        } else if (v.getTag() == descriptionInfoTag) {
            // Flips the saved expand state first so toggleExtraParams reads the new value.
            requestModel.isDescriptionAndExtraParamShown = !requestModel.isDescriptionAndExtraParamShown;
            toggleExtraParams();
        }
    }
    //endregion

    public void  addImageFile(Uri imageUri, File file) {
        // Forwards to the image container, which must already exist from onCreateView; the replace
        // variant below works the same way.
        imageContainerFragment.addImage(imageUri, file);
    }

    public void replaceImageFile(Uri imageUri, File file) {
        imageContainerFragment.updateImage(imageUri, file);
    }


    /**
     * The image container is seeded with the request model's upload list and edit flag at creation
     * time.
     */
    protected PostingImageContainerFragment createImageContainerFragment() {
        return PostingImageContainerFragment.newInstance(editAd, requestModel.imageToUploads);
    }

    /**
     * Starts empty; the category tree is loaded later and restored through updateCategoryPath and
     * collapseCategoryPath.
     */
    protected PostingCategoryFragment createCategoryFragment() {
        return PostingCategoryFragment.newEmptyInstance();
    }

    /**
     * The success screen is built from the current request model; the ad model argument is not
     * passed on.
     */
    protected PostingSuccessFragment createSuccessFragment(AdModel adModel) {
        return PostingSuccessFragment.newInstance(requestModel);
    }

    /**
     * The host opens the location selector with the request model, and the chosen place returns
     * through onPlaceSelected.
     */
    protected void openMapPicker() {
        if (listener != null) {
            listener.openLocationSelector(requestModel);
        }
    }

    /**
     * Hides the keyboard, shows the already added picker and raises the overlay. The overlay's
     * visibility is what onSaveInstanceState records to reopen the picker later.
     */
    protected void showCategoryPicker() {
        ViewUtils.hideKeyboard(getActivity());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.show(categoryFragment);
        transaction.commit();
        transparentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called for each level chosen in the picker. The picker's nested fragment count gives the
     * depth of the current selection: entries in categoryTrees at or beyond that depth belong to
     * an abandoned branch and are dropped before the new category is appended.
     */
    @Override
    public void onCategorySelected(CategoryModel category) {
        // countFragments walks the picker's fragments recursively, so a column nested inside
        // another still counts toward the depth.
        int fragmentCount = countFragments(categoryFragment.getChildFragmentManager().getFragments(), 0);
        List<CategoryModel> willBeRemoved = new ArrayList<>();
        for (int i = fragmentCount; i < requestModel.categoryTrees.size(); i++) {
            willBeRemoved.add(requestModel.categoryTrees.get(i));
        }
        // For example, with trees [A, B, C] and a count of 2, C is removed and the new category D
        // is added, giving [A, B, D].
        requestModel.categoryTrees.removeAll(willBeRemoved);
        requestModel.categoryTrees.add(category);
    }

    /**
     * Records the final category choice; parameter values are wiped only when the leaf differs
     * from the current one, so reselecting the same category keeps what was entered.
     */
    @Override
    public void onCategoryLeafSelected(CategoryModel categoryModel) {
        // Both the list model and its params must exist before clearing, since either may still be
        // null before any parameters are loaded.
        if (requestModel.selectedCategoryId != categoryModel.id
                && requestModel.categoryParamKeyValueListModel != null
                && requestModel.categoryParamKeyValueListModel.params != null) {
            requestModel.categoryParamKeyValueListModel.params.clear();
        }
        requestModel.selectedCategoryId = categoryModel.id;
        requestModel.selectedCategoryModel = categoryModel;
        categoryNameText.setText(requestModel.getCategoryPath());
        // Tells the ad details presenter the category is settled so it can refresh the dependent
        // views.
        adDetailsPresenter.onRecommendationRequestFinished(recommendationRequestModel);
    }

    //region LastLocationListener
    @Override public void onLocationUpdate(Coordinates coords) {
        // A null fix only changes the place text; a real fix overwrites the coordinates on the
        // existing place, so requestModel.place must be non-null by then.
        if (coords == null) {
            placeNameText.setText(getString(R.string.location_not_found));
        } else {
            // Only the coordinates change; the rest of the place stays as it was.
            requestModel.place.coordinates = coords;
            showCurrentLocation();
            showGpsFixed();
        }
    }
    //endregion

    @Override
    public void onBack() {
        // Closes the picker by hiding it rather than removing it, so it stays in the child
        // fragment manager for the next showCategoryPicker, and drops the overlay.
        getChildFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .hide(categoryFragment)
                .commit();
        transparentLayout.setVisibility(View.GONE);
    }

    /**
     * Lets the host see whether the picker overlay is up, for example to close it on back.
     */
    public boolean isTransparentLayoutVisible() {
        return transparentLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCancel() {
        onBack();
    }

    //region CategoriesView
    @Override public void showLoading() {}

    /**
     * Takes the category list loaded by categoriesPresenter as the new tree and treats its last
     * entry as the selected category. The list must be non-empty, since get(size - 1) is read
     * without a check.
     */
    @Override
    public void showCategories(List<CategoryModel> categoryModelList) {
        requestModel.categoryTrees = categoryModelList;
        // For example, for a list [Vehicles, Cars], Cars becomes the selected category and its id
        // the selected id.
        requestModel.selectedCategoryModel = categoryModelList.get(categoryModelList.size() - 1);
        requestModel.selectedCategoryId = requestModel.selectedCategoryModel.id;
        categoryNameText.setText(requestModel.getCategoryPath());
        // Lets the ad details presenter react to the category now being known.
        adDetailsPresenter.onRecommendationRequestStarted(recommendationRequestModel);
    }
    //endregion

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // Maps each presenter type to its own indicator: category loading swaps the category row
        // for a progress bar, posting disables the button and starts its spinner, and ad detail
        // loading shows the full loading overlay.
        if (presenter instanceof CategoriesPresenter) {
            progressBar.setVisibility(View.VISIBLE);
            categoryContainer.setVisibility(View.GONE);
        } else if (presenter instanceof PostAdPresenter) {
            postAdButton.setEnabled(false);
            // With endless mode, progress 1 only starts the spinner.
            postAdButton.setProgress(1);
        } else if (presenter instanceof AdDetailsPresenter) {
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        // Reverses showLoading for the same presenter type.
        if (presenter instanceof CategoriesPresenter) {
            progressBar.setVisibility(View.GONE);
            categoryContainer.setVisibility(View.VISIBLE);
        } else if (presenter instanceof PostAdPresenter) {
            postAdButton.setEnabled(true);
            postAdButton.setProgress(0);
            // The edit label is applied again after the progress reset.
            updateSubmitButtonText();
        } else if (presenter instanceof AdDetailsPresenter) {
            loadingContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Network, HTTP and generic errors are accepted here without any UI change; failures with
     * their own screens come through onPostFailed, onPostEditFailed, showErrorMessage and
     * onPresenterError.
     */
    @Override
    public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError retrofitError) {}

    @Override
    public void showHttpError(BasePresenterImpl basePresenter, RetrofitError retrofitError) {}

    @Override
    public void showError(BasePresenterImpl basePresenter, Exception exception) {}

    //region RecommendationView
    @Override
    public void showRecommendation(RecommendationModel recommendationModel) {
        // Keeps the recommended category id on the request model so later recommendation lookups
        // reuse it.
        recommendationRequestModel.categoryId = recommendationModel.categoryId;
        showRecommendationDetails(recommendationModel);
    }

    /**
     * Stores the recommendation, tracks the title together with it and lets the ad details
     * presenter act on it, which can lead back to showRecommendedPriceRange.
     */
    @Override
    public void showRecommendationDetails(RecommendationModel recommendationModel) {
        this.recommendationModel = recommendationModel;

        // The field is assigned first so the tracking event carries the new recommendation.
        eventBus.post(new TrackEvent(getContext(), "post", "trackerPostTitle", 2, requestModel, this.recommendationModel));

        // Order matters: the presenter may call showRecommendedPriceRange, which reads the field
        // set above.
        adDetailsPresenter.onRecommendationsLoaded(recommendationModel);
    }

    @Override
    public void showEmptyRecommendations() {}
    //endregion

    @Override
    public void onConditionChanged(@NonNull String condition) {
        adCondition = condition;
    }

    //region AdDetailsView
    @Override
    public void toggleExtraParams() {
        // Visibility of the description and extra-parameter section follows the saved flag, and
        // the chevron mirrors it.
        if (requestModel.isDescriptionAndExtraParamShown) {
            extraParamContainer.setVisibility(View.VISIBLE);
            this.toggleUpDownImage.setImageResource(R.drawable.chevron_up);
        } else {
            extraParamContainer.setVisibility(View.GONE);
            this.toggleUpDownImage.setImageResource(R.drawable.chevron_down);
        }
    }

    @Override
    public void showRecommendedPriceRange() {
        // Builds the recommended price range message from a string resource and bolds both
        // formatted prices. Nothing is shown until a recommendation exists.
        if (recommendationModel != null) {
            String stringToSet = String.format(
                    getString(R.string.recommended_price_range),
                    recommendationModel.formattedPriceFrom,
                    recommendationModel.formattedPriceTo);
            SpannableString spannableString = new SpannableString(stringToSet);
            // indexOf finds the first occurrence, so if both prices format to the same text both
            // spans cover the same range. For example, in a message reading "between 100 and 200",
            // "100" starts at 8 and gets the span 8 to 11.
            int fromIndex = stringToSet.indexOf(recommendationModel.formattedPriceFrom);
            int toIndex = stringToSet.indexOf(recommendationModel.formattedPriceTo);
            spannableString
                    .setSpan(new StyleSpan(Typeface.BOLD), fromIndex, fromIndex + recommendationModel.formattedPriceFrom.length(), 0);
            spannableString
                    .setSpan(new StyleSpan(Typeface.BOLD), toIndex, toIndex + recommendationModel.formattedPriceTo.length(), 0);
            // The styled message is shown as the price field's optional hint.
            priceLayout.setOptionalMessage(spannableString);
        }
    }

    @Override
    public void updateCategoryPath() {
        // Only a tree of more than one level is pushed to the picker as preselected ids, and only
        // then is the category error hidden.
        if (categoryFragment != null) {
            if (requestModel.categoryTrees.size() > 1) {
                categoryErrorText.setVisibility(View.GONE);
                categoryFragment.setPreSelectedCategories(requestModel.getCategoryIds());
            }
        }
    }

    @Override
    public void collapseCategoryPath() {
        // Replays the saved path in the picker by opening every level except the last, which is
        // the leaf and has no children to open.
        if (categoryFragment != null && requestModel.categoryTrees.size() > 1) {
            // For example, with trees [A, B, C] it opens A and B, each marked selected, leaving C
            // as the chosen leaf.
            for (int i = 0; i < requestModel.categoryTrees.size() - 1; i++) {
                CategoryModel model = requestModel.categoryTrees.get(i);
                model.selected = true;
                categoryFragment.openChildCategories(model);
            }
            // Marks the tree as restored so this replay is recorded on the request model.
            requestModel.isCategoryTreeRestored = true;
        }
    }

    /**
     * Recommendation lookup for a known category id; results arrive through showRecommendation.
     */
    @Override
    public void setRecommendedPrice(int categoryId) {
        recommendationRequestModel.categoryId = categoryId;
        recommendationPresenter.loadRecommendations(recommendationRequestModel);
    }

    @Override
    public void showCurrentLocation() {
        placeNameText.setText(getString(R.string.current_location));
    }

    /**
     * Delegates to PostingLocationPermissions, which runs fetchLastLocation once the permission is
     * granted or shows the rationale first.
     */
    @Override
    public void requestLocationPermission() {
        PostingLocationPermissions.requestLocationPermission(this);
    }

    @Override
    public void showGpsFixed() {
        gpsIcon.setImageResource(R.drawable.gps_fixed);
    }

    @Override
    public void showGpsNotFixed() {
        gpsIcon.setImageResource(R.drawable.gps_not_fixed);
    }

    /**
     * Pushes saved request model values back into the form, for example after a restore or when an
     * ad is loaded for editing.
     */
    @Override
    public void restoreFields() {
        // Restore all the fields here
        titleLayout.getEditText().setText(requestModel.title);
        descriptionLayout.getEditText().setText(requestModel.description);
        phoneLayout.getEditText().setText(requestModel.phone);
        // The saved place text is only restored when the place has a name; otherwise the current
        // text stays.
        if (requestModel.place != null && !TextUtils.isEmpty(requestModel.place.name)) {
            placeNameText.setText(requestModel.place.getDisplayText());
        }
        if (!TextUtils.isEmpty(requestModel.getCategoryPath())) {
            categoryNameText.setText(requestModel.getCategoryPath());
        }

        // Images go back to the image container with the ad id, which must already exist from
        // onCreateView.
        if (requestModel.imageToUploads != null) {
            imageContainerFragment.setImages(requestModel.adId, requestModel.imageToUploads);
        }
    }

    @Override
    public void showPhoneContainer() {
        phoneNumberContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both layouts, then shows the one matching the first "price" or "salary" parameter of
     * the selected category. The loop breaks on the first match, so at most one layout is visible,
     * and a category with neither keeps the container hidden.
     */
    @Override
    public void updatePriceAndSalary() {
        // Hiding first means switching to a category with no price or salary parameter clears the
        // previous one from view.
        priceAndSalaryContainer.setVisibility(View.GONE);
        priceLayout.setVisibility(View.GONE);
        salaryLayout.setVisibility(View.GONE);
        if (requestModel.selectedCategoryModel != null) {
            // The layout is bound to both the parameter and the request's value list, so bindValue
            // shows any stored value.
            for (int i = 0; i < requestModel.selectedCategoryModel.parameters.size(); i++) {
                ParameterModel param = requestModel.selectedCategoryModel.parameters.get(i);
                if (param.code.equals("price")) {
                    priceAndSalaryContainer.setVisibility(View.VISIBLE);
                    priceLayout.setVisibility(View.VISIBLE);
                    priceLayout.setParameterModel(param);
                    priceLayout.setCategoryParamKeyValueListModel(requestModel.categoryParamKeyValueListModel);
                    priceLayout.bindValue();
                    showRecommendedPriceRange();
                    // Price also gets the recommended range hint if a recommendation is already
                    // loaded.
                    break;
                } else if (param.code.equals("salary")) {
                    priceAndSalaryContainer.setVisibility(View.VISIBLE);
                    salaryLayout.setVisibility(View.VISIBLE);
                    salaryLayout.setParameterModel(param);
                    salaryLayout.setCategoryParamKeyValueListModel(requestModel.categoryParamKeyValueListModel);
                    salaryLayout.bindValue();
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds both parameter layouts from the request model, but only once a category is
     * selected.
     */
    @Override
    public void refreshParamLayouts() {
        if (requestModel.selectedCategoryModel != null) {
            mandatoryParamsLayout.setPostingRequestModel(requestModel);
            mandatoryParamsLayout.addMandatoryParameters();
            nonMandatoryParamsLayout.setPostingRequestModel(requestModel);
            nonMandatoryParamsLayout.addNonMandatoryParameters();
        }
    }

    /**
     * Asks the ad details presenter to fetch the ad being edited; the loaded model returns through
     * onEditAdLoaded.
     */
    @Override
    public void requestAdDetails() {
        adDetailsPresenter.loadAdDetails();
    }
    //endregion

    @Override
    public void onSubCategorySelected(int categoryId) {
        // A subcategory chosen elsewhere is resolved by loading it along with its parents, and the
        // resulting path arrives in showCategories.
        categoryRequestModel.categoryId = categoryId;
        categoryRequestModel.shouldGetParents = true;
        categoriesPresenter.loadCategories(categoryRequestModel);
    }

    /**
     * The parameter shadows the field; the flags are set on the loaded model, which then replaces
     * the field, so edits expand the extra section straight away.
     */
    @Override
    public void onEditAdLoaded(PostingRequestModel requestModel) {
        // Marks the loaded details so they are recognised as already loaded.
        requestModel.isDetailLoaded = true;
        requestModel.isDescriptionAndExtraParamShown = true;
        // Only the field changes here; the presenters were given the earlier instance in
        // onViewStateRestored.
        this.requestModel = requestModel;
        toggleExtraParams();
        eventBus.post(new TrackEvent(getContext(), "post", "postingActivityEditAdOnCreate", 1,
                requestModel));
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Returns the form to an empty state: request model, image upload cache, parameter layouts,
     * picker selection and back stack, text fields and price or salary values, then puts focus on
     * the title.
     */
    @Override
    public void resetForm() {

        // The model is reset first so later steps and watchers see empty values.
        requestModel.reset();
        if (imageContainerFragment != null) {
            imageContainerFragment.clearUploadCache();
        }
        mandatoryParamsLayout.clearLayouts();
        nonMandatoryParamsLayout.clearLayouts();
        // Clearing the selection and popping the picker's whole back stack leaves it at its top
        // level, so countFragments starts from scratch on the next pick.
        categoryFragment.clearSelection();
        categoryFragment.getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        titleLayout.getEditText().setText("");
        descriptionLayout.getEditText().setText("");
        phoneLayout.getEditText().setText("");
        categoryNameText.setText(getString(R.string.choose_category));
        priceAndSalaryContainer.setVisibility(View.GONE);
        phoneNumberContainer.setVisibility(View.GONE);
        priceLayout.removeParamValue();
        salaryLayout.removeParamValue();
        titleLayout.requestFocus();
    }

    /**
     * Both new-post and edit failures end in the same snackbar; the edit path also posts its own
     * tracking event first.
     */
    @Override public void onPostFailed() {
        showPostFailedSnackbar();
    }

    /**
     * Tracks the successful post with both models and shows the success overlay.
     */
    @Override
    public void onPostSuccess(AdModel adModel) {
        eventBus.post(new TrackEvent(getContext(), "post", "trackerPostSuccess", 2,
                requestModel, adModel));

        showSuccessFragment(adModel);
    }

    /**
     * Edits follow the same path as new posts, only with a different tracking action.
     */
    @Override
    public void onPostEditSuccess(AdModel adModel) {
        eventBus.post(new TrackEvent(getContext(), "post", "trackerPostEditSuccess", 2,
                requestModel, adModel));

        showSuccessFragment(adModel);
    }

    /**
     * Tracks the failed edit, after which showPostFailedSnackbar posts a second, general failure
     * event.
     */
    @Override
    public void onPostEditFailed() {
        eventBus.post(new TrackEvent(getContext(), "post", "trackerPostEditFailed", 2,
                getString(R.string.there_was_a_problem_when_posting_ad), requestModel));

        showPostFailedSnackbar();
    }

    /**
     * Posts a failure event and shows an indefinite snackbar whose OK action only dismisses it.
     */
    @Override
    public void showPostFailedSnackbar() {
        eventBus.post(new TrackEvent(getContext(), "post", "trackerPostFailed", 2,
                getString(R.string.there_was_a_problem_when_posting_ad), requestModel));

        // Anchored to the activity's content view, so it needs the fragment to be attached.
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                R.string.there_was_a_problem_when_posting_ad, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // do nothing
                    }
                }).show();
    }

    /**
     * Server-supplied message shown indefinitely until OK, tracked under the edit-failed action.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        eventBus.post(new TrackEvent(getContext(), "post", "trackerPostEditFailed", 2,
                errorMessage, requestModel));

        Snackbar.make(getActivity().findViewById(android.R.id.content),
                errorMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(final View view) {
                        // do nothing
                    }
                }).show();
    }

    /**
     * Hands the updated draft to the host to open the paywall; listener must be set by then, since
     * there is no null check.
     */
    @Override
    public void onDraftUpdated() {
        listener.openPaywall(requestModel);
    }

    /**
     * Clears title and phone errors and hides the category and location errors; the image error
     * and description error are left as they are.
     */
    @Override
    public void clearErrors() {
        titleLayout.setError(null);
        phoneLayout.setError(null);
        categoryErrorText.setVisibility(View.GONE);
        locationErrorText.setVisibility(View.GONE);
    }

    /**
     * Shown when the post-ad presenter rejects the place checked in onPlaceSelected.
     */
    @Override
    public void showUnsupportedLocation() {
        locationErrorText.setText(getString(R.string.unsupported_location_message));
        locationErrorText.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when posting is attempted before images finish uploading. The button stays in its busy
     * state and the flag records that posting should resume.
     */
    @Override
    public void showUploadWaitDialog() {
        dialog = new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.information))
                .content(getString(R.string.please_wait_until_all_images_finished))
                .positiveText(getString(R.string.ok))
                .show();
        postAdButton.setEnabled(false);
        postAdButton.setProgress(1);
        // onCaptureCancelled reads this flag and calls submitPosting again.
        requestModel.isShouldContinuePostingAd = true;
    }

    /**
     * Forces the extra section open, for example so a field inside it can be shown to the user.
     */
    @Override
    public void expandExtraParams() {
        requestModel.isDescriptionAndExtraParamShown = true;
        toggleExtraParams();
    }

    /**
     * Each show-error method below marks the field, scrolls to it and posts a failure event tagged
     * by whether this is an edit.
     */
    @Override
    public void showCategoryError() {
        categoryErrorText.setVisibility(View.VISIBLE);
        // getTop is relative to the scroll view's content, which is why it can be passed straight
        // to smoothScrollTo.
        scrollToY(categoryContainer.getTop());

        // Edits and new posts report validation failures under different tracking actions.
        String tag = editAd ? "trackerPostEditFailed" : "trackerPostFailed";
        eventBus.post(new TrackEvent(getContext(), "post", tag, 2,
                categoryErrorText.getText().toString(), requestModel));
    }

    /**
     * Shows the image error and scrolls to the image list; onImageUploadSucceeded hides it again.
     */
    @Override
    public void showImageError() {
        imageErrorText.setVisibility(View.VISIBLE);
        scrollToY(imageListContainer.getTop());

        String tag = editAd ? "trackerPostEditFailed" : "trackerPostFailed";
        eventBus.post(new TrackEvent(getContext(), "post", tag, 2,
                categoryErrorText.getText().toString(), requestModel));
    }

    /**
     * Phone field errors scroll to the phone container and focus the field so the message is seen.
     */
    @Override
    public void showPhoneError() {
        // Scrolling is deferred through scrollToY, so focus and the error are set within the same
        // pass.
        scrollToY(phoneNumberContainer.getTop());
        phoneLayout.requestFocus();
        phoneLayout.setError(getString(R.string.phone_number_is_required));

        String tag = editAd ? "trackerPostEditFailed" : "trackerPostFailed";
        eventBus.post(new TrackEvent(getContext(), "post", tag, 2,
                locationErrorText.getText().toString(), requestModel));
    }

    @Override
    public void showPhoneInvalidError() {
        scrollToY(phoneNumberContainer.getTop());
        phoneLayout.requestFocus();
        phoneLayout.setError(getString(R.string.phone_number_is_not_valid));

        String tag = editAd ? "trackerPostEditFailed" : "trackerPostFailed";
        eventBus.post(new TrackEvent(getContext(), "post", tag, 2,
                locationErrorText.getText().toString(), requestModel));
    }

    /**
     * Puts the required-location message into the same text view used for unsupported locations,
     * then reports it.
     */
    @Override
    public void showLocationError() {
        scrollToY(mapContainer.getTop());
        locationErrorText.setText(getString(R.string.location_is_required));
        locationErrorText.setVisibility(View.VISIBLE);

        String tag = editAd ? "trackerPostEditFailed" : "trackerPostFailed";
        eventBus.post(new TrackEvent(getContext(), "post", tag, 2,
                locationErrorText.getText().toString(), requestModel));
    }

    /**
     * Title errors use the same minimum-length message as the live check in afterTextChanged.
     */
    @Override
    public void showTitleError() {
        titleLayout.requestFocus();
        titleLayout.setError(getString(R.string.title_min_char_error));

        String tag = editAd ? "trackerPostEditFailed" : "trackerPostFailed";
        eventBus.post(new TrackEvent(getContext(), "post", tag, 2,
                getString(R.string.title_min_char_error), requestModel));
    }

    /**
     * Removes the success overlay, then lets the host end the posting flow.
     */
    @Override
    public void onClose() {
        hideSuccessFragment();
        if (listener != null) {
            listener.finishPosting();
        }
    }

    /**
     * Passes the stored ad from showSuccessFragment to the host.
     */
    @Override public void onUsePaidFeature() {
        if (listener != null) {
            listener.onAdCreated(adModel);
        }
    }

    /**
     * Reads and validates every field, records which parameter groups are valid, copies the text
     * fields into the request model, posts tracking events and hands the model to the post-ad
     * presenter. Validation flags are stored rather than acted on here; the presenter decides what
     * to report through the show-error callbacks.
     */
    protected void submitPosting() {
        ViewUtils.hideKeyboard(getActivity());

        // Every validator is called, even for hidden layouts, so each can update its own error
        // display.
        boolean priceValid = priceLayout.validate();
        boolean salaryValid = salaryLayout.validate();
        boolean mandatoryValid = mandatoryParamsLayout.isAllValid();
        boolean nonMandatoryValid = nonMandatoryParamsLayout.isAllValid();

        // The flags stored on the model are what the presenter checks.
        requestModel.isMandatoryCategoryParamsSaved = mandatoryValid;
        requestModel.isNonMandatoryCategoryParamsSaved = nonMandatoryValid;

        // An invalid price or salary counts against the mandatory group only when that layout is
        // visible. For example, a hidden salary layout that fails validation leaves the flag as
        // mandatoryValid decided.
        if (priceLayout.getVisibility() == View.VISIBLE && !priceValid ||
                salaryLayout.getVisibility() == View.VISIBLE && !salaryValid) {
            requestModel.isMandatoryCategoryParamsSaved = false;
        }

        // The text fields are only copied into the model here and in onSaveInstanceState.
        requestModel.title = titleLayout.getEditText().getText().toString();
        requestModel.description = descriptionLayout.getEditText().getText().toString();
        requestModel.phone = phoneLayout.getEditText().getText().toString();

        // Key for the condition parameter in the parameter map, built from its code and type
        // strings.
        ParamCodeTypeRequestModel conditionCodeType = new ParamCodeTypeRequestModel(
                "condition", "select", "enum");

        // Only when parameters exist and a condition was stored and a non-empty new condition
        // differs from it is the condition change tracked.
        if (requestModel.categoryParamKeyValueListModel != null
                && requestModel.categoryParamKeyValueListModel.params != null) {

            ParamKeyValueRequestModel conditionModel =
                    requestModel.categoryParamKeyValueListModel.params.get(conditionCodeType);

            if (conditionModel != null && !TextUtils.isEmpty(adCondition)
                    && !adCondition.equals(conditionModel.key)) {
                eventBus.post(new TrackEvent(getContext(), "post", "trackerPostEditCondition", 2,
                        requestModel));
            }
        }

        // A description is tracked only for new ads.
        if (!TextUtils.isEmpty(requestModel.description) && !editAd) {
            eventBus.post(new TrackEvent(getContext(), "post", "trackerPostDescription", 2,
                    requestModel));
        }

        // The model is set again because onViewStateRestored or onEditAdLoaded may have replaced
        // it since the presenter last received it.
        postAdPresenter.setRequestModel(requestModel);
        postAdPresenter.postAd();
    }

    /**
     * Stores the ad, shows the success overlay and replaces the success container with a fresh
     * success fragment; the overlay's visibility is what state saving uses to bring it back.
     */
    protected void showSuccessFragment(AdModel adModel) {
        this.adModel = adModel;
        successTransparentLayout.setVisibility(View.VISIBLE);
        // A new fragment is created each time, and replace drops any earlier one in the container.
        successFragment = createSuccessFragment(adModel);
        successFragment.setListener(this);
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.bounce_in, R.anim.anticipate_out)
                .replace(R.id.successFragmentContainer, successFragment)
                .commit();
    }

    /**
     * Removes the success fragment and hides its overlay, but only when a success fragment exists
     * and is not hidden.
     */
    protected void hideSuccessFragment() {
        if (successFragment != null && !successFragment.isHidden()) {
            successTransparentLayout.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction()
                    .remove(successFragment)
                    .commit();
        }
    }

    /**
     * Scrolls after pending UI work runs, so the target view's position reflects any visibility
     * change just made.
     */
    private void scrollToY(final int y) {
        // post queues the scroll on the view's message queue instead of running it now.
        scrollView.post(new Runnable() {
           @Override public void run() {
               scrollView.smoothScrollTo(0, y);
           }
       });
    }

    /**
     * Counts non-null fragments in the list plus all of their nested child fragments, skipping the
     * null slots the fragment manager's list can hold. For example, two fragments where one has a
     * single child give 3.
     */
    private int countFragments(List<Fragment> fragments, int count) {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    // Each nested count starts from zero and is added to the running total.
                    count += 1 + countFragments(fragment.getChildFragmentManager().getFragments(), 0);
                }
            }
        }
        return count;
    }

    /**
     * The capture and gallery retakes only act while the image container is visible.
     */
    public void retakeWithCamera() {
        if (!imageContainerFragment.isHidden()) {
            imageContainerFragment.captureImage();
        }
    }

    public void retakeFromGallery() {
        if (!imageContainerFragment.isHidden()) {
            imageContainerFragment.openGallery();
        }
    }

    /**
     * Passes the result on to PostingLocationPermissions so the location request can finish.
     */
    @Override public void onRequestPermissionsResult(final int requestCode,
            @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PostingLocationPermissions.onLocationPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Image uploads are done by the host, which receives the list position and the image request.
     */
    @Override public void onImageSelected(final int position, final ImageRequestModel item) {
        if (listener != null) {
            listener.uploadImage(position, item);
        }
    }

    /**
     * The parameter shadows the request model field, so this.requestModel is used for the posting
     * model. The first-picture event fires only for a new ad when the upload count is 1.
     */
    @Override public void onImageUploadSucceeded(ImageRequestModel requestModel,
            ImageUploadModel uploadModel, int size) {
        // For example, the first upload of a new ad reports size 1 and is tracked; in edit mode
        // adId is non-zero and nothing is tracked.
        if (adId == 0 && size == 1) {
            eventBus.post(new TrackEvent(getContext(), "post", "trackerPostFirstTimePicture", 2,
                    this.requestModel, requestModel, uploadModel));
        }
        imageErrorText.setVisibility(View.GONE);
    }

    /**
     * Closes the upload wait dialog and, if a post was waiting on uploads, submits again.
     */
    @Override public void onCaptureCancelled() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Set in showUploadWaitDialog; submitPosting runs the whole validation again.
        if (requestModel.isShouldContinuePostingAd) {
            submitPosting();
        }
    }

    /**
     * Forwards camera, gallery and presenter error callbacks from the child fragments to the host
     * when a listener is set.
     */
    @Override public void onPhotoCaptured(final Uri imageUri, String imagePath) {
        if (listener != null) {
            listener.launchCamera(imageUri, imagePath);
        }
    }

    /**
     * The gallery is opened only once the image container reports that its permission was granted.
     */
    @Override public void onGalleryPermissionGranted() {
        if (listener != null) {
            listener.openGallery();
        }
    }

    /**
     * Presenter request errors go to the host as a login-required dialog.
     */
    @Override public void onPresenterError(final BasePresenterImpl presenter, final RetrofitError e) {
        if (listener != null) {
            listener.showLoginRequiredDialog(presenter, e);
        }
    }

    /**
     * Only edit mode changes the label; new ads keep the button's own text.
     */
    private void updateSubmitButtonText() {
        if (editAd) {
            postAdButton.setText(getString(R.string.edit_ad));
        }
    }

    //region Interface
    public interface Listener {
        /**
         * Host side of the posting flow: paywall, image uploads, camera, gallery, location
         * selector, login dialog, handoff of a created ad and closing the flow.
         */
        void openPaywall(PostingRequestModel postingRequestModel);

        void uploadImage(int position, ImageRequestModel imageRequestModel);

        void launchCamera(Uri imageUri, String imagePath);

        void onAdCreated(AdModel adModel);

        void showLoginRequiredDialog(BasePresenterImpl basePresenter, RetrofitError retrofitError);

        void openLocationSelector(PostingRequestModel requestModel);

        void finishPosting();

        void openGallery();
    }

    //endregion
    @NeedsPermission({android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION})
    public void fetchLastLocation() {
        // Starts the last-location service; fixes arrive through onLocationUpdate while the
        // listener is registered.
        LastLocationService.start(getActivity());
    }

    /**
     * Explains why location is needed before the system prompt appears; tapping OK continues the
     * request.
     */
    @OnShowRationale({android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void showLocationRationale(final PermissionRequest request) {
        Activity activity = getActivity();
        // The snackbar needs the activity's content view, so it is skipped when the activity is
        // gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            Snackbar.make(activity.findViewById(android.R.id.content),
                    R.string.permission_location_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(final View view) {
                            // proceed continues to the system permission dialog, and the outcome
                            // comes back through onRequestPermissionsResult.
                            request.proceed();
                        }
                    }).show();
        }
    }
}
