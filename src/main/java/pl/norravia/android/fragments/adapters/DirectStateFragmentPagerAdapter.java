/*
 * Extends a state-saving fragment pager adapter so each fragment the pager creates is also kept in
 * a position-keyed cache. Entries are added when the superclass instantiates a fragment and
 * dropped just before the superclass destroys it.
 */
package pl.norravia.android.fragments.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class DirectStateFragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    /**
     * Fragments currently live in the pager, keyed by adapter position; a later put for the same
     * position replaces the earlier entry.
     */
    private SparseArray<T> mFragments = new SparseArray<T>();

    public DirectStateFragmentPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateAndCacheFragment(container, position);
    }
    @SuppressWarnings("unchecked")
    public T instantiateAndCacheFragment(ViewGroup container, int position){
        T fragment = (T) super.instantiateItem(container, position);
        mFragments.put(position, fragment);
        return fragment;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        // Removing before the superclass call keeps the cache from holding a fragment the pager is
        // tearing down.
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
