package olx.domain;

/**
 * define build configuration parameters here
 */
public final class BuildConfig {
}
