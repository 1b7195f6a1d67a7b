package olx.presentation;

public final class BuildConfig {
}
