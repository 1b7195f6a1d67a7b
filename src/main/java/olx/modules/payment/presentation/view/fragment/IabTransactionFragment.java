/*
 * Runs a product purchase screen: the injected ProductAdapter lists products, and the user picks
 * one and accepts the terms. Three presenters carry the purchase. onActivityCreated starts
 * presenter.load, and Pay hands the chosen product to presenter.setProduct and refreshView. Each
 * later callback forwards to the next step: showPurchaseComplete asks devPayloadPresenter for a
 * payload, showDevPayload passes a payload to startPurchase, showPurchaseResult keeps the purchase
 * and posts purchase logs, showPurchaseLogs consumes it when the logs are accepted, and
 * showConsumeResult posts payment logs. The chosen product, product data and agreement flag are
 * kept in the saved-state bundle.
 */
package olx.modules.payment.presentation.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.payment.R;
import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.presentation.dependency.components.IabTransactionComponent;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.DevPayloadView;
import olx.modules.payment.presentation.view.IabTransactionView;
import olx.modules.payment.presentation.view.PostPurchaseLogView;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class IabTransactionFragment extends BaseFragment implements DevPayloadView, IabTransactionView, PostPurchaseLogView {

    @Inject @Named
    public IabTransactionPresenter presenter;

    @Inject @Named
    DevPayloadPresenter devPayloadPresenter;

    @Inject @Named
    public ProductAdapter productAdapter;

    @Inject @Named
    IabHelper iabHelper;

    @Inject @Named
    PostPurchaseLogPresenter postPurchaseLogPresenter;

    @Inject
    DevPayloadRequestModel devPayloadRequest;

    /**
     * Set by showPurchaseResult and read by showPurchaseLogs, which consumes this same purchase.
     */
    public Purchase purchase;
    public RecyclerView recyclerView;
    public RelativeLayout loadIndicator;
    public LinearLayout errorLayout;
    public Button errorButton;
    /**
     * Product picked in the list; while it is null, Pay only shows a toast.
     */
    private Product selectedProduct;
    /**
     * Last value passed to showProductData or restored from the bundle; getSelectedProduct returns
     * this, not selectedProduct.
     */
    private ProductData productData;
    /**
     * Agreement state from onAgreementChanged, which isPurchasing reports.
     */
    private boolean tncAccepted;

    public static IabTransactionFragment newInstance() {
        return new IabTransactionFragment();
    }

    @Override
    public void showProductData(ProductData productData) {
        this.productData = productData;
    }

    @Override
    public ProductData getSelectedProduct() {
        return productData;
    }

    @Override
    public boolean isPurchasing() {
        return tncAccepted;
    }

    public void setTncAccepted(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps injected presenters and fields across configuration
        // changes; when the fragment is rebuilt instead, the bundle below restores state under the
        // same keys onSaveInstanceState writes.
        setRetainInstance(true);
        if(savedInstanceState != null) {
            selectedProduct = savedInstanceState.getParcelable("SELPRODUCT");
            tncAccepted = savedInstanceState.getBoolean("TNC");
            productData = savedInstanceState.getParcelable("PRODUCT");
            showProductData(productData);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null ) {
            outState.putParcelable("SELPRODUCT", selectedProduct);
            outState.putParcelable("PRODUCT", productData);
            outState.putBoolean("TNC", tncAccepted);
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_topup, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.topup_rv);
        loadIndicator = (RelativeLayout) view.findViewById(R.id.topup_loadIndicator);
        errorLayout = (LinearLayout) view.findViewById(R.id.errorLayout);
        errorButton = (Button) view.findViewById(R.id.errorButton);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setVisibility(View.GONE);
                // The error panel's button closes the whole activity rather than retrying.
                IabTransactionFragment.this.getActivity().finish();
            }
        });

        productAdapter.setListener(new ProductAdapter.ListAction() {
            @Override
            public void onProductSelected(Product product) {
                selectedProduct = product;
                // Redraws all rows after the pick changes.
                productAdapter.notifyDataSetChanged();

            }

            @Override
            public void onHelpClick() {
                // Help and tnc clicks go to the empty protected hooks below, which a subclass can
                // override.
                onPrimaryAction();
            }

            @Override
            public void onTncClick() {
                onSecondaryAction();
            }

            @Override
            public void onPayClick(Product product) {
                // Uses the product remembered from onProductSelected, not the product passed into
                // this callback.
                if (selectedProduct != null) {
                    presenter.setProduct(selectedProduct);
                    presenter.refreshView();
                } else
                    Toast.makeText(getActivity().getApplicationContext(), R.string.select_nominal, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgreementChanged(boolean tncAccepted) {
                setTncAccepted(tncAccepted);
            }
        });
        recyclerView.setAdapter(productAdapter);
        return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        presenter.load();
	}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result reaches super.onActivityResult only when handleActivityResult returns true.
        if (presenter.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initialize() {
        // Each presenter gets the loader manager before its view is attached, and the purchase
        // presenter also receives the injected iabHelper.
        presenter.initLoader(getLoaderManager());
        presenter.attachView(this);
        presenter.setIabHelper(iabHelper);
        devPayloadPresenter.initLoader(getLoaderManager());
        devPayloadPresenter.attachView(this);
        postPurchaseLogPresenter.initLoader(getLoaderManager());
        postPurchaseLogPresenter.attachView(this);
    }

    @Override
    protected void setupComponent() {
        // Fills all six injected fields from the IabTransactionComponent returned by the base
        // class's getComponent.
        getComponent(IabTransactionComponent.class).inject(this);
    }

    @Override
    public void showPurchaseStart() {
        // Refreshes the list only while the fragment is attached to an activity.
        if (isAdded())
            productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showConsumeStart() {
        // Reports the device as unsupported and closes the activity.
        Toast.makeText(getActivity().getApplicationContext(), R.string.device_not_supported, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void showPurchaseError(String buttonText, String errorMessage) {
        // Builds a centred black TextView for the message and shows it in an AlertDialog with 100
        // pixels of top spacing; a null buttonText leaves the dialog with no button.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        TextView errorMsg = new TextView(getActivity());
        errorMsg.setText(errorMessage);
        errorMsg.setTextColor(getResources().getColor(R.color.black));
        errorMsg.setGravity(Gravity.CENTER_HORIZONTAL);
        errorMsg.setLayoutParams(lp);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()).setView(errorMsg, 0, 100, 0, 0);
        if (buttonText != null) {
            dialog.setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    /**
     * Empty hooks that the help and tnc rows route to.
     */
    protected void onPrimaryAction() {
    }

    protected void onSecondaryAction() {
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
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        // All three error callbacks toast the exception's message and reveal the error panel,
        // whose button then finishes the activity.
        Toast.makeText(getActivity().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        Toast.makeText(getActivity().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        errorLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        Toast.makeText(getActivity().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDevPayload(String devPayload) {
        presenter.startPurchase(devPayload);

    }

    @Override
    public void showPurchaseComplete() {
        // Darkens the loading overlay with black50, then asks devPayloadPresenter for a payload
        // using the injected request model.
        loadIndicator.setBackgroundColor(getResources().getColor(R.color.black50));
        devPayloadPresenter.load(devPayloadRequest);
    }

    @Override
    public void showPurchaseResult(Purchase purchase) {
        this.purchase = purchase;
        postPurchaseLogPresenter.loadPurchaseLogs(purchase);
    }

    @Override
    public void showPurchaseLogs(PurchaseLogs purchaseLogs) {
        // Status "ok" consumes the purchase, and so does the description "Order ID already
        // processed" under any other status. Any other description is toasted, and the activity
        // finishes with RESULT_CANCELED. For example, status "error" with a null description
        // cancels and finishes without a toast.
        if ((purchaseLogs.getStatus().equals("ok"))) {
            presenter.consumePurchase(purchase);
        } else {
            if (purchaseLogs.getDescription()!= null) {
                if ((purchaseLogs.getDescription().equals("Order ID already processed"))) {
                    presenter.consumePurchase(purchase);
                }
                else {
                    Toast.makeText(getActivity().getApplicationContext(), purchaseLogs.getDescription(), Toast.LENGTH_SHORT).show();
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            } else {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        }
    }

    @Override
    public void showConsumeResult(Purchase purchase) {
        // After consumption, the same purchase is posted again as payment logs.
        postPurchaseLogPresenter.loadPaymentLogs(purchase);
    }

    @Override
    public void showPurchaseLogError(PurchaseLogs purchaseLogs) {

    }

}
