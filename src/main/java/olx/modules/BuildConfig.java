package olx.modules;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
}
