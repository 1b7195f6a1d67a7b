/*
 * Reads contact data: turns a non-null request model into a response model, or throws
 * BadRequestException.
 */
package sea.olxsulley.contact.domain.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface ContactRepository {

    Model loadContact(@NonNull RequestModel request) throws BadRequestException;
}
