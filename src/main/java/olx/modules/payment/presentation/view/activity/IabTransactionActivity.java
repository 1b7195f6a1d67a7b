/*
 * Hosts the in-app purchase screen: it builds an IabTransactionComponent from the application's
 * IAB component when the layout is set up, exposes it to fragments through HasComponent, and opens
 * with an IabTransactionFragment. Activity results are handed to each attached fragment so the
 * purchase fragment can process them.
 */
package olx.modules.payment.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.List;

import olx.modules.payment.R;
import olx.modules.payment.presentation.dependency.HasIabComponent;
import olx.modules.payment.presentation.dependency.components.IabTransactionComponent;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule;
import olx.modules.payment.presentation.view.fragment.IabTransactionFragment;
import olx.presentation.BaseBackActivity;
import olx.presentation.dependency.HasComponent;

public class IabTransactionActivity extends BaseBackActivity implements HasComponent {

    private final String tag = "TopUpActivity";
    /**
     * Null until initLayout runs; getComponent and getIabComponent return this field as is.
     */
    private IabTransactionComponent component;

    @Override
    protected Fragment getInitialFragment() {
        return createIabFragment();
    }

    @Override
    public Object getComponent() {
        return getIabComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Sets the shared base layout after the superclass has run its own onCreate.
        setContentView(R.layout.activity_base);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    public IabTransactionComponent getIabComponent() {
        return component;
    }

    protected IabTransactionFragment createIabFragment() {
        return IabTransactionFragment.newInstance();
    }

    /**
     * The application must implement HasIabComponent. The three modules are built with this
     * activity, and their order follows the createIabTransactionComponent signature.
     */
    @Override
    protected void initLayout() {
        component = ((HasIabComponent) getApplication()).getIabComponent().createIabTransactionComponent(createActivityModule(),
                new IabTransactionModule(this), new DevPayloadModule(this), new PostPurchaseLogModule(this));
    }

    /**
     * Forwards the result to each fragment in the support fragment manager instead of calling the
     * superclass, so every fragment, not only the one that started the request, sees each request
     * code and must ignore codes it does not own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
