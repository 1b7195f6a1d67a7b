/*
 * Shows the fifth intro page: onCreateView inflates its layout and binds the circle background and
 * three chat images to views in it.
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
 * Page 5 of the intro pager: one layout of images, bound by OlxIdIntro5Fragment_ViewBinding.
 */
public class OlxIdIntro5Fragment extends Fragment
{
	/**
	 * Not private, so the binding can assign them; null until onCreateView binds them.
	 */
	@BindView(R.id.intro_circlebg) protected ImageView imgCircle;
	@BindView(R.id.intro_olxChat1) protected ImageView imgChat1;
	@BindView(R.id.intro_olxChat2) protected ImageView imgChat2;
	@BindView(R.id.intro_olxChat3) protected ImageView imgChat3;

	public static OlxIdIntro5Fragment newInstance()
	{
		return new OlxIdIntro5Fragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// The container only supplies layout parameters here; the fragment manager attaches the
		// view.
		View view = inflater.inflate(R.layout.fragment_intro5, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
}
