package olx.modules.entrance;

public final class BuildConfig {

}
