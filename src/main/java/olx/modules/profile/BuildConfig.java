package olx.modules.profile;

public final class BuildConfig {
}
