/*
 * Fills a non-clickable list of name-and-time rows from VimMasterData in reverse order, so row 0
 * shows the last item. Rows alternate gray and white by screen position. Each time string is read
 * as epoch milliseconds and printed as a formatted date.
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
import develop.example.beta1139.vimmaster.model.VimMasterData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VimMastersAdapter extends ArrayAdapter<VimMasterData> {

    private LayoutInflater mInflater;

    public VimMastersAdapter(Context context, int resource, List<VimMasterData> objects) {
        super(context, resource, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reversal is fixed here, unlike in the history adapter, where a constructor flag makes it
        // optional.
        VimMasterData data = getItem(getCount() - position - 1);

        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.vimmasters_list_data, null);
        }

        if (position % 2 == 0){
            convertView.setBackgroundColor(Color.argb(238, 238, 238, 238));
        } else{
            convertView.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }

        TextView textView;

        textView = (TextView)convertView.findViewById(R.id.date);
        String time = data.time;
        // A non-null serverTime takes precedence over the local time field.
        if(data.serverTime != null) {
            time = data.serverTime;
        }
        // The chosen string must hold a whole number of milliseconds since 1970 UTC, or parseLong
        // throws. The date is then printed in the device's default time zone in year/month/day
        // hour:minute:second form.
        Long serverMilli = Long.parseLong(time);
        Date serverDate = new Date(serverMilli);
        textView.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(serverDate));

        textView = (TextView)convertView.findViewById(R.id.name);
        textView.setText(data.name);

        return convertView;
    }
}
