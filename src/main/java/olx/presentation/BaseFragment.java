package olx.presentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import olx.presentation.dependency.HasComponent;

/**
 * Base screen part. Its component is injected when it is created, and its presenters are set up
 * once its activity is created. Subclasses override the hooks they use, under the names they use.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        injectComponent();
        initComponent();
        setupComponent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        initPresenters();
        setupPresenters();
        attachPresenters();
        bindPresenters();
        initViews();
        initialize();
    }

    protected void injectDependencies() {
    }

    protected void injectComponent() {
    }

    protected void initComponent() {
    }

    protected void setupComponent() {
    }

    protected void initPresenter() {
    }

    protected void initPresenters() {
    }

    protected void setupPresenters() {
    }

    protected void attachPresenters() {
    }

    protected void bindPresenters() {
    }

    protected void initViews() {
    }

    protected void initialize() {
    }

    /**
     * The component of the activity this fragment is in; the activity must implement HasComponent.
     */
    protected <C> C getComponent(Class<C> componentClass) {
        return componentClass.cast(((HasComponent<?>) getActivity()).getComponent());
    }

    /**
     * Pops the deepest back stack among the added fragments' child managers and this manager;
     * false when there is nothing to pop, so the activity handles Back itself.
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        if (fragmentManager.getFragments() != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null && fragment.isAdded() && handleBackPressed(fragment.getChildFragmentManager())) {
                    return true;
                }
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
