/*
 * Contract for fetching recommendations for a request model on a worker thread, returning a
 * response model or raising BadRequestException.
 */
package olx.modules.posting.domain.repository;

import android.support.annotation.WorkerThread;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface RecommendationRepository {
    @WorkerThread
    public Model getRecommendations(RequestModel request) throws BadRequestException;
}
