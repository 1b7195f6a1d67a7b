/*
 * Supplies NotificationHistoryItemViewHolderFactory to Dagger through a single-constant enum that
 * holds no state; each get() builds a new factory instance.
 */
package olx.modules.historynotification.presentation.view;

import dagger.internal.Factory;

public enum NotificationHistoryItemViewHolderFactory_Factory implements Factory {
  INSTANCE;

  @Override 
  public Object get() {  
    return newInstance();
  }

  public NotificationHistoryItemViewHolderFactory newInstance() {
    return new NotificationHistoryItemViewHolderFactory();
  }
}
