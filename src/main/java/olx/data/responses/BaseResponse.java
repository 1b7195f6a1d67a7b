package olx.data.responses;

/**
 * Base class for all responses.
 */
public class BaseResponse {
}
