/*
 * Category picker page that can nest itself: a category with children opens another instance in
 * the child container, on the child back stack. Every level shares the same Listener, and each
 * child reports picks to its parent through OnCategorySelectedListener, so selections bubble up to
 * the top. The back button pops one level, or hands back to the listener when no level is left;
 * cancel closes through the listener. Dependencies come from a subcomponent built in
 * injectDependencies and dropped in onDestroy.
 */
package olx.modules.filter.presentation.view;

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
import olx.modules.filter.R;
import olx.modules.filter.dependency.components.FilterCategoryFragmentComponent;
import olx.modules.filter.dependency.components.FilterComponent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

public class FilterCategoryFragment extends CategoryFragment implements View.OnClickListener, CategoryFragment.OnCategorySelectedListener {
    protected FilterCategoryFragmentComponent filterComponent;
    TextView titleView;
    ImageButton backButton;
    Button cancelButton;
    /**
     * Not saved with the fragment state, so after recreation it stays null until setListener is
     * called again.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Either argument may be null; its key is then left out of the arguments Bundle, and readers
     * of "category" must handle a missing value.
     */
    public static FilterCategoryFragment newInstance(CategoryModel category, List<Integer> preSelectedCategories) {
        FilterCategoryFragment fragm = new FilterCategoryFragment();
        Bundle b = new Bundle();
        if (category != null)
            b.putParcelable("category", category);

        if (preSelectedCategories != null)
            b.putSerializable("preSelectedCategories", (Serializable) preSelectedCategories);
        fragm.setArguments(b);
        return fragm;
    }

    public static FilterCategoryFragment createEmpty() {
        return newInstance(null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void injectDependencies() {
        // Builds a subcomponent from the activity plus the category modules supplied by the base
        // class, then injects this fragment; getActivity() must be non-null at this point.
        filterComponent =
                ((ComponentContainer) getActivity().getApplication())
                        .getComponent(FilterComponent.class)
                        .filterCategoryFragmentComponent(
                                new ActivityModule(getActivity()),
                                createCategoryCacheModule(),
                                createGetCategoryModule(),
                                createGetCategoriesModule(),
                                createCategoryViewModule());
        filterComponent.injectFilterCategoryFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        titleView = (TextView) v.findViewById(R.id.tvCategoryTitle);
        backButton = (ImageButton) v.findViewById(R.id.btnCategoryBack);
        cancelButton = (Button) v.findViewById(R.id.btnCategoryCancel);

        // onClick compares tags by reference, which matches only because these same string
        // literals are used there.
        cancelButton.setTag("cancel");
        cancelButton.setOnClickListener(this);

        backButton.setTag("back");
        backButton.setOnClickListener(this);

        // A restored child page has lost its listeners; attaching this fragment and listener
        // again keeps picks propagating up the levels.
        if (savedInstanceState != null) {
            FilterCategoryFragment childFragment = (FilterCategoryFragment) getChildFragmentManager().findFragmentById(R.id.categoryChildContainer);
            if (childFragment != null) {
                childFragment.setOnCategorySelectedListener(this);
                childFragment.setListener(listener);
            }
        }
        return v;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Bundle b = getArguments();
        // The title is set only when a "category" argument exists; a page made by createEmpty
        // leaves titleView untouched.
        if (b != null) {

            CategoryModel category = b.getParcelable("category");
            if (category != null)
                titleView.setText(category.getLocalizedName());
        }
    }

    @Override
    public void onDestroy() {
        filterComponent = null;
        super.onDestroy();
    }

    /**
     * Interface definition for a callback to be invoked when the backButton or cancel is clicked.
     */
    public interface Listener {
        void onBackPressed();

        void onClose();

        void onCategoryPicked(CategoryModel categoryPath);

        void onCategoryChanged(CategoryModel categoryPath);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() == "back") {
            // With no back stack entries left, back is handed to listener; otherwise one nested
            // level is popped.
            if (listener != null && getFragmentManager().getBackStackEntryCount() == 0) {
                listener.onBackPressed();
            } else {
                // getFragmentManager() is the manager holding this page, so for a nested page it
                // is the parent's child manager, and popping removes this page.
                getFragmentManager().popBackStack();
            }
        } else {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    /**
     * onCategorySelected maps to onCategoryPicked and onCategoryLeafSelected maps to
     * onCategoryChanged; both do nothing while no listener is set.
     */
    @Override
    public void onCategorySelected(CategoryModel categoryPath) {
        if (listener != null) {
            listener.onCategoryPicked(categoryPath);
        }
    }

    @Override
    public void onCategoryLeafSelected(CategoryModel categoryPath) {
        if (listener != null) {
            listener.onCategoryChanged(categoryPath);
        }
    }

    /**
     * Pushes a child page for category and passes on the pre-selected ids, the list type, the
     * listener and this page as selection listener, so the child behaves like this page one level
     * deeper.
     */
    @Override
    protected void openChildCategories(CategoryModel category) {
        FilterCategoryFragment fragment = FilterCategoryFragment.newInstance(category, getPreSelectedCategories());
        fragment.setOnCategorySelectedListener(this);
        fragment.setListener(listener);
        fragment.setCategoryListType(getCategoryListType());
        android.support.v4.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.categoryChildContainer,
                fragment);
        transaction.addToBackStack("filterCategoryFragment");
        // commitAllowingStateLoss avoids an exception when called after the state is saved, but
        // the new level may then be missing after recreation.
        transaction.commitAllowingStateLoss();
    }

}
