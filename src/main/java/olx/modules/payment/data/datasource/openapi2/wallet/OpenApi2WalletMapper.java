/*
 * Converts a parsed OpenApi2WalletResponse into the Wallet domain model, building Transaction, Ad
 * and Product objects along the way. mapWallet copies the balance fields and treats the first item
 * as the last transaction. It then maps every item and every product into fresh lists. Each map
 * method throws IllegalArgumentException when handed null. As a result, a null item or a
 * transaction without an ad fails the whole wallet.
 */
package olx.modules.payment.data.datasource.openapi2.wallet;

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
public class OpenApi2WalletMapper implements ApiToDataMapper {

    /**
     * Raw ApiToDataMapper entry point. The cast means only an OpenApi2WalletResponse is accepted.
     */
    @Override
    public Model transform(BaseResponse baseResponse) {
        return mapWallet((OpenApi2WalletResponse) baseResponse);
    }

    public Wallet mapWallet(OpenApi2WalletResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(getClass() + "- Wallet Entity is null");
        }
        Wallet wallet = new Wallet();
        wallet.setBalance(response.balance);
        wallet.setHumanizedBalance(response.humanizedBalance);
        wallet.setBalanceExpiredDate(response.expiredDate);

        // The first item is mapped twice: here as the last transaction and again in the loop
        // below. A null items list throws NullPointerException here. An empty list leaves
        // lastTransaction null.
        if (response.lastTransaction.size() > 0)
            wallet.setLastTransaction(mapTransaction(response.lastTransaction.get(0)));

        wallet.listLastTransaction = new ArrayList<>();
        wallet.productList = new ArrayList<>();

        for (OpenApi2WalletResponse.LastTransaction lastTransaction : response.lastTransaction) {
            Transaction transaction = mapTransaction(lastTransaction);
            // Items keep their server order, so a response with three items gives three
            // transactions in listLastTransaction.
            if (transaction != null) {
                wallet.listLastTransaction.add(transaction);
            }
        }
        // A null product_data list throws NullPointerException at this loop.
        for (OpenApi2WalletResponse.ProductResponse productResponse : response.productResponseList) {
            Product product = mapProduct(productResponse);
            if (product != null) {
                wallet.productList.add(product);
            }
        }

        return wallet;
    }

    public Transaction mapTransaction(OpenApi2WalletResponse.LastTransaction entity) {
        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Transaction Entity is null");
        }
        Transaction transaction = new Transaction();
        transaction.setId(entity.id);
        transaction.setName(entity.name);
        transaction.setPrice(entity.price);
        transaction.setHumanizedPrice(entity.humanizedPrice);
        transaction.setHumanizedDate(entity.humanizedDate);
        transaction.setPromoType(entity.promoType);
        transaction.setStatus(entity.transactionStatus);
        // A transaction without an ad makes mapAd throw, which fails the whole wallet.
        transaction.setAd(mapAd(entity.ad));
        return transaction;
    }

    public Ad mapAd(OpenApi2WalletResponse.AdResponse entity) {
        Ad ad = new Ad();
        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Ad Entity is null");
        }
        ad.setId(entity.id);
        ad.setTitle(entity.title);
        ad.setDataUrl(entity.dataUrl);
        ad.setDescription(entity.description);
        return ad;
    }

    public Product mapProduct(OpenApi2WalletResponse.ProductResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(getClass() + "- Product response is null");
        }
        Product product = new Product();

        // Only these four fields are copied, so title and available keep their default values.
        product.sku = response.sku;
        product.description = response.description;
        product.humanizedBalance = response.humanizedBalance;
        product.price = response.price;

        return product;

    }
}
