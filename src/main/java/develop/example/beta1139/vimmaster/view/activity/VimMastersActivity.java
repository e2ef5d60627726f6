/*
 * Shows the Vim masters lists in tabs. loadTabData turns the tab file into VimMastersTabData, or
 * falls back to the three gold lists. The same method feeds the tab settings screen, so both
 * screens start from one list. onResume builds a new adapter from that list each time, and the
 * menu opens the settings screen.
 */
package develop.example.beta1139.vimmaster.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.adapter.TabPagerAdapter;
import develop.example.beta1139.vimmaster.model.VimMastersTabData;
import develop.example.beta1139.vimmaster.util.CommonConstants;
import develop.example.beta1139.vimmaster.view.fragment.PageFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The Vim masters lists, one tab per enabled entry of the tab data; the tabs are built again each
 * time the screen comes back, so they follow the tab settings.
 */
public class VimMastersActivity extends AppCompatActivity {
    /**
     * Id of the menu item added in code; onOptionsItemSelected checks for it next to
     * android.R.id.home.
     */
    private static final int MENU_TAB_SETTING_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vim_masters);
        setTitle("Vim Masters");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<VimMastersTabData> tabData = loadTabData(this);
        // Only enabled tabs get a page, while the adapter receives every tab's data along with the
        // pages.
        List<PageFragment> fragments = new ArrayList<>();
        for (VimMastersTabData data : tabData) {
            if (data.ismEnable()) {
                fragments.add(PageFragment.newInstance(data.getmTitle(), data));
            }
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // A new adapter on each resume replaces the pages, and setupWithViewPager relabels the
        // tabs from it.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                tabData.toArray(new VimMastersTabData[0]), fragments));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    /**
     * Reads the tab data file, one "title,uri,true|false" line per tab as the tab settings save it.
     * While there is no readable file, the three gold lists are the tabs, all enabled.
     */
    public static List<VimMastersTabData> loadTabData(Context context) {
        List<VimMastersTabData> list = new ArrayList<>();
        // try-with-resources closes the reader and the file stream on success and on IOException.
        // A missing file raises FileNotFoundException, so the defaults below are used.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.openFileInput(CommonConstants.TAB_DATA_FILE_PATH)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The comma split gives title, uri and flag in that order. parseBoolean is true
                // only for "true", ignoring case, so any other text disables the tab.
                String[] fields = line.split(",");
                list.add(new VimMastersTabData(fields[0], fields[1], Boolean.parseBoolean(fields[2])));
            }
        } catch (IOException e) {
            // Drops any lines read before the failure, so the defaults are not mixed with a
            // partial list.
            list.clear();
            // Default order is 150, then 100, then 50, all enabled.
            list.add(new VimMastersTabData("GOLD 150", CommonConstants.FIREBASE_GOLD_150, true));
            list.add(new VimMastersTabData("GOLD 100", CommonConstants.FIREBASE_GOLD_100, true));
            list.add(new VimMastersTabData("GOLD 50", CommonConstants.FIREBASE_GOLD_50, true));
        }
        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 0, order 0, titled "TAB SETTINGS".
        menu.add(0, MENU_TAB_SETTING_ID, 0, "TAB SETTINGS");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else if (item.getItemId() == MENU_TAB_SETTING_ID) {
            startActivity(new Intent(this, VimMastersTabSettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
