/*
 * Supplies the form's pages to a ViewPager from two parallel lists, fragments and titles, which
 * addFragment fills in page order before the pager reads them. getCount, getItem and getPageTitle
 * index those lists by position. saveState stores each attached fragment in a Bundle through the
 * FragmentManager, keyed by its title. restoreState swaps in the instances the FragmentManager
 * recreated, so after re-creation the lists point at the fragments that are actually attached.
 */
package in.torvatia.events.feedback.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pages in the order they are added; getItem returns the instance added, or the one that
 * the FragmentManager brought back when the activity was re-created.
 */
public class FeedbackPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * Kept index-aligned with titles; both grow only through addFragment, so position i in one
     * always matches position i in the other.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FeedbackPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded()) {
                // Titles serve as the Bundle keys, so two pages with the same title would share
                // one entry and the later one would overwrite the earlier.
                fragmentManager.putFragment(state, titles.get(i), fragments.get(i));
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state instanceof Bundle) {
            // Only positions already present in fragments can be replaced, so the lists must be
            // filled before this runs. A null lookup keeps the current instance, as for a page
            // that was not added when saveState ran.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment restored = fragmentManager.getFragment((Bundle) state, titles.get(i));
                if (restored != null) {
                    fragments.set(i, restored);
                }
            }
        }
    }
}
