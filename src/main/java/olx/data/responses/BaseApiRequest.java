package olx.data.responses;

/**
 * Base class for all Api requests.
 */
public class BaseApiRequest {
}
