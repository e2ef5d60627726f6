/*
 * Screen that lists stored play history. onCreate sets the layout and up button, shows an ad
 * unless a purchase is recorded, then reads every record from the history database and binds the
 * records to the list through an adapter. onDestroy releases the ad only when onCreate showed it.
 */
package develop.example.beta1139.vimmaster.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.adapter.HistoryDataAdapter;
import develop.example.beta1139.vimmaster.db.HistoryDataBase;
import develop.example.beta1139.vimmaster.model.HistoryData;
import develop.example.beta1139.vimmaster.util.Util;

import java.util.List;

public class LocalHistoryActivity extends AppCompatActivity {
    /**
     * Read once in onCreate and reused by onDestroy, so both methods decide on the same purchase
     * state.
     */
    boolean mFlagAlreadyBuy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_history);
        // 画面を配置
        setTitle("Local History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Admob表示
        this.mFlagAlreadyBuy = Util.getPurchaseState(this);
        if (!mFlagAlreadyBuy) {
            Util.showAd((AdView) findViewById(R.id.adView));
        } else {
            // When a purchase is recorded, the ad container is hidden so it takes no space.
            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout2);
            layout.setVisibility(View.GONE);
        }

        HistoryDataBase db = new HistoryDataBase(this);
        List<HistoryData> datas = db.getAllData();
        // On an empty result the no-data view stays visible and the list gets no adapter, so the
        // list shows nothing.
        if (datas.size() != 0) {
            findViewById(R.id.no_data).setVisibility(View.GONE);
            HistoryDataAdapter history_data_adapter = new HistoryDataAdapter(this, 0, datas, false);
            ListView historyList = (ListView) findViewById(R.id.listView);
            historyList.setAdapter(history_data_adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mFlagAlreadyBuy) {
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.destroy(); //広告の破棄
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //戻るボタンを押したときの処理
        if (id == android.R.id.home) {
            // The up button returns by closing this activity.
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
