/*
 * ImageView whose three constructors only forward to the platform ones; its one change is in
 * measurement, where the width spec is passed for the height too, so the height follows the width.
 */
package olx.modules.messaging.presentation.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AttachmentImageView extends ImageView {

  public AttachmentImageView(Context context) {
    super(context);
  }

  public AttachmentImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AttachmentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Uses the width spec for both dimensions, keeping the view square.
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
