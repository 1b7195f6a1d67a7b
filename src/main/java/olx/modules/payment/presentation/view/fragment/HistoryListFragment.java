/*
 * Shows one paged list of payment transactions for a user and status, and requests further pages
 * as the list scrolls. The presenter comes from a TransactionHistoryComponent built from the
 * fragment arguments and loads page currentPage for userId. It answers through the HistoryView
 * callbacks: setPage stores the page count, showTransactionHistory appends rows, and the error
 * callbacks undo a pending page. While a later page loads, a null entry at the end of transactions
 * serves as a loading row. showTransactionHistory and cancelLoadMore both remove it and rely on
 * onLoadMore having added it.
 */
package olx.modules.payment.presentation.view.fragment;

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

import olx.modules.payment.R;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.data.model.response.TransactionHistory;
import olx.modules.payment.presentation.dependency.HasIabComponent;
import olx.modules.payment.presentation.dependency.components.TransactionHistoryComponent;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;
import olx.modules.payment.presentation.view.HistoryView;
import olx.modules.payment.presentation.view.adapter.TranAdapter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class HistoryListFragment extends BaseFragment implements HistoryView {
    TransactionHistoryComponent component;
    private RecyclerView recyclerView;
    private RelativeLayout loadIndicator;
    private LinearLayout errorLayout;
    private LinearLayout noResultContainer;
    private TranAdapter adapter;
    private Button errorButton;
    private List<Transaction> transactions;
    @Inject @Named TransactionHistoryPresenter presenter;
    private int userId;
    private String status;
    /**
     * One-based number of the page last requested; onCreateView resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Page count from setPage; while it is still 0, onLoadMore never requests another page.
     */
    private int totalPages;

    public static HistoryListFragment newInstance(String status, int userId) {
        HistoryListFragment frg = new HistoryListFragment();
        Bundle args = new Bundle();
        args.putString("HistoryListFragment.Args.Status", status);
        args.putInt("HistoryListFragment.Args.UserId", userId);
        frg.setArguments(args);
        return frg;
    }

    @Override
    protected void initialize() {
        // The presenter gets the loader manager before this fragment is attached as its view.
        presenter.initLoader(getLoaderManager());
        presenter.attachView(this);
    }

    @Override
    protected void setupComponent() {
        component = ((HasIabComponent) getActivity().getApplication()).getIabComponent().createTransactionHistoryComponent(
                new ActivityModule(getActivity()), new TransactionHistoryModule(getActivity(), getArguments()));
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        status = bundle.getString("HistoryListFragment.Args.Status");
        // A missing user id reads as 0; status is null if its key is absent.
        userId = bundle.getInt("HistoryListFragment.Args.UserId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_topup, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.topup_rv);
        loadIndicator = (RelativeLayout) view.findViewById(R.id.topup_loadIndicator);
        errorLayout = (LinearLayout) view.findViewById(R.id.errorLayout);
        noResultContainer = (LinearLayout) view.findViewById(R.id.noresultlContainer);
        errorButton = (Button) view.findViewById(R.id.errorButton);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        transactions = new ArrayList<>();
        // A rebuilt view starts again from page 1 with an empty list, which matches the first load
        // in onActivityCreated.
        currentPage = 1;
        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the error panel; no reload is made.
                errorLayout.setVisibility(View.GONE);
            }
        });

        adapter = new TranAdapter(getActivity().getApplicationContext(), recyclerView, transactions, status);
        adapter.setOnLoadMoreListener(new TranAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPages 3 and currentPage 1, this raises currentPage to 2, appends the
                // null loading row and asks for page 2; at currentPage 3 nothing happens.
                if(currentPage < totalPages) {
                    currentPage++;

                    // Placeholder row shown while the next page loads
                    transactions.add(null);
                    adapter.notifyItemInserted(transactions.size() - 1);
                    presenter.loadHistory(userId, currentPage);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        

        return view;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.loadHistory(userId, currentPage);
    }

    @Override
    public void showTransactionHistory(TransactionHistory transactionHistory) {
        // Remove loading item
        if (currentPage != 1) {
            transactions.remove(transactions.size() - 1);
            adapter.notifyItemRemoved(transactions.size());
        }
        transactions.addAll(transactionHistory.getTransactionList());
        adapter.notifyDataSetChanged();
        // The adapter's loading state is reset after the new rows are in, here on success and in
        // cancelLoadMore on failure.
        adapter.resetLoading();
    }

    @Override
    public void setPage(int pages) {
        totalPages = pages;
    }

    @Override
    public void showEmptyState() {
        noResultContainer.setVisibility(View.VISIBLE);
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
        // Each error callback prints the trace, rolls back a pending page through cancelLoadMore,
        // then shows a short toast from a string resource.
        error.printStackTrace();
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

    private void cancelLoadMore() {
        // Acts only when a later page's null row is still last. It drops that row, steps
        // currentPage back so the same page is requested next time, and resets loading. On page 1,
        // or with no placeholder, nothing changes.
        if (currentPage != 1 && !transactions.isEmpty() && transactions.get(transactions.size() - 1) == null) {
            transactions.remove(transactions.size() - 1);
            adapter.notifyItemRemoved(transactions.size());
            currentPage--;
            adapter.resetLoading();
        }
    }
}
