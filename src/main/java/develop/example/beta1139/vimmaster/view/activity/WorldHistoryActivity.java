/*
 * Reads the world history node of the Firebase database once, turns each child into a HistoryData,
 * sorts the records with HistoryDataComparator and shows them in a ListView through
 * HistoryDataAdapter. It reuses the local history layout. The purchase flag read in onCreate
 * decides both whether the banner loads and whether onDestroy destroys the ad view.
 */
package develop.example.beta1139.vimmaster.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdView;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.adapter.HistoryDataAdapter;
import develop.example.beta1139.vimmaster.comparator.HistoryDataComparator;
import develop.example.beta1139.vimmaster.model.HistoryData;
import develop.example.beta1139.vimmaster.util.CommonConstants;
import develop.example.beta1139.vimmaster.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the history records that every player sent to the database, newest first, with an ad
 * banner unless a purchase is recorded.
 */
public class WorldHistoryActivity extends AppCompatActivity {
    /**
     * Kept from onCreate so that onDestroy destroys the ad only when it was loaded.
     */
    boolean mFlagAlreadyBuy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local history layout, which supplies the listView, no_data and adView ids used
        // below.
        setContentView(R.layout.activity_local_history);
        // 画面を配置
        setTitle("World History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Admob表示
        this.mFlagAlreadyBuy = Util.getPurchaseState(this);
        if (!mFlagAlreadyBuy) {
            Util.showAd((AdView) findViewById(R.id.adView));
        } else {
            // With a purchase, the layout holding the banner is hidden and no ad is loaded.
            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout2);
            layout.setVisibility(View.GONE);
        }

        // 一回読み取り
        new Firebase(CommonConstants.FIREBASE_URL).child(CommonConstants.FIREBASE_WORLD_HISTORY)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // The snapshot is the whole world history node, delivered once by the
                        // single-value listener.
                        setHistoryAdapter(dataSnapshot);
                    }

                    // A cancelled read builds no list, so the screen stays as its layout defines
                    // it.
                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                    }
                });
    }

    /**
     * Builds one record per child, oldest first, and shows them reversed. Without records the
     * list stays without an adapter and the "no data" view stays visible.
     */
    private void setHistoryAdapter(DataSnapshot dataSnapshot) {
        List<HistoryData> datas = new ArrayList<>();
        for (DataSnapshot shot : dataSnapshot.getChildren()) {
            // Every field is read as text through value(), so numbers arrive in their string form,
            // e.g. lv 2 becomes "2".
            datas.add(new HistoryData(value(shot, "id"), value(shot, "dateMillis"), value(shot, "date"),
                    value(shot, "lv"), value(shot, "passNum"), value(shot, "failNum"),
                    value(shot, "goldNum"), value(shot, "silverNum"), value(shot, "bronzeNum")));
        }
        Collections.sort(datas, new HistoryDataComparator());
        // The placeholder is hidden only when there is at least one record.
        if (datas.size() != 0) {
            findViewById(R.id.no_data).setVisibility(View.GONE);
            HistoryDataAdapter historyDataAdapter = new HistoryDataAdapter(this, 0, datas, true);
            ListView historyList = (ListView) findViewById(R.id.listView);
            historyList.setAdapter(historyDataAdapter);
        }
    }

    private static String value(DataSnapshot shot, String key) {
        // The child's value turned into text, e.g. a Long 12 becomes "12".
        return shot.child(key).getValue().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mFlagAlreadyBuy) {
            // Looked up again by id, since the view is not kept in a field.
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.destroy(); //広告の破棄
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //戻るボタンを押したときの処理
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
