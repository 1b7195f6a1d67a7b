/*
 * Contract for deleting an uploaded image described by a request model, called on a worker thread
 * and raising BadRequestException on rejection.
 */
package olx.modules.posting.domain.repository;

import android.support.annotation.WorkerThread;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface ImageDeleteRepository {
	@WorkerThread
	public Model deleteImage(RequestModel request) throws BadRequestException;
}
