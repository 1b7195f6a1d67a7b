/*
 * Declares the same payment endpoints as the openapi contract, but each call deserializes into an
 * openapi2 response class instead. The methods are synchronous Retrofit calls that block the
 * caller and report failures as RetrofitError.
 */
package olx.modules.payment.data.contract;

import olx.modules.payment.data.datasource.openapi2.devpayload.OpenApi2DevPayloadDataResponse;
import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataResponse;
import olx.modules.payment.data.datasource.openapi2.purchaselog.OpenApi2PurchaseLogDataResponse;
import olx.modules.payment.data.datasource.openapi2.transactionhistory.OpenApi2HistoryDataResponse;
import olx.modules.payment.data.datasource.openapi2.wallet.OpenApi2WalletDataResponse;
import olx.modules.payment.presentation.util.inappbilling.Purchase;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OpenApi2OlxIabPaymentService {

  @GET("/api/{apiVersion}/payment/generate-orderid")
  OpenApi2DevPayloadDataResponse getDeveloperPayloadId(@Path("apiVersion") String apiVersion);

  /**
   * This reads the same nominal path as the older contract, typed here as product data.
   */
  @GET("/api/{apiVersion}/payment/nominal")
  OpenApi2ProductDataResponse getProductData(@Path("apiVersion") String apiVersion);

  @GET("/api/{apiVersion}/payment/last-transaction")
  OpenApi2WalletDataResponse getWalletData(@Path("apiVersion") String apiVersion,
      @Query("user_id") int userId);

  @Headers("Content-Type: application/json")
  @POST("/api/{apiVersion}/payment/log/")
  OpenApi2PurchaseLogDataResponse postPaymentLogData(@Path("apiVersion") String apiVersion,
      @Body Purchase purchase);

  /**
   * Unlike the older contract, this reads user-history rather than history; user_id, status, page
   * and perpage are appended as query parameters, and the apiVersion argument fills the path
   * segment.
   */
  @GET("/api/{apiVersion}/payment/user-history")
  OpenApi2HistoryDataResponse getTransactionHistoryData(@Path("apiVersion") String apiVersion,
      @Query("user_id") int userId, @Query("status") String status, @Query("page") int page,
      @Query("perpage") int perpage);
}
