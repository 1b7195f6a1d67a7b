package olx.modules.listing;

public final class BuildConfig {
}
