/*
 * Builds the rows of a non-clickable history list from HistoryData entries, each row showing a
 * date, a level label, a pass rate and three medal counts. Rows alternate gray and white, and when
 * the reverse flag is set the last entry is shown first.
 */
package develop.example.beta1139.vimmaster.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.model.HistoryData;

import java.util.List;

public class HistoryDataAdapter extends ArrayAdapter<HistoryData> {

    private LayoutInflater mInflater;
    /**
     * When true, getView maps a row position to getCount() - position - 1, so row 0 shows the last
     * list entry.
     */
    private boolean mIsReverse;
    public HistoryDataAdapter(Context context, int resource, List<HistoryData> objects, boolean isReverse) {
        super(context, resource, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mIsReverse = isReverse;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryData data = getItem(position);
        if(mIsReverse) {
            data = getItem(getCount() - position - 1);
        }

        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.history_list_data, null);
        }

        // Striping follows the screen position, not the data index, so the pattern stays the same
        // in reverse mode.
        if (position % 2 == 0){
            convertView.setBackgroundColor(Color.argb(238, 238, 238, 238));
        } else{
            convertView.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }

        TextView textView;

        textView = (TextView)convertView.findViewById(R.id.date);
        // Each space in the stored date becomes a line break, so a date and time split by one
        // space show on two lines.
        textView.setText(data.getDate().replaceAll(" ", "\n"));

        textView = (TextView)convertView.findViewById(R.id.level);
        // Levels 0 to 4 map to labels; any other value sets no text and leaves whatever the reused
        // view held.
        switch (data.getLv()) {
            case 0:
                textView.setText("EASY");
                break;
            case 1:
                textView.setText("NORMAL");
                break;
            case 2:
                textView.setText("HARD");
                break;
            case 3:
                textView.setText("MIX");
                break;
            case 4:
                textView.setText("CHECKED");
                break;
        }

        textView = (TextView)convertView.findViewById(R.id.rate);
        int failNum = data.getFailNum();
        int passNum = data.getPassNum();
        int total = failNum + passNum;
        // ゼロ除算の回避
        int rate = (total != 0) ? ((passNum * 100) / total) : 0;
        // Integer division truncates the rate: 2 passes and 1 fail give 200 / 3 = 66, shown as
        // "66%" above "(2/3)".
        textView.setText(rate + "%\n(" + passNum + "/" + total + ")");

        textView = (TextView)convertView.findViewById(R.id.gold_num);
        textView.setText(data.getGoldNum().toString());
        textView = (TextView)convertView.findViewById(R.id.silver_num);
        textView.setText(data.getSilverNum().toString());
        textView = (TextView)convertView.findViewById(R.id.bronze_num);
        textView.setText(data.getBronzeNum().toString());

        return convertView;
    }
}
