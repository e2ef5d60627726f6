/*
 * Feeds a tab pager with prebuilt fragments and titles each page from the enabled tab entries. The
 * fragment list and the enabled entries must therefore line up in the same order.
 */
package develop.example.beta1139.vimmaster.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import develop.example.beta1139.vimmaster.model.VimMastersTabData;
import develop.example.beta1139.vimmaster.view.fragment.PageFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public VimMastersTabData[] mTabData;
    private List<PageFragment> mFragments;

    public TabPagerAdapter(FragmentManager fragmentManager, VimMastersTabData[] tabData, List<PageFragment> fragments) {
        super(fragmentManager);
        mTabData = tabData;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the position-th enabled entry: with A (off), B (on) and C (on),
        // position 1 skips A, counts B and returns C. If there are too few enabled entries, "" is
        // returned.
        int cnt = 0;
        for (VimMastersTabData data:mTabData) {
            if(data.ismEnable()) {
                if(cnt == position) {
                    return data.getmTitle();
                }
                cnt++;
            }
        }
        return "";
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
