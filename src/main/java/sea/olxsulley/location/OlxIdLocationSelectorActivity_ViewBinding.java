/*
 * Connects the activity to its layout. The constructor finds each view by id in the given root,
 * stores it in the matching activity field, and attaches click listeners that call
 * onDetectMyLocation, aroundMeClicked and selectCityClicked. Every lookup is required, so a
 * missing id fails the constructor with an exception naming the field. The three clickable views
 * are also kept here, so unbind can detach their listeners after clearing every bound field.
 * Binding has to happen after the content view is set, and unbind may run only once.
 */
package sea.olxsulley.location;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lapism.searchview.SearchView;

import sea.olxsulley.R;

public final class OlxIdLocationSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value marks the binding as already cleared.
   */
  private OlxIdLocationSelectorActivity target;

  /**
   * Kept so unbind can remove the listeners even after the activity's fields are set to null.
   */
  private View detectLocationClickView;
  private View aroundMeClickView;
  private View selectCityClickView;


  @UiThread
  public OlxIdLocationSelectorActivity_ViewBinding(final OlxIdLocationSelectorActivity target,
      View view) {
    this.target = target;

    target.svLocation = Utils.findRequiredViewAsType(view, R.id.svLocation, "field 'svLocation'", SearchView.class);
    // The description names both the field and the click method, so a failure message points at
    // both.
    View detectLocationView = Utils.findRequiredView(view, R.id.btnDetectMyLocation, "field 'btnDetectMyLocation' and method 'onDetectMyLocation'");
    target.btnDetectMyLocation = Utils.castView(detectLocationView, R.id.btnDetectMyLocation, "field 'btnDetectMyLocation'", ImageButton.class);
    detectLocationClickView = detectLocationView;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity;
    // btnAroundMe.performClick in onBackPressed also passes through it.
    detectLocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetectMyLocation(p0);
      }
    });
    target.imgPin = Utils.findRequiredViewAsType(view, R.id.imgPin, "field 'imgPin'", ImageView.class);
    target.infoBubbleContainer = Utils.findRequiredView(view, R.id.infoBubbleContainer, "field 'infoBubbleContainer'");
    View aroundMeView = Utils.findRequiredView(view, R.id.btnAroundMe, "field 'btnAroundMe' and method 'aroundMeClicked'");
    target.btnAroundMe = Utils.castView(aroundMeView, R.id.btnAroundMe, "field 'btnAroundMe'", RelativeLayout.class);
    aroundMeClickView = aroundMeView;
    aroundMeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aroundMeClicked(p0);
      }
    });
    View selectCityView = Utils.findRequiredView(view, R.id.btnSelectCity, "field 'btnSelectCity' and method 'selectCityClicked'");
    target.btnSelectCity = Utils.castView(selectCityView, R.id.btnSelectCity, "field 'btnSelectCity'", RelativeLayout.class);
    selectCityClickView = selectCityView;
    selectCityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCityClicked(p0);
      }
    });
    target.tvSelectCity = Utils.findRequiredViewAsType(view, R.id.tvSelectCity, "field 'tvSelectCity'", TextView.class);
    target.viewAroundMeMarker = Utils.findRequiredView(view, R.id.viewAroundMeMarker, "field 'viewAroundMeMarker'");
    target.viewSelectCityMarker = Utils.findRequiredView(view, R.id.viewSelectCityMarker, "field 'viewSelectCityMarker'");
    target.layoutLocationSelection = Utils.findRequiredView(view, R.id.layoutLocationSelection, "field 'layoutLocationSelection'");
  }

  @Override
  public void unbind() {
    OlxIdLocationSelectorActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.svLocation = null;
    target.btnDetectMyLocation = null;
    target.imgPin = null;
    target.infoBubbleContainer = null;
    target.btnAroundMe = null;
    target.btnSelectCity = null;
    target.tvSelectCity = null;
    target.viewAroundMeMarker = null;
    target.viewSelectCityMarker = null;
    target.layoutLocationSelection = null;

    detectLocationClickView.setOnClickListener(null);
    detectLocationClickView = null;
    aroundMeClickView.setOnClickListener(null);
    aroundMeClickView = null;
    selectCityClickView.setOnClickListener(null);
    selectCityClickView = null;
  }
}
