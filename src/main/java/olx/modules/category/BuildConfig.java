package olx.modules.category;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
}
