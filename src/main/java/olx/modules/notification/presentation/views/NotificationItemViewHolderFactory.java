/*
 * Injectable factory that builds a new NotificationItemViewHolder for the given parent on each
 * call. createViewHolder is the BaseViewHolderFactory entry point and delegates to
 * newNotificationItemViewHolder.
 */
package olx.modules.notification.presentation.views;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class NotificationItemViewHolderFactory implements BaseViewHolderFactory {
  @Inject public NotificationItemViewHolderFactory() {}

  /**
   * Creates a new instance of {@link NotificationItemViewHolder}.
   */
  public NotificationItemViewHolder newNotificationItemViewHolder(ViewGroup viewGroup) {
    return new NotificationItemViewHolder(viewGroup);
  }

  @Override public NotificationItemViewHolder createViewHolder(ViewGroup viewGroup) {
    return newNotificationItemViewHolder(viewGroup);
  }
}
