// Part of the stand-in API server (see ApiServer): an error answer, in the shapes the app's error
// handling reads (OAuthErrorResponse, BadRequestResponse, OpenApi2BadRequestResponse).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApiError extends RuntimeException {
    public final Response response;

    public ApiError(Response response) {
        super(String.valueOf(response.body));
        this.response = response;
    }

    /** OAuth: {"error": code, "error_description": ...}; a 400 or 401 makes the app renew its token. */
    public static ApiError oauth(int status, String error, String description) {
        return oauth(status, error, description, description, description);
    }

    /** OAuth, with the title and message that a person reads ("error_human_title", "error_human_message"). */
    public static ApiError oauth(int status, String error, String description, String humanTitle, String humanMessage) {
        return new ApiError(Response.json(status, Json.obj("error", error, "error_description", description,
                "error_human_title", humanTitle, "error_human_message", humanMessage)));
    }

    /** Open api 1: {"error": {"type": ..., "message": ...}}. */
    public static ApiError openApi(int status, String type, String message) {
        return new ApiError(Response.json(status, Json.obj("error", Json.obj("type", type, "message", message))));
    }

    /**
     * Open api 2: {"error": {"status", "title", "detail", "validation": [{"field", "title",
     * "detail"}]}}; validations are given as field, detail pairs.
     */
    public static ApiError openApi2(int status, String title, String detail, String... fieldDetails) {
        List<Map<String, Object>> validation = new ArrayList<>();
        for (int i = 0; i + 1 < fieldDetails.length; i += 2) {
            validation.add(Json.obj("field", fieldDetails[i], "title", title, "detail", fieldDetails[i + 1]));
        }
        return new ApiError(Response.json(status, Json.obj("error", Json.obj("status", status, "title", title,
                "detail", detail, "validation", validation))));
    }

    public static ApiError missingField(String field) {
        return openApi2(400, "Invalid request", "Field " + field + " is required", field, "Field is required");
    }

    public static ApiError notFound(String what) {
        return openApi2(404, "Not found", what + " not found");
    }
}
