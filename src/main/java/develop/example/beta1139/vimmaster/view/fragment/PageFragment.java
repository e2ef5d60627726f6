/*
 * Shows one tab's list of entries, read once from a Firebase database path. The tab data given to
 * newInstance is stored in the fragment arguments and restored in onCreate, and its URI picks the
 * child node read in onCreateView. A single-value listener turns each child's time, name and
 * optional timestamp into VimMasterData and fills a ListView adapter. The no_data view is hidden
 * when entries exist, and the progress overlay is hidden on both success and error.
 */
package develop.example.beta1139.vimmaster.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.adapter.VimMastersAdapter;
import develop.example.beta1139.vimmaster.model.VimMasterData;
import develop.example.beta1139.vimmaster.model.VimMastersTabData;
import develop.example.beta1139.vimmaster.util.CommonConstants;

import java.util.ArrayList;
import java.util.List;

public class PageFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private VimMastersTabData mParam2;
    private FrameLayout mProgressBar;

    public PageFragment() {

    }

    /**
     * Values go into the arguments Bundle because the framework keeps it when it recreates the
     * fragment, and onCreate reads them back from there.
     */
    public static PageFragment newInstance(final String param1, final VimMastersTabData param2) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Log.e("dbg", "onCreate");
        super.onCreate(savedInstanceState);

        // mParam2 is set only when arguments exist, and onCreateView uses it, so the fragment must
        // be created through newInstance.
        if (getArguments() != null) {
            mParam2 = (VimMastersTabData) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Log.e("dbg", "onCreateView");
        final View view = inflater.inflate(R.layout.fragment_page, container, false);
        // This overlay stays visible until one of the listener callbacks hides it.
        mProgressBar = (FrameLayout) view.findViewById(R.id.progress_bar);

        // FireBaseのデータベースファイルの参照を取得
        final Firebase firebase = new Firebase(CommonConstants.FIREBASE_URL);

        // 読み込み中はプログレスバーを表示
        mProgressBar.setVisibility(View.VISIBLE);

        // 一回読み取り処理を実装
        firebase.child(this.mParam2.getmUri()).addListenerForSingleValueEvent(new ValueEventListener() {
            // Runs once, some time after onCreateView has returned, and uses the view captured
            // from that call.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    // アダプター設定してやるれ
                    Log.e("dbg", mParam2.getmTitle() + " dataNum: " + dataSnapshot.getChildrenCount());
                    setVimMastersAdapter(dataSnapshot, view);
                }
                // The overlay is hidden whether or not the snapshot was null.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // On an error no adapter is set, so the list stays as the layout defines it.
                Log.e("dbg", "firebaseError: " + firebaseError);
                // プログレスバーを隠す
                mProgressBar.setVisibility(View.GONE);
            }
        });
        return view;
    }

    /**
     * FireBase版のリストアダプターセットーッ
     */
    private void setVimMastersAdapter(final DataSnapshot dataSnapshot, View view) {
        // リスト生成
        List<VimMasterData> fireTimeList = new ArrayList<>();
        // Each child must have time and name values; if either is missing, getValue returns null
        // and toString throws.
        for (final DataSnapshot shot : dataSnapshot.getChildren()) {
            // 時間と名前はマストってこと
            final VimMasterData data = new VimMasterData(shot.child("time").getValue().toString(),
                    shot.child("name").getValue().toString());

            // serverTimeがnullの可能性あるから教え
            final Object serverTime = shot.child("timestamp").getValue();
            // timestamp is optional; without it, serverTime keeps whatever value VimMasterData
            // gives it.
            if (serverTime != null) {
                data.serverTime = serverTime.toString();
            }

            fireTimeList.add(data);
        }

        // データがあったらもうそのノーチェックをとっぱっら
        if (fireTimeList.size() != 0) {
            // With an empty list, the no_data view keeps the visibility set in the layout.
            view.findViewById(R.id.no_data).setVisibility(View.GONE);
        }

        // リスターセットだけ
        if (getActivity() != null) {
            VimMastersAdapter adapter = new VimMastersAdapter(getActivity(), 0, fireTimeList);
            ListView listView = (ListView) view.findViewById(R.id.list_view);
            // Turns off the ListView's scrolling drawing cache before the adapter is attached.
            listView.setScrollingCacheEnabled(false); // これ一応つけとけ。
            listView.setAdapter(adapter);
        }
    }
}
