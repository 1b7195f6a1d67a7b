/*
 * Extends the shared ad list fragment so the list's first rows start below a 60dp top gap, while
 * rows can still scroll through that gap.
 */
package sea.olxsulley.listing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import olx.modules.listing.presentation.view.AdListFragment;

import sea.olxsulley.R;

public class OlxIdAdListFragment extends AdListFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_ad_list);
        // Converts 60dp to pixels for the screen density: at density 2.0 this gives 120 pixels.
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, getResources().getDisplayMetrics());
        recyclerView.setPadding(0, top, 0, 0);
        // Without this, rows would be cut off at the padding edge instead of scrolling under it.
        recyclerView.setClipToPadding(false);
        return view;
    }
}
