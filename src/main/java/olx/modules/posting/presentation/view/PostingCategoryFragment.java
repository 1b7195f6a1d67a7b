/*
 * Shows one level of the posting category tree on top of CategoryFragment and nests each deeper
 * level as a child fragment of itself. newInstance packs the parent category and pre-selected ids
 * into the arguments, injectDependencies builds a subcomponent from the application's
 * PostingComponent, and onCreateView wires the back and cancel buttons. Selections and button
 * presses go to an outer Listener, which each nested level receives from its parent. Back presses
 * pop nested levels before they reach Listener.onBack.
 */
package olx.modules.posting.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.presentation.view.CategoryFragment;
import olx.modules.posting.R;
import olx.modules.posting.dependency.components.PostingCategoryFragmentComponent;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

public class PostingCategoryFragment extends CategoryFragment implements View.OnClickListener,
        CategoryFragment.OnCategorySelectedListener {
    protected PostingCategoryFragmentComponent postingCategoryComponent;
    /**
     * A plain field, not kept in the arguments or saved state, so it is lost when the fragment is
     * recreated and has to be set again (see onCreateView).
     */
    private Listener postingListener;
    private ImageButton backButton;
    private Button cancelButton;
    private TextView titleView;

    public interface Listener {
        void onBack();

        void onCancel();

        void onCategoryLeafSelected(CategoryModel categoryModel);

        void onCategorySelected(CategoryModel categoryModel);
    }

    /**
     * Either argument may be null; that key is then left out of the Bundle, and
     * onViewStateRestored sets no title. The list is cast to Serializable, so it must be a
     * serializable List implementation such as ArrayList, or the cast throws.
     */
    public static PostingCategoryFragment newInstance(CategoryModel category, List<Integer> preSelectedCategories) {
        PostingCategoryFragment fragment = new PostingCategoryFragment();
        Bundle bundle = new Bundle();
        if (category != null) {
            bundle.putParcelable("category", category);
        }
        if (preSelectedCategories != null) {
            bundle.putSerializable("preSelectedCategories", (Serializable) preSelectedCategories);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PostingCategoryFragment newEmptyInstance() {
        return newInstance(null, null);
    }

    public void setListener(Listener listener) {
        this.postingListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void injectDependencies() {
        // The application must implement ComponentContainer, or this cast throws
        // ClassCastException.
        this.postingCategoryComponent = ((ComponentContainer) getActivity().getApplication()).getComponent(PostingComponent.class).plusCategoryFragment(new ActivityModule(getActivity()), createCategoryCacheModule(), createGetCategoryModule(), createGetCategoriesModule(), createCategoryViewModule());
        this.postingCategoryComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.titleView = (TextView) view.findViewById(R.id.tvCategoryTitle);
        this.backButton = (ImageButton) view.findViewById(R.id.btnCategoryBack);
        this.cancelButton = (Button) view.findViewById(R.id.btnCategoryCancel);
        // The tags let onClick tell the two buttons apart while both share this fragment as their
        // click listener.
        this.cancelButton.setTag("cancel");
        this.cancelButton.setOnClickListener(this);
        this.backButton.setTag("back");
        this.backButton.setOnClickListener(this);
        // After recreation the child FragmentManager restores the nested level on its own, but
        // that level's listener fields are empty, so they are pointed again at this fragment and
        // its posting listener.
        if (savedInstanceState != null) {
            PostingCategoryFragment categoryChildFragment = (PostingCategoryFragment) getChildFragmentManager().findFragmentById(R.id.categoryChildContainer);
            if (categoryChildFragment != null) {
                categoryChildFragment.setOnCategorySelectedListener(this);
                categoryChildFragment.setListener(this.postingListener);
            }
        }
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            CategoryModel category = (CategoryModel) arg.getParcelable("category");
            if (category != null) {
                this.titleView.setText(category.getLocalizedName());
            }
        }
    }

    @Override
    public void onDestroy() {
        this.postingCategoryComponent = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() == "back") {
            // Back pops a nested level while this fragment's manager still has entries. Only at
            // the top level, with a listener set, does it leave through onBack; with no listener
            // it just pops.
            if (this.postingListener == null || getFragmentManager().getBackStackEntryCount() != 0) {
                getFragmentManager().popBackStack();
            } else {
                this.postingListener.onBack();
            }
        } else if (this.postingListener != null) {
            this.postingListener.onCancel();
        }
    }

    @Override
    public void onCategorySelected(CategoryModel category) {
        if (this.postingListener != null) {
            this.postingListener.onCategorySelected(category);
        }
    }

    @Override
    public void onCategoryLeafSelected(CategoryModel category) {
        if (this.postingListener != null) {
            this.postingListener.onCategoryLeafSelected(category);
        }
    }

    @Override
    protected void openChildCategories(CategoryModel category) {
        // Each nested level gets the same pre-selected ids, list type and posting listener. It
        // reports its selections back to this fragment, which forwards them outward.
        PostingCategoryFragment categoryFragment = newInstance(category, getPreSelectedCategories());
        categoryFragment.setOnCategorySelectedListener(this);
        categoryFragment.setListener(this.postingListener);
        categoryFragment.setCategoryListType(getCategoryListType());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // TRANSIT_FRAGMENT_OPEN
        transaction.setTransition(4097);
        transaction.replace(R.id.categoryChildContainer, categoryFragment);
        // This back stack entry is what lets the back button in onClick return to this level.
        transaction.addToBackStack("postingCategoryFragment");
        transaction.commit();
    }
}
