/*
 * Hands out one shared factory instance, while get and newInstance build a new XmppUtil on every
 * call.
 */
package sea.olxsulley.messaging.presentation.view;

import dagger.internal.Factory;

public final class XmppUtil_Factory implements Factory {  
  private static final XmppUtil_Factory INSTANCE = new XmppUtil_Factory();

  @Override
  public Object get() {  
    return newInstance();
  }

  public XmppUtil newInstance() {
    return new XmppUtil();
  }

  public static Factory<XmppUtil> create() {
    return INSTANCE;
  }
}
