package olx.data.responses;

/**
 * Base class for all request models.
 */
public class RequestModel extends Model {
}
