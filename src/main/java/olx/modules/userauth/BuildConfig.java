package olx.modules.userauth;

public final class BuildConfig {
}
