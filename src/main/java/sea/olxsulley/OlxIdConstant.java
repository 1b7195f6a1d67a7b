/*
 * Groups four empty nested classes, none of which declares any member.
 */
package sea.olxsulley;

public class OlxIdConstant {

  public static class RemoteConfig {

  }

  public static class Push {

  }

  public static class ViewType {

  }

  public static class Tracker {

  }
}
