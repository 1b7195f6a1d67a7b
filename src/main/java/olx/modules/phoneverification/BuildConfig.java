package olx.modules.phoneverification;

public final class BuildConfig {
}
