/*
 * Converts the deserialized wallet reply into the app's Wallet model. transform casts the generic
 * response to WalletResponse and hands it to toWallet, which copies the balance fields and
 * delegates the last transaction, its ad and each product entry to the other to* methods. A null
 * wallet, transaction or product raises IllegalArgumentException, while a null ad yields an empty
 * Ad. The mapper keeps no state between calls, so one instance can be reused within its fragment
 * scope.
 */
package olx.modules.payment.data.datasource.openapi.wallet;

import java.util.ArrayList;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.Ad;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.data.model.response.Wallet;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class WalletMapper implements ApiToDataMapper {
    /**
     * Any BaseResponse that is not a WalletResponse fails this cast with ClassCastException before
     * mapping starts.
     */
    @Override
    public Model transform(BaseResponse baseResponse) {
        return toWallet((WalletResponse) baseResponse);
    }

    public Wallet toWallet(WalletResponse walletResponse) {
        if (walletResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Wallet Entity is null");
        }

        Wallet wallet = new Wallet();
        wallet.setBalance(walletResponse.balance);
        wallet.setHumanizedBalance(walletResponse.humanizedBalance);
        wallet.setBalanceExpiredDate(walletResponse.expiredDate);
        // The last transaction is required: if the reply had no items object, toTransaction
        // receives null and the whole mapping throws IllegalArgumentException.
        wallet.setLastTransaction(toTransaction(walletResponse.lastTransaction));

        // A new list is built on every call. The reply's product list must be non-null, because
        // iterating a null list throws NullPointerException; an empty list gives an empty
        // productList.
        wallet.productList = new ArrayList<>();
        for (WalletResponse.ProductResponse productResponse : walletResponse.productResponseList) {
            Product product = toProduct(productResponse);
            if (product != null) {
                wallet.productList.add(product);
            }
        }
        return wallet;

    }

    public Transaction toTransaction(WalletResponse.LastTransaction lastTransactionResponse) {
        if (lastTransactionResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Transaction Entity is null");
        }

        Transaction transaction = new Transaction();
        transaction.setId(lastTransactionResponse.id);
        transaction.setName(lastTransactionResponse.name);
        transaction.setPrice(lastTransactionResponse.price);
        transaction.setHumanizedPrice(lastTransactionResponse.humanizedPrice);
        transaction.setHumanizedDate(lastTransactionResponse.humanizedDate);
        transaction.setPromoType(lastTransactionResponse.promoType);
        transaction.setStatus(lastTransactionResponse.transactionStatus);
        transaction.setAd(toAd(lastTransactionResponse.ad));
        return transaction;
    }

    /**
     * Unlike the other to* methods, this one accepts a null ad and returns an Ad whose fields are
     * left at their defaults.
     */
    public Ad toAd(WalletResponse.AdResponse adResponse) {
        Ad ad = new Ad();
        if (adResponse != null) {
            ad.setId(adResponse.id);
            ad.setTitle(adResponse.title);
            ad.setDataUrl(adResponse.dataUrl);
            ad.setDescription(adResponse.description);
        }
        return ad;
    }

    /**
     * Only sku, description, humanizedBalance and price are copied; the reply's title is not
     * carried over.
     */
    public Product toProduct(WalletResponse.ProductResponse productResponse) {
        if (productResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Product response is null");
        }

        Product product = new Product();
        product.sku = productResponse.sku;
        product.description = productResponse.description;
        product.humanizedBalance = productResponse.humanizedBalance;
        product.price = productResponse.price;
        return product;
    }

}
