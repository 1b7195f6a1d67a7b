/*
 * Supplies NPS data: fetch turns a non-null request into a model or throws BadRequestException.
 */
package sea.olxsulley.nps.domain.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface NPSRepository {
    Model fetch(@NonNull RequestModel model) throws BadRequestException;
}
