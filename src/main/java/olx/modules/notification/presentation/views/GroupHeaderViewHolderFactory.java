/*
 * Injectable factory that builds a new GroupHeaderViewHolder for the given parent on each call.
 * createViewHolder is the BaseViewHolderFactory entry point and delegates to
 * newGroupHeaderViewHolder.
 */
package olx.modules.notification.presentation.views;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class GroupHeaderViewHolderFactory implements BaseViewHolderFactory {
  @Inject public GroupHeaderViewHolderFactory() {}

  /**
   * Creates a new instance of {@link GroupHeaderViewHolder}.
   */
  public GroupHeaderViewHolder newGroupHeaderViewHolder(ViewGroup viewGroup) {
    return new GroupHeaderViewHolder(viewGroup);
  }

  @Override public GroupHeaderViewHolder createViewHolder(ViewGroup viewGroup) {
    return newGroupHeaderViewHolder(viewGroup);
  }
}
