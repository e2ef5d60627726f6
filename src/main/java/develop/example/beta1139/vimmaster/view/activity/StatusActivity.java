/*
 * Shows per-problem results and crown totals for the easy, normal and hard levels, and lets the
 * user share the totals as text. onCreate builds a ResultDataLoder once, then fills three
 * containers with one inflated row per problem, each row holding the number, three attempt marks
 * and a crown image. After the rows it writes the overall gold, silver and bronze counts. The same
 * loader is read again when the share menu item is tapped. The purchase flag set in onCreate
 * decides both whether an ad is shown and whether onDestroy destroys it.
 */
package develop.example.beta1139.vimmaster.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.google.android.gms.ads.AdView;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.model.ProblemData;
import develop.example.beta1139.vimmaster.model.ResultDataLoder;
import develop.example.beta1139.vimmaster.util.Util;

import java.util.Locale;

public class StatusActivity extends AppCompatActivity {
    /**
     * Created in onCreate and kept so the share listener can read the totals later; it is null
     * before onCreate runs.
     */
    ResultDataLoder mResultDataLoder;
    /**
     * Holds the share item looked up in onCreateOptionsMenu, where its click listener is attached.
     */
    private MenuItem mMenuItem;
    /**
     * Set once in onCreate. onDestroy relies on it matching the branch taken there, because the ad
     * view is destroyed only when it was shown.
     */
    boolean mFlagAlreadyBuy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups would return
        // null.
        setContentView(R.layout.activity_status);
        // 画面を配置
        setTitle("Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Admob表示
        this.mFlagAlreadyBuy = Util.getPurchaseState(this);
        if (!mFlagAlreadyBuy) {
            Util.showAd((AdView) findViewById(R.id.adView));
        } else {
            // When a purchase is recorded, the container holding the ad is hidden instead of
            // loading an ad.
            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout2);
            layout.setVisibility(View.GONE);
        }

        LayoutInflater inflater = getLayoutInflater();
        // The loader is built before any loop, because each loop's length comes from its per-level
        // result array and each crown comes from its getPassNum.
        mResultDataLoder = new ResultDataLoder(this);
        // Each loop adds one row per problem of its level. Rows alternate between an uncoloured
        // and a coloured layout, starting uncoloured at problem 1.
        for (int problem_i = 0; problem_i < mResultDataLoder.mEasyResultData.length; problem_i++) {
            // Looked up again on every pass, but it is always the same easy-level container, so
            // rows are appended in problem order.
            LinearLayout result_all_linear_layout = (LinearLayout) findViewById(R.id.result_all_linear_layout);
            View row_layout;
            // Inflating with a null root gives the row no parent, so layout attributes on its root
            // view are not applied; addView then gives it the container's default parameters.
            if (problem_i % 2 == 0)
                row_layout = inflater.inflate(R.layout.result_all_layout_nocolor, null);
            else
                row_layout = inflater.inflate(R.layout.result_all_layout_color, null);
            TextView id_view = (TextView) row_layout.findViewById(R.id.idText);
            // Shown numbers are one-based, so index 0 is labelled 1.
            id_view.setText(Integer.valueOf(problem_i + 1).toString());
            TextView result_view = (TextView) row_layout.findViewById(R.id.idResult);
            // Builds three marks, one per attempt, each followed by a space: 0 (untried) gives
            // "-", 1 gives "o" and 2 gives "x". For example, pass values 1, 2, 0 give "o x - "
            // with a trailing space. A value outside 0 to 2 adds nothing, so the text gets
            // shorter.
            String result_string = "";
            if (mResultDataLoder.mEasyResultData[problem_i].mIsPass1 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mEasyResultData[problem_i].mIsPass1 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mEasyResultData[problem_i].mIsPass1 == 2)
                result_string += "x ";

            if (mResultDataLoder.mEasyResultData[problem_i].mIsPass2 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mEasyResultData[problem_i].mIsPass2 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mEasyResultData[problem_i].mIsPass2 == 2)
                result_string += "x ";

            if (mResultDataLoder.mEasyResultData[problem_i].mIsPass3 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mEasyResultData[problem_i].mIsPass3 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mEasyResultData[problem_i].mIsPass3 == 2)
                result_string += "x ";
            result_view.setText(result_string);
            // crown
            ImageView img = (ImageView) row_layout.findViewById(R.id.idImage);
            // The crown follows the count from getPassNum. A count of 0 makes the image INVISIBLE
            // rather than GONE, so it keeps its space and the row's other views do not shift.
            // Counts 1, 2 and 3 pick bronze, silver and gold. Any other value leaves the image as
            // the row layout defines it.
            int pass_num = this.mResultDataLoder.getPassNum(ProblemData.LEVEL.EASY, problem_i);
            if (pass_num == 0) { // NONE
                img.setVisibility(View.INVISIBLE);
            } else if (pass_num == 1) { // Bronze
                img.setImageResource(R.drawable.crown_bronze);
                img.setVisibility(View.VISIBLE);
            } else if (pass_num == 2) { // Silver
                img.setImageResource(R.drawable.crown_silver);
                img.setVisibility(View.VISIBLE);
            } else if (pass_num == 3) { // Gold
                img.setImageResource(R.drawable.crown_gold);
                img.setVisibility(View.VISIBLE);
            }
            result_all_linear_layout.addView(row_layout);
        }
        // Builds rows the same way as the easy loop, but over the normal results, into the normal
        // container, and with the NORMAL level for crowns.
        for (int problem_i = 0; problem_i < mResultDataLoder.mNormalResultData.length; problem_i++) {
            LinearLayout result_all_linear_layout = (LinearLayout) findViewById(R.id.result_all_linear_layout_normal);
            View row_layout;
            if (problem_i % 2 == 0)
                row_layout = inflater.inflate(R.layout.result_all_layout_nocolor, null);
            else
                row_layout = inflater.inflate(R.layout.result_all_layout_color, null);
            TextView id_view = (TextView) row_layout.findViewById(R.id.idText);
            id_view.setText(Integer.valueOf(problem_i + 1).toString());
            TextView result_view = (TextView) row_layout.findViewById(R.id.idResult);
            String result_string = "";
            // Marks use the same 0/1/2 mapping as the easy rows, so a change to the mapping has to
            // be made in all three loops.
            if (mResultDataLoder.mNormalResultData[problem_i].mIsPass1 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mNormalResultData[problem_i].mIsPass1 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mNormalResultData[problem_i].mIsPass1 == 2)
                result_string += "x ";

            if (mResultDataLoder.mNormalResultData[problem_i].mIsPass2 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mNormalResultData[problem_i].mIsPass2 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mNormalResultData[problem_i].mIsPass2 == 2)
                result_string += "x ";

            if (mResultDataLoder.mNormalResultData[problem_i].mIsPass3 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mNormalResultData[problem_i].mIsPass3 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mNormalResultData[problem_i].mIsPass3 == 2)
                result_string += "x ";
            result_view.setText(result_string);
            // crown
            ImageView img = (ImageView) row_layout.findViewById(R.id.idImage);
            // The level passed here must match the array being read, or the crowns would come from
            // another level's results.
            int pass_num = mResultDataLoder.getPassNum(ProblemData.LEVEL.NORMAL, problem_i);
            if (pass_num == 0) { // NONE
                img.setVisibility(View.INVISIBLE);
            } else if (pass_num == 1) { // Bronze
                img.setImageResource(R.drawable.crown_bronze);
                img.setVisibility(View.VISIBLE);
            } else if (pass_num == 2) { // Silver
                img.setImageResource(R.drawable.crown_silver);
                img.setVisibility(View.VISIBLE);
            } else if (pass_num == 3) { // Gold
                img.setImageResource(R.drawable.crown_gold);
                img.setVisibility(View.VISIBLE);
            }
            result_all_linear_layout.addView(row_layout);
        }
        // The hard level repeats the same steps with the hard results and the hard container.
        for (int problem_i = 0; problem_i < mResultDataLoder.mHardResultData.length; problem_i++) {
            LinearLayout result_all_linear_layout = (LinearLayout) findViewById(R.id.result_all_linear_layout_hard);
            View row_layout;
            if (problem_i % 2 == 0)
                row_layout = inflater.inflate(R.layout.result_all_layout_nocolor, null);
            else
                row_layout = inflater.inflate(R.layout.result_all_layout_color, null);
            TextView id_view = (TextView) row_layout.findViewById(R.id.idText);
            id_view.setText(Integer.valueOf(problem_i + 1).toString());
            TextView result_view = (TextView) row_layout.findViewById(R.id.idResult);
            String result_string = "";
            if (mResultDataLoder.mHardResultData[problem_i].mIsPass1 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mHardResultData[problem_i].mIsPass1 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mHardResultData[problem_i].mIsPass1 == 2)
                result_string += "x ";

            if (mResultDataLoder.mHardResultData[problem_i].mIsPass2 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mHardResultData[problem_i].mIsPass2 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mHardResultData[problem_i].mIsPass2 == 2)
                result_string += "x ";

            if (mResultDataLoder.mHardResultData[problem_i].mIsPass3 == 0)
                result_string += "- ";
            else if (mResultDataLoder.mHardResultData[problem_i].mIsPass3 == 1)
                result_string += "o ";
            else if (mResultDataLoder.mHardResultData[problem_i].mIsPass3 == 2)
                result_string += "x ";
            result_view.setText(result_string);
            // crown
            ImageView img = (ImageView) row_layout.findViewById(R.id.idImage);
            int pass_num = mResultDataLoder.getPassNum(ProblemData.LEVEL.HARD, problem_i);
            if (pass_num == 0) { // NONE
                img.setVisibility(View.INVISIBLE);
            } else if (pass_num == 1) { // Bronze
                img.setImageResource(R.drawable.crown_bronze);
                img.setVisibility(View.VISIBLE);
            } else if (pass_num == 2) { // Silver
                img.setImageResource(R.drawable.crown_silver);
                img.setVisibility(View.VISIBLE);
            } else if (pass_num == 3) { // Gold
                img.setImageResource(R.drawable.crown_gold);
                img.setVisibility(View.VISIBLE);
            }
            result_all_linear_layout.addView(row_layout);
        }

        // Overall totals come from the loader's getAllGoldNum, getAllSilverNum and getAllBronzeNum
        // and are shown as plain decimal strings.
        TextView gold_text = (TextView) findViewById(R.id.gold_num_text);
        gold_text.setText(Integer.valueOf(mResultDataLoder.getAllGoldNum()).toString());
        TextView silver_text = (TextView) findViewById(R.id.silver_num_text);
        silver_text.setText(Integer.valueOf(mResultDataLoder.getAllSilverNum()).toString());
        TextView bronze_text = (TextView) findViewById(R.id.bronze_num_text);
        bronze_text.setText(Integer.valueOf(mResultDataLoder.getAllBronzeNum()).toString());
    }

    /**
     * Handles the up button by finishing; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //戻るボタンを押したときの処理
        if (id == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the ad only when onCreate showed one; with a purchase recorded, the ad view was
        // never loaded.
        if (!mFlagAlreadyBuy) {
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.destroy(); //広告の破棄
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu and attaches a click listener to its action_check item. The text
        // is built at tap time, so it reflects the loader's counts at that moment.
        getMenuInflater().inflate(R.menu.status_activity_share, menu);
        mMenuItem = menu.findItem(R.id.action_check);
        mMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Japanese text is used only when the default locale equals Locale.JAPAN exactly
                // (language ja, country JP); a locale such as plain ja with no country gets the
                // English strings.
                boolean isJapanese = Locale.JAPAN.equals(Locale.getDefault());
                String senderText, gold, silver, bronze;
                gold = Integer.valueOf(mResultDataLoder.getAllGoldNum()).toString();
                silver = Integer.valueOf(mResultDataLoder.getAllSilverNum()).toString();
                bronze = Integer.valueOf(mResultDataLoder.getAllBronzeNum()).toString();
                String silver_text, bronze_text;
                silver_text = (isJapanese) ? "銀" : "Silver";
                bronze_text = (isJapanese) ? "銅" : "Bronze";
                // The message has four lines: the app title, a current-status header, the counts
                // in the chosen language, and a link line. For example, counts 3, 1, 0 in English
                // give "Gold: 3, Silver: 1, Bronze: 0".
                senderText = "Vim Master" + "\n" + ((isJapanese) ? "現在のステータス" : "Current status") + "\n"
                        + ((isJapanese) ? "金" : "Gold") + ": " + gold + ", " + silver_text + ": " + silver + ", " + bronze_text + ": " + bronze +
                        "\nhttps://play.google.com/store/apps/details?id=develop.example.beta1139.vimmaster";
                // Sends the message as plain text with a subject through the system chooser, whose
                // title is in the chosen language.
                final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(StatusActivity.this);
                builder.setChooserTitle(((isJapanese) ? "アプリを選択" : "Choose send app"));
                builder.setSubject("Vim Master");
                builder.setText(senderText);
                builder.setType("text/plain");
                builder.startChooser();
                // Returning false leaves the tap unconsumed, so normal menu handling still runs
                // and onOptionsItemSelected passes this item to the superclass.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
