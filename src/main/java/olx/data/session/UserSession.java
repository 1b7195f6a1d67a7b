package olx.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserSession {

	public interface Keys{
	}

	private static UserSession instance = null;

	private final SharedPreferences preferences;


	@Retention(RetentionPolicy.SOURCE)
	public @interface AuthType {
	}

	private UserSession(Context context) {
		// One private preferences file is shared by every caller of getInstance.
		preferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
	}

	/**
	 * Returns the shared user session, creating it on first use.
	 *
	 * @param context Context of the caller.
	 * @return The user session.
	 */
	public synchronized static UserSession getInstance(Context context) {
		// Only the first caller's context is used, and later contexts are ignored.
		if (instance == null) {
			instance = new UserSession(context);
		}
		return instance;
	}

}
