package olx.modules.payment;

public final class BuildConfig {
}
