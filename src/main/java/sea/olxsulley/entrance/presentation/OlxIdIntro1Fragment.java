/*
 * Shows the first intro page: onCreateView inflates its layout and binds the two image fields to
 * views in it.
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
 * Page 1 of the intro pager: one layout of images, bound by OlxIdIntro1Fragment_ViewBinding.
 */
public class OlxIdIntro1Fragment extends Fragment
{
	/**
	 * Not private, since the binding sets these fields directly; they are null until onCreateView
	 * has run.
	 */
	@BindView(R.id.intro1_circlebg) protected ImageView imgCircle;
	@BindView(R.id.intro_olxStore) protected ImageView imgOlxStore;

	public static OlxIdIntro1Fragment newInstance()
	{
		return new OlxIdIntro1Fragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container.
		View view = inflater.inflate(R.layout.fragment_intro1, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
}
