/*
 * Declares the source used to send an ad report: load one model for the request, or throw a
 * Retrofit or bad-request error.
 */
package olx.modules.reportad.data;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface SendReportDataStore<T extends RequestModel> extends DataStore {

    Model loadModel(T requestModel) throws RetrofitError, BadRequestException;

}
