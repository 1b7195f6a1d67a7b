package olx.modules.geolocation;

public final class BuildConfig {
}
