/*
 * Connects the fragment's bound fields and click handlers to views in its inflated layout and acts
 * as the Unbinder the fragment keeps. The constructor looks up each view by id, casts it to the
 * field's type and assigns it. For the three clickable views it also attaches debounced listeners
 * that forward to the fragment's click methods. Those views are kept so that unbind can detach the
 * listeners, null every field and refuse a second call.
 */
package sea.olxsulley.location.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sea.olxsulley.R;
import sea.olxsulley.presentation.view.widgets.OlxIdSeekBar;

public class OlxIdInfoBubbleOverlayFragment_ViewBinding<T extends OlxIdInfoBubbleOverlayFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View placeNameView;

  private View setLocationView;

  private View retryLocationView;

  @UiThread
  public OlxIdInfoBubbleOverlayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using this description in the message; castView
    // throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.tvPlaceName, "field 'tvPlaceName' and method 'onPlaceNameClicked'");
    target.tvPlaceName = Utils.castView(view, R.id.tvPlaceName, "field 'tvPlaceName'", TextView.class);
    placeNameView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlaceNameClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
    target.imgMinimize = Utils.findRequiredViewAsType(source, R.id.imgMinimize, "field 'imgMinimize'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSetLocation, "field 'btnSetLocation' and method 'onSetLocationClicked'");
    target.btnSetLocation = Utils.castView(view, R.id.btnSetLocation, "field 'btnSetLocation'", Button.class);
    setLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSetLocationClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetryGetLocation, "field 'btnRetryGetLocation' and method 'onRetryGetLocationClicked'");
    target.btnRetryGetLocation = Utils.castView(view, R.id.btnRetryGetLocation, "field 'btnRetryGetLocation'", Button.class);
    retryLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryGetLocationClicked(clicked);
      }
    });
    target.progressLookingForLocation = Utils.findRequiredViewAsType(source, R.id.progressLookingForLocation, "field 'progressLookingForLocation'", MaterialProgressBar.class);
    target.layoutMaximumDistanceContainer = Utils.findRequiredViewAsType(source, R.id.layoutMaximumDistanceContainer, "field 'layoutMaximumDistanceContainer'", LinearLayout.class);
    // The seek bar must be the custom OlxIdSeekBar type, because the fragment calls
    // getSeekBarThumb on it.
    target.sbRadius = Utils.findRequiredViewAsType(source, R.id.sbRadius, "field 'sbRadius'", OlxIdSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.tvPlaceName = null;
    target.tvIndicator = null;
    target.imgMinimize = null;
    target.btnSetLocation = null;
    target.btnRetryGetLocation = null;
    target.progressLookingForLocation = null;
    target.layoutMaximumDistanceContainer = null;
    target.sbRadius = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    placeNameView.setOnClickListener(null);
    placeNameView = null;
    setLocationView.setOnClickListener(null);
    setLocationView = null;
    retryLocationView.setOnClickListener(null);
    retryLocationView = null;

    this.target = null;
  }
}
