package olx.modules.myads;

public final class BuildConfig {
}
