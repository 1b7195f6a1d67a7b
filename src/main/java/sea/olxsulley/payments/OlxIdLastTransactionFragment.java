/*
 * Shows a single transaction handed in as a Parcelable. onCreateView inflates the layout and reads
 * the transaction, then onActivityCreated fills in the number, date, price, title, description,
 * type icon and status. The fragment has no injected members or presenters, and its one button
 * opens the transaction history activity.
 */
package sea.olxsulley.payments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import olx.modules.payment.data.model.response.Transaction;
import olx.presentation.BaseFragment;

import sea.olxsulley.R;

public class OlxIdLastTransactionFragment extends BaseFragment {

  @BindView(R.id.rowTransaction_tvTransNumber) protected TextView tvTransactionNumber;
  @BindView(R.id.rowTransaction_tvDate) protected TextView tvTransactionDate;
  @BindView(R.id.rowTransaction_ivPromoType) protected ImageView ivPromoType;
  @BindView(R.id.rowTransaction_tvTitle) protected TextView tvAdsTitle;
  @BindView(R.id.rowTransaction_tvDesc) protected TextView tvAdsDesc;
  @BindView(R.id.rowTransaction_tvTransStatus) protected TextView tvTransactionStatus;
  @BindView(R.id.rowTransaction_tvPromoPrice) protected TextView tvPromoPrice;

  private Transaction transaction;

  /**
   * Stores the transaction under "trans"; onCreateView reads it back with the same key.
   */
  public static OlxIdLastTransactionFragment newInstance(Transaction data) {
    OlxIdLastTransactionFragment fragment = new OlxIdLastTransactionFragment();

    Bundle bundle = new Bundle();
    bundle.putParcelable("trans", data);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Left empty because this screen needs no injected members; attachPresenters is empty for the
   * same reason with presenters.
   */
  @Override
  protected void injectDependencies() {

  }

  @Override
  protected void attachPresenters() {


  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_payment_last_transaction, container, false);
    ButterKnife.bind(this, v);

    // Read here so that onActivityCreated, which runs after onCreateView, finds the field already
    // set.
    transaction = getArguments().getParcelable("trans");

    return v;
  }

  @OnClick(R.id.btn_show_transaction_history) protected void showTransactionHistoryActivity() {
    startActivity(new Intent(getActivity().getApplicationContext(), OlxIdHistoryTransactionActivity.class));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    tvTransactionNumber.setText(transaction.getTransactionNumber());
    tvTransactionDate.setText(transaction.getDate());
    tvPromoPrice.setText(transaction.getPrice());

    // getType() must not be null, since it is compared with equals and later used in a switch. The
    // two fixed types get set titles, an empty description and their own icons. Every other type
    // requires a non-null getAd().
    if (transaction.getType().equals("Top Up Wallet")) {
      tvAdsTitle.setText("TOP UP SALDO");
      tvAdsDesc.setText("");
      ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.top_up_wallet));
    } else if (transaction.getType().equals("Admin mengembalikan uang")) {
      tvAdsTitle.setText("SALDO REFUND");
      tvAdsDesc.setText("");
      ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.refund_ic));
    } else {
      tvAdsTitle.setText(transaction.getAd().getTitle());
      tvAdsDesc.setText(transaction.getAd().getDescription());

      // A type with no matching case keeps whatever image the layout gave ivPromoType.
      switch (transaction.getType()) {
        case "Sundul Iklan":
          ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.sunduliklan_ic));
          break;
        case "Sundul Plus":
          ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.sundulplus_ic));
          break;
        case "Top Listing":
          ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.toplisting_ic));
          break;
        case "Latar kuning":
          ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.latarkuning_ic));
          break;
        case "Label Istimewa":
          ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.istimewa_ic));
          break;
        case "Pasang Ulang":
          ivPromoType.setImageDrawable(getResources().getDrawable(R.drawable.pasang_ulang_ic));
          break;
      }
    }

    // getStatus() must not be null. Any value other than the two known ones, for example
    // "waiting", is shown as "pending" with no icon.
    if (transaction.getStatus().equals("success")) {
      tvTransactionStatus.setText("Transaksi Sukses");
      tvTransactionStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sukses_ic, 0, 0, 0);
    } else if (transaction.getStatus().equals("invalid")) {
      tvTransactionStatus.setText("invalid");
      tvTransactionStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fail_tc_ic, 0, 0, 0);
    } else {
      tvTransactionStatus.setText("pending");
      tvTransactionStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }
}
