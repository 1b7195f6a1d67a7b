/*
 * Shows the third intro page: onCreateView inflates its layout and binds the circle background,
 * the phone and three step images to views in it.
 */
package sea.olxsulley.entrance.presentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sea.olxsulley.R;

/**
 * Page 3 of the intro pager: one layout of images, bound by OlxIdIntro3Fragment_ViewBinding.
 */
public class OlxIdIntro3Fragment extends Fragment
{
	/**
	 * Filled only by ButterKnife.bind in onCreateView, so each stays null before the view exists.
	 */
	@BindView(R.id.intro_circlebg) protected ImageView imgCircle;
	@BindView(R.id.intro_olxPhone) protected ImageView imgOlxPhone;
	@BindView(R.id.intro3_step1) protected ImageView imgStep1;
	@BindView(R.id.intro3_step2) protected ImageView imgStep2;
	@BindView(R.id.intro3_step3) protected ImageView imgStep3;

	public static OlxIdIntro3Fragment newInstance()
	{
		return new OlxIdIntro3Fragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_intro3, container, false);
		// Binding must follow inflation, since it looks the ids up in the new view.
		ButterKnife.bind(this, view);
		return view;
	}
}
