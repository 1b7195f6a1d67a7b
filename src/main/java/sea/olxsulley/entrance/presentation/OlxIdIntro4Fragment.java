/*
 * Shows the fourth intro page: onCreateView inflates its layout and binds seven image fields,
 * among them the map, loupe, purse, shop and two clouds, to views in it.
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
 * Page 4 of the intro pager: one layout of images, bound by OlxIdIntro4Fragment_ViewBinding.
 */
public class OlxIdIntro4Fragment extends Fragment
{
	/**
	 * Bound by id from fragment_intro4; a missing id makes the bind call fail rather than leave a
	 * field null.
	 */
	@BindView(R.id.intro_circlebg) protected ImageView imgCircle;
	@BindView(R.id.intro_olxMap) protected ImageView imgOlxMap;
	@BindView(R.id.intro_olxLoupe) protected ImageView imgLoupe;
	@BindView(R.id.intro_olxPurse) protected ImageView imgPurse;
	@BindView(R.id.intro_olxShop) protected ImageView imgShop;
	@BindView(R.id.intro_olxCloud1) protected ImageView imgOlxCloud1;
	@BindView(R.id.intro_olxCloud2) protected ImageView imgOlxCloud2;

	public static OlxIdIntro4Fragment newInstance()
	{
		// No arguments bundle is set, so there is nothing to restore when the system recreates the
		// fragment.
		return new OlxIdIntro4Fragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_intro4, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
}
