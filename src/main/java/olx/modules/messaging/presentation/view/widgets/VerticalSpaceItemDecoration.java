package olx.modules.messaging.presentation.view.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A {@link RecyclerView.ItemDecoration} implementation that places vertical space between a group
 * of entities.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

  private int spacing;

  public VerticalSpaceItemDecoration() {
  }

  public VerticalSpaceItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int itemPosition = parent.getChildAdapterPosition(view);
    int lastPosition = parent.getAdapter().getItemCount() - 1;
    // If last item of list, skip setting bottom margin.
    if (itemPosition != lastPosition) {
      // Only the last item gets no bottom offset. For example, with 3 items, positions 0 and 1 get
      // spacing below them.
      outRect.bottom = spacing;
    }
  }
}
