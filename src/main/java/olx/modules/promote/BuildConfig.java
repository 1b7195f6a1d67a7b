package olx.modules.promote;

public final class BuildConfig {
}
