/*
 * Shows the second intro page: onCreateView inflates its layout and binds the five image fields,
 * the circle background, hand, parcel and two clouds, to views in it.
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
 * Page 2 of the intro pager: one layout of images, bound by OlxIdIntro2Fragment_ViewBinding.
 */
public class OlxIdIntro2Fragment extends Fragment
{
	/**
	 * Not private, so the binding can set them; each id must exist in fragment_intro2 or the bind
	 * call fails.
	 */
	@BindView(R.id.intro_circlebg) protected ImageView imgCircle;
	@BindView(R.id.intro_olxHand) protected ImageView imgOlxHand;
	@BindView(R.id.intro_olxParcel) protected ImageView imgOlxParcel;
	@BindView(R.id.intro_olxCloud1) protected ImageView imgOlxCloud1;
	@BindView(R.id.intro_olxCloud2) protected ImageView imgOlxCloud2;

	public static OlxIdIntro2Fragment newInstance()
	{
		return new OlxIdIntro2Fragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Not attached here; the fragment manager adds the returned view to the container.
		View view = inflater.inflate(R.layout.fragment_intro2, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
}
