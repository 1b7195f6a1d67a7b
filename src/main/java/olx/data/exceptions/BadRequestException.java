/*
 * Checked exception that carries a response Model, so the code catching it can read that Model
 * back through getBadRequest.
 */
package olx.data.exceptions;

import olx.data.responses.Model;

public class BadRequestException extends Exception {

	private final Model mBadRequest;
	
	public BadRequestException(final Model badRequest) {
		mBadRequest = badRequest;
	}

	public Model getBadRequest() {
		return mBadRequest;
	}
	
	

}
