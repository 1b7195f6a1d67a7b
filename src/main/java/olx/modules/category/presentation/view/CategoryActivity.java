/*
 * Hosts the category browser. It supplies a root CategoryFragment as the initial fragment and
 * listens to its selections to retitle the action bar. Fragments get the first chance at back
 * presses before the activity handles them.
 */
package olx.modules.category.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import olx.modules.category.R;
import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;

public class CategoryActivity extends BaseActivity implements CategoryFragment.OnCategorySelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.app_name));
        setContentView(R.layout.activity_category);
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected Fragment getInitialFragment() {
        // Root level: there is no parent category and the preselected list is null, so onCreate
        // leaves parentId untouched and nothing starts out bold.
        CategoryFragment fragment = CategoryFragment.newInstance(null);
        fragment.setOnCategorySelectedListener(this);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when the fragment helper returns false, so the
        // fragments get the first chance to consume the press.
        if(!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCategorySelected(CategoryModel category) {
        // Each selection reported here renames the action bar after the clicked category's
        // localized name, whether or not it is a leaf.
        getSupportActionBar().setTitle(category.getLocalizedName());
    }

    @Override
    public void onCategoryLeafSelected(CategoryModel model) {

    }
}
