/*
 * Hosts the category preference fragment and moves on to the main activity once preferences are
 * saved or skipped. The activity acts as the fragment's Listener; because that link is a plain
 * field, onCreate sets it again on the fragment restored after recreation.
 */
package sea.olxsulley.category.presentation.preferences;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;

import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.R;

public class OlxIdCategoryPreferenceActivity extends BaseActivity implements
    OlxIdCategoryPreferenceFragment.Listener{

  @Override
  protected void initLayout() {

  }

  @Override
  protected Fragment getInitialFragment() {
    OlxIdCategoryPreferenceFragment fragment = OlxIdCategoryPreferenceFragment.newInstance();
    fragment.setListener(this);
    return fragment;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);

    // After recreation the fragment comes back from saved state without a listener; the cast
    // assumes the container holds this fragment type.
    if(savedInstanceState != null) {
      OlxIdCategoryPreferenceFragment fragment =
          (OlxIdCategoryPreferenceFragment) getSupportFragmentManager()
              .findFragmentById(getContainerId());
      fragment.setListener(this);
    }
  }

  @Override
  public void onBackPressed() {
    // Fragments get the first chance to consume the back press, and the activity handles it as
    // usual only when none does.
    if(!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
      super.onBackPressed();
    }
  }

  @Override
  public void onPreferencesSkipped() {
    //OK. we are fine with skipping
    navigateToMain();
  }

  @Override
  public void onPreferencesSaved() {
    navigateToMain();
  }

  private void navigateToMain() {
    // Starts the main activity without finishing this one, so it stays on the task's back stack.
    Intent intent = new Intent(this, OlxIdMainActivity.class);
    startActivity(intent);
  }
}
