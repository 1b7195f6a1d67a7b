/*
 * Declares the Retrofit endpoints for the payment API that return the openapi response types. The
 * endpoints generate an order id, read nominal options, read the last wallet transaction, post a
 * purchase log and page through transaction history. Each method returns its response directly, so
 * a call blocks the calling thread and failures surface as RetrofitError.
 */
package olx.modules.payment.data.contract;

import olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadResponse;
import olx.modules.payment.data.datasource.openapi.nominaldata.NominalDataResponse;
import olx.modules.payment.data.datasource.openapi.purchaselog.PurchaseLogResponse;
import olx.modules.payment.data.datasource.openapi.transactionhistory.HistoryResponse;
import olx.modules.payment.data.datasource.openapi.wallet.WalletResponse;
import olx.modules.payment.presentation.util.inappbilling.Purchase;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Every path starts with /api/{apiVersion}, which the caller's apiVersion fills; for example,
 * getNominalData("v1") requests /api/v1/payment/nominal.
 */
public interface OlxIabPaymentService {

  @GET("/api/{apiVersion}/payment/generate-orderid")
  DevPayloadResponse getDeveloperPayloadId(@Path("apiVersion") String apiVersion);

  @GET("/api/{apiVersion}/payment/nominal")
  NominalDataResponse getNominalData(@Path("apiVersion") String apiVersion);

  @GET("/api/{apiVersion}/payment/last-transaction")
  WalletResponse getWalletData(@Path("apiVersion") String apiVersion,
      @Query("user_id") int userId);

  /**
   * The converter writes the Purchase as the JSON request body.
   */
  @Headers("Content-Type: application/json")
  @POST("/api/{apiVersion}/payment/log/")
  PurchaseLogResponse postPaymentLogData(@Path("apiVersion") String apiVersion,
      @Body Purchase purchase);

  @GET("/api/{apiVersion}/payment/history")
  HistoryResponse getTransactionHistoryData(@Path("apiVersion") String apiVersion,
      @Query("user_id") int userId, @Query("status") String status, @Query("page") int page,
      @Query("perpage") int perpage);
}
