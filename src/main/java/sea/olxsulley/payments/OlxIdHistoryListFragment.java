/*
 * Shows a user's payment transaction history as a paged list and serves as the presenter's
 * HistoryView. Page 1 is requested in onActivityCreated unless saved rows are restored. Each page
 * passed to showTransactionHistory is flattened into date header rows, each followed by that
 * date's transactions. The adapter's load-more callback requests the next page while currentPage
 * is below the total from setPage, and a null row at the end marks that request as in flight. On
 * success that row is removed before the data is added; on any error it is removed and the page
 * counter steps back.
 */
package sea.olxsulley.payments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.data.model.response.TransactionGroupByDate;
import olx.modules.payment.data.model.response.TransactionHistory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;
import olx.modules.payment.presentation.view.HistoryView;
import olx.modules.payment.presentation.view.adapter.TranAdapter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.payment.OlxIdIabComponent;
import sea.olxsulley.dependency.components.payment.OlxIdTransactionHistoryComponent;

public class OlxIdHistoryListFragment extends BaseFragment implements HistoryView {
    /**
     * Supplied by injectDependencies; initialize then hands it the loader manager and this view.
     */
    @Inject
    @Named
    protected TransactionHistoryPresenter presenter;

    protected OlxIdTransactionHistoryComponent component;

    private RelativeLayout loadIndicator;

    private int userId;
    private String status;
    /**
     * One-based number of the last page requested. It starts at 1, rises on each load-more and
     * falls back when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * Total page count from setPage. It stays 0 until the presenter reports it, which blocks
     * load-more.
     */
    private int totalPages;
    private LinearLayout errorLayout;
    private LinearLayout noResultLayout;

    private OlxIdHistoryTransactionListAdapter adapter;
    /**
     * Rows handed to the adapter: date header entries, each followed by its transactions, plus a
     * null placeholder at the end while the next page is loading.
     */
    private List<Transaction> transactions = new ArrayList<>();

    public static OlxIdHistoryListFragment newInstance(
            String status, int userId) {
        OlxIdHistoryListFragment fragment = new OlxIdHistoryListFragment();
        Bundle args = new Bundle();
        args.putString("HistoryListFragment.Args.Status", status);
        args.putInt("HistoryListFragment.Args.UserId", userId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Uses the injected presenter, so injectDependencies must already have run.
     */
    @Override
    protected void initialize() {
        presenter.initLoader(getLoaderManager());
        presenter.attachView(this);
    }

    @Override
    protected void injectDependencies() {
        // Builds a component for this fragment from the application-wide payment component,
        // passing the fragment's arguments to the history module.
        component = ((OlxIdApplication) getActivity().getApplication())
            .getComponent(OlxIdIabComponent.class).createTransactionHistoryComponent(
                new ActivityModule(getActivity()),
                new TransactionHistoryModuleOpenApi2(getActivity(), getArguments()));
        component.injectMembers(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        status = args.getString("HistoryListFragment.Args.Status");
        userId = args.getInt("HistoryListFragment.Args.UserId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_topup, container, false);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.topup_rv);
        loadIndicator = (RelativeLayout) rootView.findViewById(R.id.topup_loadIndicator);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.errorLayout);
        noResultLayout = (LinearLayout) rootView.findViewById(R.id.noresultlContainer);
        Button errorButton = (Button) rootView.findViewById(R.id.errorButton);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh list on each view creation, so rows from a previous view are not handed to the
        // new adapter.
        transactions = new ArrayList<>();

        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button only hides the error panel and does not request data again.
                errorLayout.setVisibility(View.GONE);
            }
        });

        adapter = new OlxIdHistoryTransactionListAdapter(getActivity().getApplicationContext(), recyclerView, transactions, status);
        adapter.setOnLoadMoreListener(new TranAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fetches only while pages remain. With currentPage 1 and totalPages 3, the next
                // two calls request pages 2 and 3, and a third call does nothing. The placeholder
                // is added first so that showTransactionHistory or cancelLoadMore can remove it.
                if (currentPage < totalPages) {
                    currentPage++;
                    transactions.add(null);
                    adapter.notifyItemInserted(transactions.size() - 1);
                    presenter.loadHistory(userId, currentPage);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the saved rows are restored without a network request; on a first
        // start, page 1 is fetched.
        if (savedInstanceState != null) {
            ArrayList transactionList = savedInstanceState.getParcelableArrayList("HistoryListFragment.StateList");

            if (transactionList != null) {
                adapter.setTransactions(transactionList);
                adapter.notifyDataSetChanged();
            }
        } else {
            presenter.loadHistory(userId, currentPage);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's rows under the key read back in onActivityCreated; the cast assumes
        // the list is an ArrayList.
        outState.putParcelableArrayList("HistoryListFragment.StateList", (ArrayList) adapter.getTransactions());
    }

    @Override
    public void showTransactionHistory(TransactionHistory transactionHistory) {
        // After page 1, the last row is the placeholder added by onLoadMore. After removal the old
        // index equals the new size, so with 11 rows the placeholder at index 10 is removed and
        // position 10 is notified.
        if (currentPage != 1) {
            transactions.remove(transactions.size() - 1);
            adapter.notifyItemRemoved(transactions.size());
        }

        List<TransactionGroupByDate> transactionGroupByDateList = transactionHistory.getTransactionListByDate();
        // Each date group adds a header built from its date, then its transactions, so groups of 3
        // and 1 transactions append 6 rows.
        for (int i = 0; i < transactionGroupByDateList.size(); i++) {
            transactions.add(new Transaction(transactionGroupByDateList.get(i).date));
            transactions.addAll(transactionGroupByDateList.get(i).getTransactions());
        }

        adapter.notifyDataSetChanged();
        adapter.resetLoading();
    }

    @Override
    public void setPage(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void showEmptyState() {
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        loadIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        loadIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        error.printStackTrace();
        // Any pending load-more is rolled back before the message is shown.
        cancelLoadMore();
        Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        error.printStackTrace();
        cancelLoadMore();
        Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.error_no_internet_on_categories), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        error.printStackTrace();
        cancelLoadMore();
        Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
    }

    /**
     * Acts only while a load-more is pending, that is, past page 1 with the null placeholder last.
     * It removes the placeholder and steps the page back, so if page 3 fails the counter returns
     * to 2 and the next load-more asks for page 3 again.
     */
    private void cancelLoadMore() {
        if (currentPage != 1 && !transactions.isEmpty() && transactions.get(transactions.size() - 1) == null) {
            transactions.remove(transactions.size() - 1);
            adapter.notifyItemRemoved(transactions.size());
            currentPage--;
            adapter.resetLoading();
        }
    }
}
