package olx.modules.historynotification;

public final class BuildConfig {
}
