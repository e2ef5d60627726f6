/*
 * Supplies three UserFragment pages, one per difficulty, with page titles that match each
 * fragment's argument by position; the state pager adapter resumes only the page currently shown.
 */
package develop.example.beta1139.vimmaster.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import develop.example.beta1139.vimmaster.view.fragment.UserFragment

class UserTabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return UserFragment.newInstance("easy")
            }
            1 -> {
                return UserFragment.newInstance("normal")
            }
        }

        // Any position other than 0 or 1, including 2 and out-of-range values, falls through to
        // the hard list.
        return UserFragment.newInstance("hard")
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> {
                return "Easy"
            }
            1 -> {
                return "Normal"
            }
        }

        // Titles mirror getItem, so position 2 and any other unmatched position show "Hard".
        return "Hard"
    }
}
