package sea.olxsulley;

public final class BuildConfig {
}
