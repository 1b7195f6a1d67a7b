package olx.modules.posting;

public final class BuildConfig {}
