/*
 * Application subclass that runs one-time setup when the process starts: it initializes the shared
 * preferences holder, gives the Firebase client its context and starts the Mobile Ads SDK, and it
 * keeps a nullable save-data slot.
 */
package develop.example.beta1139.vimmaster

import androidx.multidex.MultiDexApplication

import com.firebase.client.Firebase
import com.google.android.gms.ads.MobileAds

import develop.example.beta1139.vimmaster.model.MainActivitySaveData
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder

class VimMasterApplication : MultiDexApplication() {
    var mMainActivitySaveData: MainActivitySaveData? = null

    override fun onCreate() {
        super.onCreate()
        SharedPreferencesHolder.init(this@VimMasterApplication)

        Firebase.setAndroidContext(this@VimMasterApplication)

        MobileAds.initialize(this@VimMasterApplication) {}

        initStetho()
    }

    private fun initStetho() {
    }
}
