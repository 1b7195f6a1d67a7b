package olx.modules.location;

@SuppressWarnings("all")
public final class BuildConfig {
}
