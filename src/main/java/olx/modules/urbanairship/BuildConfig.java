package olx.modules.urbanairship;

public final class BuildConfig {
}
