package olx.data;

public final class BuildConfig
{
}
