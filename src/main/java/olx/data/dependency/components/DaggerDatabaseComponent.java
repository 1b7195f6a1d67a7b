/*
 * Component class with only a Builder whose private constructor permits no outside instances.
 */
package olx.data.dependency.components;

public final class DaggerDatabaseComponent implements DatabaseComponent {
  public static final class Builder {
    private Builder() {}
  }
}
