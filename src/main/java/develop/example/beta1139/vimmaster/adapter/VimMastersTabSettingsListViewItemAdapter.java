/*
 * Shows the tab entries in a settings list where tapping a row toggles whether that tab is enabled
 * and dragging its knob reorders the entries. A drag runs startDrag, then any number of doDrag
 * calls, then stopDrag, with mCurrentPosition marking the moving row, which getView hides. Every
 * toggle and every move rewrites the tab file at once, one "title,uri,enabled" line per entry in
 * list order.
 */
package develop.example.beta1139.vimmaster.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.model.VimMastersTabData;
import develop.example.beta1139.vimmaster.util.CommonConstants;
import develop.example.beta1139.vimmaster.view.activity.VimMastersTabSettingActivity;
import develop.example.beta1139.vimmaster.view.custom.DragListView;

import java.io.FileOutputStream;
import java.util.List;

/**
 * タブの設定画面の一覧表示用のListViewのアダプタ
 */
public class VimMastersTabSettingsListViewItemAdapter extends ArrayAdapter<VimMastersTabData> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Index of the row being dragged, or -1 when no drag is in progress; getView hides the row at
     * this index.
     */
    private int mCurrentPosition = -1;

    public VimMastersTabSettingsListViewItemAdapter (Context context, int tabSettingsListViewItem, List<VimMastersTabData> list) {
        super(context, tabSettingsListViewItem, list);
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Lines are written in current adapter order, so the file keeps the order doDrag produced.
     * MODE_PRIVATE replaces the file's earlier contents rather than appending. Any exception is
     * only logged, and the in-memory list keeps its changes.
     */
    private void saveTabData() {
        Log.e("dbg", "saveTabData()");
        try {
            FileOutputStream fos = mContext.openFileOutput(CommonConstants.TAB_DATA_FILE_PATH, Context.MODE_PRIVATE);
            StringBuilder newData = new StringBuilder();
            for(int i=0; i < getCount(); i++) {
                String enable = "false";
                if(getItem(i).ismEnable()) {
                    enable = "true";
                }
                newData.append(getItem(i).getmTitle() + "," + getItem(i).getmUri() + "," + enable + "\n");
                Log.e("dbg", "idx: " + i + ", title: " + getItem(i).getmTitle() + ", enable: " + (getItem(i).ismEnable()?"true":"false"));
            }
            fos.write(newData.toString().getBytes());
            fos.close();
        }catch (Exception e) {
            Log.e("dbg", "failed");
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final VimMastersTabData item = getItem(position);
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.tab_settings_listview_item, null);
        }
        final ImageView checkbox = (ImageView) convertView.findViewById(R.id.checkbox);
        final ImageView knob = (ImageView) convertView.findViewById(R.id.knob);

        // チェックボタンクリック時の処理
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.ismEnable()) {
                    item.setmEnable(false);
                    checkbox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_box_outline_blank_black_24dp));
                    saveTabData();
                }else {
                    item.setmEnable(true);
                    checkbox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_box_black_24dp));
                    saveTabData();
                }
            }
        });

        // ノブタッチ時の処理
        knob.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("dbg", "knob touched");
                // The context is cast to the settings activity, so the adapter may only be built
                // with that activity as its context.
                VimMastersTabSettingActivity act = (VimMastersTabSettingActivity) mContext;
                DragListView dlv = (DragListView) act.findViewById(R.id.drag_list_view);
                // The touch event and this row's position go to the DragListView; returning false
                // leaves the event unconsumed.
                dlv.onKnobTouchEvent(event, position);
                return false;
            }
        });

        // The icon is also set here, outside the click handler, because a reused view may still
        // show another item's state.
        if(item.ismEnable()) {
            checkbox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_box_black_24dp));
        } else {
            checkbox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_box_outline_blank_black_24dp));
        }

        // テキストの設定
        TextView textView = (TextView) convertView.findViewById(R.id.text_view);
        textView.setText(item.getmTitle());

        ImageView goldImg = (ImageView) convertView.findViewById(R.id.gold_crown);

        // 選択されたリストアイテムの状態の変更
        if(position == mCurrentPosition) {
            checkbox.setVisibility(View.INVISIBLE);
            knob.setVisibility(View.INVISIBLE);
            goldImg.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
        } else {
            checkbox.setVisibility(View.VISIBLE);
            knob.setVisibility(View.VISIBLE);
            goldImg.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Must run before doDrag, which reads getItem(mCurrentPosition) and would fail at -1.
     */
    public void startDrag(int position) {

        // 選択位置の更新
        mCurrentPosition = position;
    }

    public void stopDrag() {

        // 選択位置のリセット
        mCurrentPosition = -1;
    }

    public void doDrag(int newPosition) {
        if(mCurrentPosition == newPosition) {
            return;
        }
        Log.e("dbg", "mCurrentPosition: "+mCurrentPosition+", newPosition: "+newPosition);

        // 移動対象のデータを一時的に取り出す
        VimMastersTabData tmp = getItem(mCurrentPosition);
        VimMastersTabData item = new VimMastersTabData(tmp.getmTitle(), tmp.getmUri(), tmp.ismEnable());

        // 移動対象データの移動
        if(mCurrentPosition < newPosition) {

            // アイテムの内容を入れ替える
            for(int i=mCurrentPosition; i<newPosition; i++) {
                getItem(i).setmTitle(getItem(i+1).getmTitle());
                getItem(i).setmUri(getItem(i+1).getmUri());
                getItem(i).setmEnable(getItem(i+1).ismEnable());
            }

        } else if(mCurrentPosition > newPosition) {

            // アイテムの内容を入れ替える
            for(int i=mCurrentPosition; i>newPosition; i--) {
                getItem(i).setmTitle(getItem(i-1).getmTitle());
                getItem(i).setmUri(getItem(i-1).getmUri());
                getItem(i).setmEnable(getItem(i-1).ismEnable());
            }
        }

        getItem(newPosition).setmTitle(item.getmTitle());
        getItem(newPosition).setmUri(item.getmUri());
        getItem(newPosition).setmEnable(item.ismEnable());
        saveTabData();
        // Updating the index lets the next doDrag continue from the row's new place.
        mCurrentPosition = newPosition;
    }
}
