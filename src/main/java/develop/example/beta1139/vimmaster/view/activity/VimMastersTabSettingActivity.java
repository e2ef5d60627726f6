package develop.example.beta1139.vimmaster.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.adapter.VimMastersTabSettingsListViewItemAdapter;
import develop.example.beta1139.vimmaster.view.custom.DragListView;

/**
 * The tab settings of the Vim masters screen: a tap on a row enables or disables that tab, a drag
 * by a row's knob moves it; the adapter saves each change to the tab data file.
 */
public class VimMastersTabSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vim_masters_tab_setting);
        setTitle("Tab Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DragListView dragListView = (DragListView) findViewById(R.id.drag_list_view);
        // Starts from the same data the masters screen loads, so the three default tabs appear
        // while no file has been saved.
        dragListView.setAdapter(new VimMastersTabSettingsListViewItemAdapter(this,
                R.layout.tab_settings_listview_item, VimMastersActivity.loadTabData(this)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
