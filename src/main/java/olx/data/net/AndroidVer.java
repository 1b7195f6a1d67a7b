package olx.data.net;

import java.util.HashMap;

public class AndroidVer {

	/**
	 * When set, "Android 4.4" is always reported
	 */
	public static boolean useFixedLabel = false;

	/**
	 * Filled lazily on the first call that runs with useFixedLabel off.
	 */
	protected static HashMap<Integer, String> versionNames;

	/**
	 * Collection of well known android API levels with matching description. 
	 * 
	 * @param apiLevel - Android API level
	 * @return - known label for $apiLevel or "Android 0.0" as default
	 */
	public static String getVersionName(Integer apiLevel) {

		// Checked before the table is built, so while the flag is set the map stays null.
		if (useFixedLabel) return "Android 4.4";
		
		if (null == versionNames) {

			versionNames = new HashMap<Integer, String>();

			versionNames.put(8, "Android 2.2");
			versionNames.put(9, "Android 2.3");
			versionNames.put(10, "Android 2.3.3");
			versionNames.put(11, "Android 3.0");
			versionNames.put(12, "Android 3.1");
			versionNames.put(13, "Android 3.2");
			versionNames.put(14, "Android 4.0");
			versionNames.put(15, "Android 4.0.3");
			versionNames.put(16, "Android 4.1");
			versionNames.put(17, "Android 4.2");
			versionNames.put(18, "Android 4.3");
			versionNames.put(19, "Android 4.4");
			// Levels 20 and 21 both report "Android 5.0".
			versionNames.put(20, "Android 5.0");
			versionNames.put(21, "Android 5.0");
			versionNames.put(22, "Android 5.1");
			versionNames.put(23, "Android 6.0");
			
		}

		// Any level missing from the table, including null or 24, returns this fallback.
		String versionName = "Android 0.0";
		
		if (versionNames.containsKey(apiLevel)) {
			versionName = versionNames.get(apiLevel);
		}
		
		return versionName;
	}
}
