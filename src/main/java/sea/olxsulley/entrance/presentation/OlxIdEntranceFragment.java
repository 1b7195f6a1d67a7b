/*
 * Shows the intro pages in an IntroViewPager, with an optional dot indicator and a Skip/Next
 * button, and reports progress to the hosting activity. onAttach captures the activity as
 * OlxIdEntranceActivityListener and injectDependencies fills the injected fields. onCreateView
 * binds the views and attaches an adapter over a shared list that starts empty. onActivityCreated
 * then either ends the flow at once for a logged-in user or fills that list with five intro
 * fragments. The page listener keeps currentPage, the indicator and the button text in step, and
 * skipProcess hands currentPage and pageCount to the listener.
 */
package sea.olxsulley.entrance.presentation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.presentation.BaseFragment;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.widgets.intropager.DefaultIndicatorController;
import olx.presentation.widgets.intropager.IndicatorController;
import olx.presentation.widgets.intropager.IntroViewPager;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.entrance.OlxIdEntranceComponent;
import sea.olxsulley.dependency.components.entrance.OlxIdEntranceFragmentComponent;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdEntranceFragment extends BaseFragment
{
	@Inject @UserManager
	protected OlxIdUserManager userManager;
	@Inject protected EventBus eventBus;
	@BindView(R.id.entrance_fragmentIntro) protected IntroViewPager viewPagerIntro;
	@BindView(R.id.entrance_skip) protected Button btnSkip;
	@Inject @Named protected Preference<Boolean> introShownPreference;
	/**
	 * Index of the selected page; set by the page listener and saved under the key position.
	 */
	private int currentPage            = 0;
	/**
	 * Stays 0 until addIntroFragments runs, so the logged-in path reports pageCount 0.
	 */
	private int pageCount;
	private View rootView;
	/**
	 * Stays null if the context does not implement the interface, because the failed cast is
	 * ignored in onAttach.
	 */
	private OlxIdEntranceActivityListener  listener;
	private IndicatorController            indicatorController;
	private OlxIdEntranceFragmentComponent fragmentComponent;
	/**
	 * The adapter holds this same list, so pages appear by adding to it and calling
	 * notifyDataSetChanged.
	 */
	private List<Fragment> introFragments = new Vector<>();
	private IntroPagerAdapter pagerAdapter;

	public static OlxIdEntranceFragment newInstance()
	{
		return new OlxIdEntranceFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// setStatusBarColor exists only from Lollipop onward, so older versions skip the whole
		// block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = getActivity().getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.black));
		}

		rootView = inflater.inflate(R.layout.fragment_entrance, container, false);
		ButterKnife.bind(this, rootView);

		// The adapter starts over the empty list; onActivityCreated, which follows onCreateView,
		// adds the pages.
		pagerAdapter = new IntroPagerAdapter(getChildFragmentManager(), introFragments);
		viewPagerIntro.setAdapter(pagerAdapter);
		viewPagerIntro.setOverScrollMode(View.OVER_SCROLL_NEVER);
		viewPagerIntro.setScrollDurationFactor(1.5);
		// Keeps one page on each side of the current one alive.
		viewPagerIntro.setOffscreenPageLimit(1);
		viewPagerIntro.addOnPageChangeListener(
				new ViewPager.OnPageChangeListener()
				{
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

					@Override
					public void onPageSelected(int position)
					{
						currentPage = position;
						// indicatorController is created only by setupIndicator, which runs only
						// for more than one page, so the same test guards this call.
						if (pageCount > 1)
						{
							indicatorController.selectPosition(position);
						}

						if (listener != null)
						{
							listener.onPageSelected(position);
						}

						// Example: with 5 pages, position 4 shows Next and positions 0 to 3 show
						// Skip.
						if (position == pageCount - 1)
						{
							//last item
							btnSkip.setText(getResources().getString(R.string.next));
						}
						else
						{
							btnSkip.setText(getResources().getString(R.string.skip));
						}
					}

					@Override
					public void onPageScrollStateChanged(int state) { }
				}
		);

		return rootView;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		try
		{
			// A host that does not implement the listener throws ClassCastException here, which is
			// swallowed and leaves listener null.
			listener = (OlxIdEntranceActivityListener) context;
		}
		catch (ClassCastException ignored)
		{
		}
	}

	@Override
	protected void injectDependencies()
	{
		// Builds the fragment component with a new PostPushTokenModule and fills this fragment's
		// @Inject fields.
		fragmentComponent = ((OlxIdApplication) getActivity().getApplication())
				                            .getComponent(OlxIdEntranceComponent.class)
				                            .getFragmentComponent(new ActivityModule(getActivity()), new PostPushTokenModule());
		fragmentComponent.inject(this);
	}

	public void onFragmentReady() { }

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// For a logged-in user pageCount is still 0, so the activity tracks no page event and just
		// finishes.
		if (userManager.isLoggedIn())
		{
			skipProcess();
		}
		else
		{
			addIntroFragments();
		}

		// Runs on both paths, so page 0 is reported even after skipProcess.
		if (listener != null)
			listener.onPageSelected(0);
	}

	private void addIntroFragments()
	{
		introFragments.add(OlxIdIntro1Fragment.newInstance());
		introFragments.add(OlxIdIntro2Fragment.newInstance());
		introFragments.add(OlxIdIntro3Fragment.newInstance());
		introFragments.add(OlxIdIntro4Fragment.newInstance());
		introFragments.add(OlxIdIntro5Fragment.newInstance());
		// Called once after all five adds, so the pager picks up the pages together.
		pagerAdapter.notifyDataSetChanged();

		// Taken from the list, 5 here, and set before setupIndicator, which sizes the indicator
		// from it.
		pageCount = introFragments.size();
		if (pageCount > 1)
		{
			setupIndicator();
		}
	}

	protected void setupIndicator()
	{
		// Reuses a controller that is already set; otherwise falls back to the default one.
		if (indicatorController == null)
		{
			indicatorController = new DefaultIndicatorController();
		}

		FrameLayout indicatorContainer = (FrameLayout) rootView.findViewById(R.id.entrance_indicatorContainer);

		// The indicator view is added to the container before initialize receives the page count,
		// and then both colours are applied.
		indicatorContainer.addView(indicatorController.createView(getActivity()));
		indicatorController.initialize(pageCount);
		indicatorController.setSelectedIndicatorColor(ContextCompat.getColor(getActivity(), R.color.olxOrange));
		indicatorController.setUnselectedIndicatorColor(ContextCompat.getColor(getActivity(), R.color.whiteOpacity75));
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);

		if (savedInstanceState != null)
		{
			// Null on first creation; otherwise reads the value written in onSaveInstanceState.
			currentPage = savedInstanceState.getInt("position");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("position", currentPage);
	}

	@OnClick
	public void skipProcess()
	{
		// The activity uses these two values to choose between a skip event and a finished event.
		listener.onEntranceFinished(currentPage, pageCount);
	}

	/**
	 * Static, so it holds no reference to the fragment and reads pages only from the shared list.
	 */
	static class IntroPagerAdapter extends FragmentStatePagerAdapter
	{
		private List<Fragment> introFragments;

		public IntroPagerAdapter(FragmentManager fm, @NonNull List<Fragment> introFragments)
		{
			super(fm);
			this.introFragments = introFragments;
		}

		@Override
		public Fragment getItem(int position)
		{
			// Returns the stored instance for the position instead of building a new fragment.
			return introFragments.get(position);
		}

		@Override
		public int getCount()
		{
			return introFragments.size();
		}
	}
}
