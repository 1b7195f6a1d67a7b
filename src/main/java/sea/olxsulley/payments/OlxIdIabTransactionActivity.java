/*
 * Hosts the top-up screen. It reads a balance passed in the starting Intent, builds the dependency
 * component that injects its event bus, and shows a transaction fragment created with that
 * balance. Results returned to the activity are handed on to its fragments.
 */
package sea.olxsulley.payments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.payment.OlxIdIabComponent;
import sea.olxsulley.dependency.components.payment.OlxIdIabTransactionComponent;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule;

public class OlxIdIabTransactionActivity extends OlxIdBaseActivity
{
  ////////////////////////////////////////////////////////////////////////////////////////////
	// Members

  @Inject
	EventBus eventBus;
	private OlxIdIabTransactionComponent component;
	/**
	 * Stays "" when the Intent has no extras; if there are extras but no BALANCE key, getString
	 * sets it to null.
	 */
	private String balance = "";

	////////////////////////////////////////////////////////////////////////////////////////////
	// Members - BaseActivityRequirements

	@Override
	protected Fragment getInitialFragment()
	{
		// The fragment gets balance as it is when this runs: onCreate reads the extra before
		// super.onCreate builds it.
		return onRetryImage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		//Get Balance parameters.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
			balance = bundle.getString("BALANCE");

		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.topup));

		setContentView(R.layout.activity_base);
		// eventBus is set only by component.injectMembers in initLayout, so initLayout must have
		// run by this point.
		eventBus.post(new TrackEvent(this, "monetization", "trackerTopUpLoaded",  1));
	}

	@Override
	protected int getContainerId()
	{
		// The fragment is placed into the window's root content view.
		return android.R.id.content;
	}

	/**
	 * Builds a new fragment on every call, using the balance held at that moment.
	 */
	protected OlxIdIabTransactionFragment onRetryImage(){
		OlxIdIabTransactionFragment fragment = OlxIdIabTransactionFragment.newInstance(balance);
		return fragment;
	}

	@Override
	protected void initLayout()
	{
		// get/build component
		component = ((OlxIdApplication) getApplication()).getComponent(OlxIdIabComponent.class).createTransactionComponent(new ActivityModule(this), new OlxIdIabTransactionModule(this), new DevPayloadModuleOpenApi2(this), new PostPurchaseLogModuleOpenApi2(this));
		// inject interested classes
		component.injectMembers(this);
	}

	////////////////////////////////////////////////////////////////////////////////////////////
	// Members - Activity life-cycle

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// forward the result to every attached fragment
		final FragmentManager manager = getSupportFragmentManager();
		for (Fragment frag : manager.getFragments())
		{
			// Each fragment receives every result whatever its request code; the activity does
			// nothing else with it.
			frag.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	////////////////////////////////////////////////////////////////////////////////////////////
	// Members - interface

	public OlxIdIabTransactionComponent getComponent()
	{
		return component;
	}
}
