package olx.modules.notification;

public final class BuildConfig {}
