/*
 * Shows the users' question tabs through UserTabPagerAdapter, opens CreateActivity from the create
 * button, and loads a banner ad unless a purchase is stored. The purchase flag read in onCreate
 * also decides in onDestroy whether the ad view is destroyed.
 */
package develop.example.beta1139.vimmaster.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import develop.example.beta1139.vimmaster.R
import develop.example.beta1139.vimmaster.adapter.UserTabPagerAdapter
import develop.example.beta1139.vimmaster.databinding.ActivityUserBinding
import develop.example.beta1139.vimmaster.util.Util

/**
 * The users' questions: Easy, Normal and Hard tabs, and the button that creates one.
 */
class UserActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, UserActivity::class.java)
    }

    private val binding: ActivityUserBinding by lazy {
        DataBindingUtil.setContentView<ActivityUserBinding>(this, R.layout.activity_user)
    }

    /**
     * Set once in onCreate and read again in onDestroy, so the ad is destroyed only when it was
     * loaded.
     */
    private var mFlagAlreadyBuy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        supportActionBar?.title = "User Questions"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = UserTabPagerAdapter(supportFragmentManager)
        // The tabs take their titles from the pager adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.createButton.setOnClickListener {
            startActivity(CreateActivity.newIntent(this))
        }

        mFlagAlreadyBuy = Util.getPurchaseState(this)
        if (!mFlagAlreadyBuy) {
            Util.showAd(binding.adView)
        } else {
            // With a purchase, the ad is never loaded and its whole container is hidden.
            binding.adViewContainer.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mFlagAlreadyBuy) {
            binding.adView.destroy()
        }
    }
}
