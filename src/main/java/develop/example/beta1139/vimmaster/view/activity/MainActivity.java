/*
 * Runs one quiz game. It reads the level and problem filters from the intent, has ProblemData
 * build the problem order, and steps through that order with answer and next. answer marks the
 * current problem pass or fail, colors the choices and can show each choice's explanation. next
 * moves on, or after the last problem calls finishGame, which stores the results locally and
 * pushes them to the Firebase world history and the gold lists. Quiz progress lives in static
 * ProblemData fields and in mLevel. onSaveInstanceState copies the screen state to the application
 * object, and onCreate restores from it whenever it is there.
 */
package develop.example.beta1139.vimmaster.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.firebase.client.ServerValue;

import develop.example.beta1139.vimmaster.R;
import develop.example.beta1139.vimmaster.VimMasterApplication;
import develop.example.beta1139.vimmaster.db.HistoryDataBase;
import develop.example.beta1139.vimmaster.model.AnswerState;
import develop.example.beta1139.vimmaster.model.ExplanationReferenceMap;
import develop.example.beta1139.vimmaster.model.HistoryData;
import develop.example.beta1139.vimmaster.model.MainActivitySaveData;
import develop.example.beta1139.vimmaster.model.ProblemData;
import develop.example.beta1139.vimmaster.model.ResultDataLoder;
import develop.example.beta1139.vimmaster.model.VimMasterData;
import develop.example.beta1139.vimmaster.util.CommonConstants;
import develop.example.beta1139.vimmaster.util.Util;
import develop.example.beta1139.vimmaster.view.custom.CustomProgressBar;
import develop.example.beta1139.vimmaster.view.custom.VimTextCanvas;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The quiz.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity; finishGame records its ordinal as the game's level.
     */
    public static ProblemData.LEVEL mLevel = ProblemData.LEVEL.EASY;

    private CustomProgressBar mProgressBar;
    private VimTextCanvas mBeforeCanvas;
    private VimTextCanvas mAfterCanvas;
    private RadioGroup mRadioGroup;
    /**
     * Index i in this array and in the two TextView arrays all refer to choice i.
     */
    private RadioButton[] mRadioButtons = new RadioButton[4];
    private Button mAnswerButton;
    private Button mNextButton;
    /**
     * The first radio button's original colors, used to undo the red and blue that answer() sets.
     */
    private ColorStateList mDefaultTextColors;
    private View mExplanationRoot;
    private TextView[] mChoiceTexts = new TextView[4];
    private TextView[] mExplanationTexts = new TextView[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mProgressBar = (CustomProgressBar) findViewById(R.id.progress_bar);
        mBeforeCanvas = (VimTextCanvas) findViewById(R.id.before_canvas);
        mAfterCanvas = (VimTextCanvas) findViewById(R.id.after_canvas);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRadioButtons[0] = (RadioButton) findViewById(R.id.r_select1);
        mRadioButtons[1] = (RadioButton) findViewById(R.id.r_select2);
        mRadioButtons[2] = (RadioButton) findViewById(R.id.r_select3);
        mRadioButtons[3] = (RadioButton) findViewById(R.id.r_select4);
        mAnswerButton = (Button) findViewById(R.id.button_answer);
        mNextButton = (Button) findViewById(R.id.button_next);
        mDefaultTextColors = mRadioButtons[0].getTextColors();
        mExplanationRoot = findViewById(R.id.explanation_root);
        mChoiceTexts[0] = (TextView) findViewById(R.id.t_select1);
        mChoiceTexts[1] = (TextView) findViewById(R.id.t_select2);
        mChoiceTexts[2] = (TextView) findViewById(R.id.t_select3);
        mChoiceTexts[3] = (TextView) findViewById(R.id.t_select4);
        mExplanationTexts[0] = (TextView) findViewById(R.id.tr_select1);
        mExplanationTexts[1] = (TextView) findViewById(R.id.tr_select2);
        mExplanationTexts[2] = (TextView) findViewById(R.id.tr_select3);
        mExplanationTexts[3] = (TextView) findViewById(R.id.tr_select4);
        // 解説の対応表をこの画面のリソースから作る
        new ExplanationReferenceMap(this);

        // 問題選択画面からの指定
        Intent intent = getIntent();
        String level = intent.getStringExtra("level");
        // A missing or unknown level leaves mLevel as it was, which is EASY unless an earlier game
        // changed it.
        if ("easy".equals(level)) {
            mLevel = ProblemData.LEVEL.EASY;
        } else if ("normal".equals(level)) {
            mLevel = ProblemData.LEVEL.NORMAL;
        } else if ("hard".equals(level)) {
            mLevel = ProblemData.LEVEL.HARD;
        } else if ("mix".equals(level)) {
            mLevel = ProblemData.LEVEL.RANDOM;
        }

        // onSaveInstanceState leaves this on the application object, so it lasts while the process
        // does.
        MainActivitySaveData saveData = ((VimMasterApplication) getApplication()).getMMainActivitySaveData();
        if (saveData != null) {
            // 画面回転などで作り直されたときは途中の状態に戻す
            restore(saveData);
        } else {
            // Fills ProblemData.mProblemOrderList from the selection flags and the count. Every
            // flag defaults to false, and the count defaults to 10 when "num" is missing.
            ProblemData.createProblemOrder(this,
                    intent.getBooleanExtra("all", false),
                    intent.getBooleanExtra("5", false),
                    intent.getBooleanExtra("10", false),
                    intent.getBooleanExtra("25", false),
                    intent.getBooleanExtra("id01_10", false),
                    intent.getBooleanExtra("id11_20", false),
                    intent.getBooleanExtra("id21_30", false),
                    intent.getBooleanExtra("id31_40", false),
                    intent.getBooleanExtra("id41_50", false),
                    intent.getBooleanExtra("notYet", false),
                    intent.getBooleanExtra("bronze", false),
                    intent.getBooleanExtra("silver", false),
                    intent.getBooleanExtra("gold", false),
                    intent.getIntExtra("num", 10));
            // Resets to the first problem. The bar counts from 1, so problem k of n shows k on a
            // bar of n.
            ProblemData.initProblemIdx();
            mProgressBar.setMax(ProblemData.mProblemOrderList.size());
            mProgressBar.setNow(1);
            showProblem();
        }

        mAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    /**
     * Shows the problem at the current position with its choices unanswered.
     */
    private void showProblem() {
        // Unchecks every choice, so answer() finds nothing selected until the user picks one.
        mRadioGroup.clearCheck();
        for (int i = 0; i < mRadioButtons.length; i++) {
            // Labels button i with choice i of the current problem.
            mRadioButtons[i].setText(ProblemData.getProblem(ProblemData.getLevel()).getAns(i));
            // Undoes the colors and click locks that answer() set for the previous problem.
            mRadioButtons[i].setTextColor(mDefaultTextColors);
            mRadioButtons[i].setClickable(true);
        }
        // Hides the previous explanations; until this problem is answered, only Answer can be
        // pressed.
        mExplanationRoot.setVisibility(View.GONE);
        mAnswerButton.setEnabled(true);
        mNextButton.setEnabled(false);
        // Makes both canvases and the bar measure and draw again for the new problem.
        mBeforeCanvas.requestLayout();
        mBeforeCanvas.invalidate();
        mAfterCanvas.requestLayout();
        mAfterCanvas.invalidate();
        mProgressBar.redraw();
    }

    private void answer() {
        // -1 means no choice is checked. The RadioGroup allows at most one checked button, so the
        // loop finds that one.
        int selected = -1;
        for (int i = 0; i < mRadioButtons.length; i++) {
            if (mRadioButtons[i].isChecked()) {
                selected = i;
            }
        }
        // With nothing selected, no result is recorded and the screen stays unchanged.
        if (selected == -1) {
            Toast.makeText(this, "Select an answer.", Toast.LENGTH_SHORT).show();
            return;
        }

        int ansId = ProblemData.getProblem(ProblemData.getLevel()).getmAnsId();
        // Marks the result on the current problem in ProblemData; finishGame counts these marks
        // later.
        if (selected == ansId) {
            ProblemData.setPass();
        } else {
            ProblemData.setFail();
        }
        // 正解は青、それ以外は赤
        for (int i = 0; i < mRadioButtons.length; i++) {
            // Example: with ansId 2, choice 2 turns blue and choices 0, 1 and 3 turn red, whatever
            // was picked, and all four are locked.
            mRadioButtons[i].setTextColor(i == ansId ? Color.BLUE : Color.RED);
            mRadioButtons[i].setClickable(false);
        }
        // 設定で有効なら各選択肢の解説を表示 (解説のない選択肢は空欄)
        if (Util.loadSettings(this) == 1) {
            for (int i = 0; i < mRadioButtons.length; i++) {
                String choice = ProblemData.getProblem(ProblemData.getLevel()).getAns(i);
                // The map, built in onCreate, goes from a choice's text to its explanation.
                String explanation = ExplanationReferenceMap.mMap.get(choice);
                mChoiceTexts[i].setText(choice);
                // A choice with no entry shows empty text, so no earlier explanation remains.
                mExplanationTexts[i].setText(explanation == null ? "" : explanation);
            }
            mExplanationRoot.setVisibility(View.VISIBLE);
        }
        // Answer is disabled so a problem cannot be scored twice.
        mAnswerButton.setEnabled(false);
        mNextButton.setEnabled(true);
    }

    private void next() {
        // At the last position canIncProblemIdx is false, so Next ends the game.
        if (ProblemData.canIncProblemIdx()) {
            ProblemData.incProblemIdx();
            // Keeps the bar in step with the problem index.
            mProgressBar.incNow();
            showProblem();
        } else {
            finishGame();
        }
    }

    /**
     * Saves the results, records the game in the local and world histories, and goes back to the
     * title.
     */
    private void finishGame() {
        // The gold total is read before and after this game's results are added, so the milestone
        // checks below can tell which thresholds were just crossed.
        ResultDataLoder resultDataLoder = new ResultDataLoder(this);
        int goldBefore = resultDataLoder.getAllGoldNum();
        resultDataLoder.setResult(ProblemData.mProblemOrderList);
        resultDataLoder.save();

        int passNum = 0;
        int failNum = 0;
        // Problems that were neither passed nor failed count in neither total, while the toast
        // divides by the full list size.
        for (AnswerState answerState : ProblemData.mProblemOrderList) {
            if (answerState.mAnsResult == AnswerState.AnsResult.PASS) {
                passNum++;
            } else if (answerState.mAnsResult == AnswerState.AnsResult.FAIL) {
                failNum++;
            }
        }
        int goldNum = resultDataLoder.getAllGoldNum();
        // One time value is shared by both history records and any gold entries.
        long millis = System.currentTimeMillis();

        // ローカルの履歴: 日付はミリ秒で格納する
        HistoryData historyData = new HistoryData();
        // The local record stores its date as raw milliseconds.
        historyData.setDate(String.valueOf(millis));
        // EASY, NORMAL, HARD, RANDOM (mix) give 0 to 3
        historyData.setLv(mLevel.ordinal());
        historyData.setPassNum(passNum);
        historyData.setFailNum(failNum);
        historyData.setGoldNum(goldNum);
        historyData.setSilverNum(resultDataLoder.getAllSilverNum());
        historyData.setBronzeNum(resultDataLoder.getAllBronzeNum());
        HistoryDataBase historyDataBase = new HistoryDataBase(this);
        // The local insert comes first, because the world record copies an id from the database.
        historyDataBase.insert(historyData);

        // ワールドの履歴: 同じ記録を書式付きの日付とサーバー時刻で送る
        DateFormat fm = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // Copies the id of the first row that getAllData returns into the record sent to the world
        // history.
        historyData.setId(historyDataBase.getAllData().get(0).getId());
        historyData.setDateMillis(String.valueOf(millis));
        // The same object is reused: date becomes the formatted local time, and dateMillis keeps
        // the raw milliseconds.
        historyData.setDate(fm.format(new Date(millis)));
        // Firebase replaces this placeholder with its server time when it writes the record.
        historyData.setTimestamp(ServerValue.TIMESTAMP);
        Firebase firebase = new Firebase(CommonConstants.FIREBASE_URL);
        // push() adds a child under a newly generated key, so each game adds a record instead of
        // overwriting one.
        firebase.child(CommonConstants.FIREBASE_WORLD_HISTORY).push().setValue(historyData);

        // 金の数が節目に達したらVim Mastersに登録
        if (goldBefore < 50 && 50 <= goldNum) {
            // Example: going from 48 gold to 52 crosses only 50, while going from 45 to 105 pushes
            // entries for both 50 and 100.
            pushVimMaster(firebase, CommonConstants.FIREBASE_GOLD_50, millis);
        }
        if (goldBefore < 100 && 100 <= goldNum) {
            pushVimMaster(firebase, CommonConstants.FIREBASE_GOLD_100, millis);
        }
        if (goldBefore < 150 && 150 <= goldNum) {
            pushVimMaster(firebase, CommonConstants.FIREBASE_GOLD_150, millis);
        }

        // Example: 7 passes out of 10 problems shows "Result: 7 / 10".
        Toast.makeText(this, "Result: " + passNum + " / " + ProblemData.mProblemOrderList.size(),
                Toast.LENGTH_LONG).show();
        finish();
    }

    private void pushVimMaster(Firebase firebase, String key, long millis) {
        // The entry holds the time in milliseconds and the registered name, which is empty if no
        // name was saved.
        VimMasterData vimMasterData = new VimMasterData(String.valueOf(millis), Util.getRegistedName(this));
        vimMasterData.setTimestamp(ServerValue.TIMESTAMP);
        firebase.child(key).push().setValue(vimMasterData);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Everything needed to redraw the screen is copied, because restore() only sets views and
        // never calls showProblem.
        MainActivitySaveData saveData = new MainActivitySaveData();
        for (int i = 0; i < mRadioButtons.length; i++) {
            saveData.r_isChecked[i] = mRadioButtons[i].isChecked();
            saveData.r_text[i] = mRadioButtons[i].getText().toString();
            saveData.r_textColor[i] = mRadioButtons[i].getCurrentTextColor();
            saveData.r_clickable[i] = mRadioButtons[i].isClickable();
            saveData.r_enable[i] = mRadioButtons[i].isEnabled();
        }
        saveData.t_select1 = mChoiceTexts[0].getText().toString();
        saveData.t_select2 = mChoiceTexts[1].getText().toString();
        saveData.t_select3 = mChoiceTexts[2].getText().toString();
        saveData.t_select4 = mChoiceTexts[3].getText().toString();
        saveData.tr_select1 = mExplanationTexts[0].getText().toString();
        saveData.tr_select2 = mExplanationTexts[1].getText().toString();
        saveData.tr_select3 = mExplanationTexts[2].getText().toString();
        saveData.tr_select4 = mExplanationTexts[3].getText().toString();
        saveData.explanation_root_visibility = mExplanationRoot.getVisibility();
        saveData.b_enable = mAnswerButton.isEnabled();
        saveData.br_enable = mNextButton.isEnabled();
        saveData.set_now = mProgressBar.getNow();
        saveData.problem_idx = ProblemData.mProblemIdx;
        // The list is stored by reference, so restore puts the same list object back into
        // ProblemData.
        saveData.problem_order_list = ProblemData.mProblemOrderList;
        ((VimMasterApplication) getApplication()).setMMainActivitySaveData(saveData);
    }

    private void restore(MainActivitySaveData saveData) {
        // ProblemData is set back first, so Next continues from the saved position.
        ProblemData.mProblemOrderList = saveData.problem_order_list;
        ProblemData.mProblemIdx = saveData.problem_idx;
        mProgressBar.setMax(ProblemData.mProblemOrderList.size());
        // The bar resumes at its saved count instead of being derived from the index.
        mProgressBar.setNow(saveData.set_now);
        for (int i = 0; i < mRadioButtons.length; i++) {
            mRadioButtons[i].setChecked(saveData.r_isChecked[i]);
            mRadioButtons[i].setText(saveData.r_text[i]);
            mRadioButtons[i].setTextColor(saveData.r_textColor[i]);
            mRadioButtons[i].setClickable(saveData.r_clickable[i]);
            mRadioButtons[i].setEnabled(saveData.r_enable[i]);
        }
        mChoiceTexts[0].setText(saveData.t_select1);
        mChoiceTexts[1].setText(saveData.t_select2);
        mChoiceTexts[2].setText(saveData.t_select3);
        mChoiceTexts[3].setText(saveData.t_select4);
        mExplanationTexts[0].setText(saveData.tr_select1);
        mExplanationTexts[1].setText(saveData.tr_select2);
        mExplanationTexts[2].setText(saveData.tr_select3);
        mExplanationTexts[3].setText(saveData.tr_select4);
        mExplanationRoot.setVisibility(saveData.explanation_root_visibility);
        mAnswerButton.setEnabled(saveData.b_enable);
        mNextButton.setEnabled(saveData.br_enable);
    }
}
