/*
 * Shows one transaction as a single row: number, date, price, a title and description, a type icon
 * and a status label with icon, plus a button that opens the transaction history screen.
 * newInstance stores the transaction in the argument bundle under the key "trans", and
 * onCreateView reads it back and looks up every view. onActivityCreated then fills those views, so
 * it depends on onCreateView having run first. The transaction's type string chooses both where
 * the title comes from and which icon is shown, and its status string chooses the status text and
 * drawable.
 */
package olx.modules.payment.presentation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import olx.modules.payment.R;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.presentation.view.activity.HistoryTransactionActivity;
import olx.presentation.BaseFragment;

public class LastTransactionFragment extends BaseFragment {
    private Transaction transaction;
    private TextView transNumberView;
    private TextView dateView;
    private ImageView promoIconView;
    private TextView adsTitleView;
    private TextView adsDescView;
    private TextView statusView;
    private TextView priceView;
    private Button showHistoryButton;


    /**
     * The transaction goes into the argument bundle rather than a field, so the fragment can
     * rebuild it from its arguments whenever the system recreates it.
     */
    public static LastTransactionFragment newInstance(Transaction transaction) {
        LastTransactionFragment fragment = new LastTransactionFragment();
        Bundle args = new Bundle();
        args.putParcelable("trans", transaction);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_last_transaction, container, false);
        // getArguments() is null unless setArguments ran, so a fragment created without
        // newInstance fails here.
        transaction = (Transaction) getArguments().getParcelable("trans");

        transNumberView = (TextView) view.findViewById(R.id.rowTransaction_tvTransNumber);
        dateView = (TextView) view.findViewById(R.id.rowTransaction_tvDate);
        promoIconView = (ImageView) view.findViewById(R.id.rowTransaction_ivPromoType);
        adsTitleView = (TextView) view.findViewById(R.id.rowTransaction_tvAdsTitle);
        adsDescView = (TextView) view.findViewById(R.id.rowTransaction_tvAdsDesc);
        statusView = (TextView) view.findViewById(R.id.rowTransaction_tvTransStatus);
        priceView = (TextView) view.findViewById(R.id.rowTransaction_tvPromoPrice);
        showHistoryButton = (Button) view.findViewById(R.id.btn_show_transaction_history);
        showHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTransactionHistory();
            }
        });

        return view;
    }

    /**
     * Protected, so a subclass can change where the history button leads; this version hands the
     * host activity to HistoryTransactionActivity.start.
     */
    protected void openTransactionHistory() {
        HistoryTransactionActivity.start(getActivity());
    }

    /**
     * Runs after onCreateView, so the view fields and the transaction are already set. getType()
     * and getStatus() must be non-null, because equals is called on them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        transNumberView.setText(transaction.getTransactionNumber());
        dateView.setText(transaction.getDate());
        priceView.setText(transaction.getPrice());
        // Top-up and refund rows get a fixed title, an empty description and their own icon, and
        // they never call getAd(). Every other type reads the ad's title and description, so for
        // those types getAd() must be non-null.
        if(transaction.getType().equals("Top Up Wallet")){
            adsTitleView.setText("TOP UP SALDO");
            adsDescView.setText("");
            promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.top_up_wallet));
        }else if(transaction.getType().equals("Admin mengembalikan uang")){
            adsTitleView.setText("SALDO REFUND");
            adsDescView.setText("");
            promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.refund_ic));
        }else{
            adsTitleView.setText(transaction.getAd().getTitle());
            adsDescView.setText(transaction.getAd().getDescription());

        // A type that matches none of the six cases leaves the icon as the layout defined it. For
        // example, a type of "Other" sets the ad title and description but changes no image.
        switch(transaction.getType()){
            case "Sundul Iklan":
                promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.sunduliklan_ic));
                break;
            case "Sundul Plus":
                promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.sundulplus_ic));
                break;
            case "Top Listing":
                promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.toplisting_ic));
                break;
            case "Latar kuning":
                promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.latarkuning_ic));
                break;
            case "Label Istimewa":
                promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.istimewa_ic));
                break;
            case "Pasang Ulang":
                promoIconView.setImageDrawable(getResources().getDrawable(R.drawable.pasang_ulang_ic));
                break;
        }
        }

        // "success" shows "Transaksi Sukses" with the success icon, and "invalid" shows "invalid"
        // with the fail icon. Any other status shows "pending" and clears the drawables, since 0
        // means no drawable on each side.
        if(transaction.getStatus().equals("success")){
            statusView.setText("Transaksi Sukses");
            statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sukses_ic,0,0,0);
        }
        else if(transaction.getStatus().equals("invalid")){
            statusView.setText("invalid");
            statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fail_tc_ic,0,0,0);
        }
        else{
            statusView.setText("pending");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }

    }

    /**
     * The fragment only renders the transaction it was given, so it has no presenters to set up.
     */
    @Override
    protected void initPresenters() {

    }

    @Override
    protected void injectDependencies() {

    }
}
