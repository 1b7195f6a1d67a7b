/*
 * Shows top-up amounts between a header and a footer, lets the user pick one amount with radio
 * buttons and agree to terms, and forwards choices and taps to a ListAction listener. Positions
 * map as 0 header, 1 to n products, n + 1 footer. The chosen product is held in selectedProduct
 * and mirrored in each product's available flag, which also sets each radio button's checked state
 * on bind. The pay button reports the chosen product only once the agreement box is checked.
 */
package olx.modules.payment.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;

import olx.modules.payment.R;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.ProductData;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the product list; if its products list is null the adapter shows no rows at all.
     */
    private ProductData productData;
    /**
     * Product reported by onPayClick and shown as the footer total; starts as a placeholder titled
     * "Rp. 0" until a row is chosen.
     */
    private Product selectedProduct;
    /**
     * These hold the last selected button and its index for this ProductAdapter instance
     * only.
     */
    private RadioButton selectedButton = null;
    /**
     * Index into productData.products, not the adapter position, which is one higher because of
     * the header.
     */
    private int selectedPosition = 0;
    private ListAction listener;
    /**
     * Mirrors the footer checkbox; read on each footer bind to restore its checked state and error
     * text.
     */
    private boolean agreed;
    private Context context;

    public ProductAdapter(Context ctx, ProductData data) {
        this.productData = data;
        this.agreed = false;
        context = ctx;

        selectedProduct = new Product();
        selectedProduct.setTitle("Rp. 0");
    }

    public ProductData getProductData() {
        return productData;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void setListener(ListAction listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // View types are 0 header, 1 product row, 2 footer, matching getItemViewType; any other
        // type leaves the holder null.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_nominallist, parent, false);
            viewHolder= new HeaderViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_nominallist, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nominal, parent, false);
            viewHolder = new NominalViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.titleText.setText(context.getResources().getString(R.string.choose_topup_amount));
        } else if (holder instanceof FooterViewHolder){
            final FooterViewHolder viewHolder = (FooterViewHolder) holder;

            // The clickable, underlined range is characters 19 up to but not including 39 of the
            // terms string, so that string must be at least 39 characters long or setSpan throws.
            SpannableString s = new SpannableString(context.getResources().getString(R.string.tnc));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    listener.onTncClick();
                }
            };

            s.setSpan(clickableSpan, 19, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            s.setSpan(underlineSpan, 19, 39, 0);

            viewHolder.tncText.setText(s);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            viewHolder.tncText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.totalText.setText(selectedProduct.humanizedBalance);
            // This listener is attached before the state restore below, so setChecked there fires
            // it and reports onAgreementChanged during binding whenever the box's state changes.
            viewHolder.agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        viewHolder.errorText.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.errorText.setVisibility(View.VISIBLE);
                    }

                    agreed = b;
                    listener.onAgreementChanged(b);
                }
            });

            viewHolder.helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onHelpClick();
                }
            });

            // Paying needs the box checked; otherwise only the error text is shown and the
            // listener is not told.
            viewHolder.payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!viewHolder.agreementCheck.isChecked()) {
                        viewHolder.errorText.setVisibility(View.VISIBLE);
                    } else {
                        listener.onPayClick(selectedProduct);
                    }
                }
            });

            // Restores the checkbox from the agreed flag, since a rebound footer view may still
            // hold the state of an earlier bind.
            if (isAgreed()) {
                viewHolder.agreementCheck.setChecked(true);
                viewHolder.errorText.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.agreementCheck.setChecked(false);
                viewHolder.errorText.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof NominalViewHolder) {
            final NominalViewHolder viewHolder = (NominalViewHolder) holder;
            // Adapter position minus one for the header: with 3 products, positions 1 to 3 map to
            // indexes 0 to 2.
            final Product product = productData.products.get(position - 1);

            viewHolder.titleText.setText(product.humanizedBalance);
            // The product's available flag doubles as the selection marker, so a rebound row shows
            // the stored selection.
            viewHolder.radioButton.setChecked(product.isAvailable());
            // The tag carries the product index so the click handler can look up the same product.
            viewHolder.radioButton.setTag(position - 1);

            // Taps anywhere on the row go through the radio button so both paths run the same
            // logic.
            viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.radioButton.performClick();
                }
            });

            viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RadioButton radioButton = (RadioButton) view;
                    int pos = (Integer) radioButton.getTag();

                    // On selection, the previous button is unchecked and its product's flag
                    // cleared, the new index is recorded, and the clicked product is marked and
                    // becomes selectedProduct for the footer and the pay callback.
                    if (radioButton.isChecked()) {
                        if (selectedButton != null) {
                            selectedButton.setChecked(false);
                            productData.products.get(selectedPosition).setAvailable(false);
                        }
                        selectedButton = radioButton;
                        selectedPosition = pos;
                        // pos indexes the product bound to this row, so this clears the same flag
                        // that the next step sets.
                        productData.products.get(selectedPosition).setAvailable(false);

                        product.setAvailable(true);
                        selectedProduct = product;
                    } else {
                        // When unchecked, only this product's flag and the button reference are
                        // cleared; selectedProduct keeps its last value.
                        product.setAvailable(false);
                        selectedButton = null;
                    }

                    // The listener is told on every click, whether the row ended up checked or
                    // unchecked.
                    listener.onProductSelected(product);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 products: position 0 gives 0, positions 1 to 3 give 1, and position 4 gives 2.
        return isHeaderPosition(position) ? 0 : isFooterPosition(position) ? 2 : 1;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position) {
        // The footer sits right after the last product.
        return position == (productData.products.size() + 1);
    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer; a null product list shows nothing, not even the
        // header.
        return productData.products != null ? productData.products.size() + 2 : 0;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.topup_tvTitle);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView totalText;
        private CheckBox agreementCheck;
        private TextView errorText;
        private ActionProcessButton payButton;
        private Button helpButton;
        private TextView tncText;

        public FooterViewHolder(View itemView) {
            super(itemView);

            totalText = (TextView) itemView.findViewById(R.id.topup_tvTotal);
            agreementCheck = (CheckBox) itemView.findViewById(R.id.topup_chkAgrrement);
            errorText = (TextView) itemView.findViewById(R.id.topup_tvErrorAgreement);
            payButton = (ActionProcessButton) itemView.findViewById(R.id.topup_btnPay);
            helpButton = (Button) itemView.findViewById(R.id.topup_btnHelp);
            tncText = (TextView) itemView.findViewById(R.id.topup_tvTnc);
        }
    }

    public class NominalViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rowView;
        private TextView titleText;
        private RadioButton radioButton;

        public NominalViewHolder(View itemView) {
            super(itemView);

            rowView = (LinearLayout) itemView.findViewById(R.id.rowNominal_view);
            titleText = (TextView) itemView.findViewById(R.id.rowNominal_tvTitle);
            radioButton = (RadioButton) itemView.findViewById(R.id.rowNominal_rb);
        }
    }

    /**
     * setListener must be called before the footer is bound or clicked, since the footer and row
     * callbacks call the listener without a null check.
     */
    public interface ListAction {
        void onProductSelected(Product product);
        void onAgreementChanged(boolean checked);
        void onHelpClick();
        void onTncClick();
        void onPayClick(Product product);
    }
}
