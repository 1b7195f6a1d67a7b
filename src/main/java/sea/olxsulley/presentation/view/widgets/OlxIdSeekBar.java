/*
 * SeekBar that remembers the last drawable passed to setThumb, so callers can read it back through
 * getSeekBarThumb.
 */
package sea.olxsulley.presentation.view.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class OlxIdSeekBar extends SeekBar {

  /**
   * Holds the thumb last passed to setThumb, or null if setThumb has not been called.
   */
  Drawable thumb;

  public OlxIdSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void setThumb(Drawable thumb) {
    super.setThumb(thumb);
    this.thumb = thumb;
  }

  public Drawable getSeekBarThumb() {
    return thumb;
  }
}
