/*
 * Shows the ads of one seller by configuring a child AdListFragment from its layout, and passes
 * selected items on to an optional Listener. The seller id travels from newInstance through the
 * fragment arguments to onCreate, then into the child list in onCreateView. The list is refreshed
 * in onViewStateRestored only on a fresh start, not when earlier state is being restored.
 */
package sea.olxsulley.listing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.listing.presentation.view.AdListFragment;
import olx.presentation.BaseFragment;

import sea.olxsulley.R;

public class OlxIdSellerListingFragment extends BaseFragment implements AdListFragment.Listener {
    private int sellerId;
    private AdListFragment adListFragment;

    public interface Listener {
        void onItemSelected(AdItem adItem);
    }


    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * The value is stored under the "sellerId" key that onCreate reads back; a fragment created
     * without arguments keeps sellerId at 0.
     */
    public static OlxIdSellerListingFragment newInstance(int category) {
        OlxIdSellerListingFragment fragment = new OlxIdSellerListingFragment();
        Bundle args = new Bundle();
        args.putInt("sellerId", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sellerId = args.getInt("sellerId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_seller_listing, container, false);
        // The child fragment must already exist once the layout is inflated; setUserId runs here,
        // before any refresh, so the first load is for this seller.
        adListFragment = (AdListFragment) getChildFragmentManager().findFragmentById(R.id.ad_list_fragment);
        adListFragment.setListener(this);
        adListFragment.setUserId(sellerId);
        adListFragment.setTopListing("0");
        return view;
    }

    @Override
    protected void setupComponent() {
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView has assigned adListFragment; a null bundle means a fresh start,
        // so the first load is triggered here exactly once.
        if (savedInstanceState == null) {
            adListFragment.refresh();
        }
    }

    @Override
    public void onListLoaded(AdListRequestModel requestModel, AdList adList) {

    }

    @Override
    public void onItemSelected(AdItem item) {
        // Selections are dropped when no listener has been set.
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public void onRefreshRequested() {

    }
}
