/*
 * Keeps a record of up to three answer outcomes for each problem in the easy, normal and hard
 * sets, saves it to one private text file, and derives medal counts from it. The constructor fills
 * the three arrays with blank records and then calls load, so saved outcomes replace the blanks
 * before the object is used. setResult sends each answer in a list to updateResultData for its
 * level. updateResultData writes the outcome into the first empty slot and keeps passes ahead of
 * fails. Nothing reaches disk until save is called. The counting methods read only the three slot
 * fields and treat the value 1 as a pass, so a problem's medal rank is the number of its slots
 * holding 1.
 */
package develop.example.beta1139.vimmaster.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import static develop.example.beta1139.vimmaster.model.ProblemData.LEVEL.EASY;
import static develop.example.beta1139.vimmaster.model.ProblemData.LEVEL.HARD;
import static develop.example.beta1139.vimmaster.model.ProblemData.LEVEL.NORMAL;

/**
 * Results live only in memory between load and save. Two instances built over the same file each
 * hold their own copy, and whichever calls save last decides what the file contains.
 */
public class ResultDataLoder {

    /**
     * Each array is indexed by problem id and sized by ProblemData.getProblemNum for its level
     * when the instance is created. load, getPassNum and updateResultData index these arrays
     * directly, so an id at or beyond the length throws ArrayIndexOutOfBoundsException.
     */
    public ResultData[] mEasyResultData = new ResultData[ProblemData.getProblemNum(EASY)];
    public ResultData[] mNormalResultData = new ResultData[ProblemData.getProblemNum(NORMAL)];
    public ResultData[] mHardResultData = new ResultData[ProblemData.getProblemNum(HARD)];

    /**
     * File name in the app's private storage, shared by save and load so both use the same file.
     */
    private static final String RESULT_FILE_PATH = "r";
    /**
     * Serves only as the Context that opens the private file in save and load.
     */
    Activity mActivity;

    public ResultDataLoder(Activity activity) {
        mActivity = activity;

        // Every slot gets a record before load runs, so load and the counters never meet a null
        // entry. The first argument is 0, 1 or 2 per level, the same level coding that save writes
        // as the first column.
        for (int i = 0; i < mEasyResultData.length; i++) {
            mEasyResultData[i] = new ResultData(0, i, 0, 0, 0);
        }
        for (int i = 0; i < mNormalResultData.length; i++) {
            mNormalResultData[i] = new ResultData(1, i, 0, 0, 0);
        }
        for (int i = 0; i < mHardResultData.length; i++) {
            mHardResultData[i] = new ResultData(2, i, 0, 0, 0);
        }
        // Loading last lets saved outcomes overwrite the blank records. When no file exists yet,
        // the exception is caught inside load and the blanks remain.
        load();
    }

    /**
     * Sums the three fixed levels, which gives the same total as getGoldNum with RANDOM or
     * CHECKED.
     */
    public int getAllGoldNum() {
        return getGoldNum(EASY) + getGoldNum(NORMAL) + getGoldNum(HARD);
    }

    /**
     * Same summing pattern as getAllGoldNum, for problems with exactly two slots holding 1.
     */
    public int getAllSilverNum() {
        return getSilverNum(EASY) + getSilverNum(NORMAL) + getSilverNum(HARD);
    }

    /**
     * Same summing pattern, for problems with exactly one slot holding 1.
     */
    public int getAllBronzeNum() {
        return getBronzeNum(EASY) + getBronzeNum(NORMAL) + getBronzeNum(HARD);
    }

    /**
     * A problem counts as gold only when all three slots hold 1. Slots holding 0 (unanswered) or 2
     * (failed) add nothing to passLevel, so slots 1,1,2 give passLevel 2 and are counted by
     * getSilverNum instead.
     */
    public int getGoldNum(ProblemData.LEVEL level) {
        int num = 0;
        switch (level) {
            case EASY:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    int passLevel = 0;
                    if (mEasyResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 3) {
                        num += 1;
                    }
                }
                return num;
            case NORMAL:
                for (int i = 0; i < mNormalResultData.length; i++) {
                    int passLevel = 0;
                    if (mNormalResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 3) {
                        num += 1;
                    }
                }
                return num;
            case HARD:
                for (int i = 0; i < mHardResultData.length; i++) {
                    int passLevel = 0;
                    if (mHardResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 3) {
                        num += 1;
                    }
                }
                return num;
            // RANDOM and CHECKED share one branch that runs the same test over all three arrays in
            // turn, so the result is the total across every level.
            case RANDOM:
            case CHECKED:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    int passLevel = 0;
                    if (mEasyResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 3) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mNormalResultData.length; i++) {
                    int passLevel = 0;
                    if (mNormalResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 3) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mHardResultData.length; i++) {
                    int passLevel = 0;
                    if (mHardResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 3) {
                        num += 1;
                    }
                }
                return num;
        }
        // Reached only when level matches none of the cases above. A null level never gets here,
        // because switching on a null enum throws NullPointerException.
        return 0;
    }

    /**
     * Same walk as getGoldNum, but counts problems with exactly two slots holding 1, such as 1,1,0
     * or 1,1,2. A full 1,1,1 is left to the gold count.
     */
    public int getSilverNum(ProblemData.LEVEL level) {
        int num = 0;
        switch (level) {
            case EASY:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    int passLevel = 0;
                    if (mEasyResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 2) {
                        num += 1;
                    }
                }
                return num;
            case NORMAL:
                for (int i = 0; i < mNormalResultData.length; i++) {
                    int passLevel = 0;
                    if (mNormalResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 2) {
                        num += 1;
                    }
                }
                return num;
            case HARD:
                for (int i = 0; i < mHardResultData.length; i++) {
                    int passLevel = 0;
                    if (mHardResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 2) {
                        num += 1;
                    }
                }
                return num;
            case RANDOM:
            case CHECKED:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    int passLevel = 0;
                    if (mEasyResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 2) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mNormalResultData.length; i++) {
                    int passLevel = 0;
                    if (mNormalResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 2) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mHardResultData.length; i++) {
                    int passLevel = 0;
                    if (mHardResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 2) {
                        num += 1;
                    }
                }
                return num;
        }
        return 0;
    }

    /**
     * Counts problems with exactly one slot holding 1, for example 1,2,2 after one pass and two
     * fails. Each problem passed at least once falls into exactly one of the gold, silver or
     * bronze counts.
     */
    public int getBronzeNum(ProblemData.LEVEL level) {
        int num = 0;
        switch (level) {
            case EASY:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    int passLevel = 0;
                    if (mEasyResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 1) {
                        num += 1;
                    }
                }
                return num;
            case NORMAL:
                for (int i = 0; i < mNormalResultData.length; i++) {
                    int passLevel = 0;
                    if (mNormalResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 1) {
                        num += 1;
                    }
                }
                return num;
            case HARD:
                for (int i = 0; i < mHardResultData.length; i++) {
                    int passLevel = 0;
                    if (mHardResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 1) {
                        num += 1;
                    }
                }
                return num;
            case RANDOM:
            case CHECKED:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    int passLevel = 0;
                    if (mEasyResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mEasyResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 1) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mNormalResultData.length; i++) {
                    int passLevel = 0;
                    if (mNormalResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mNormalResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 1) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mHardResultData.length; i++) {
                    int passLevel = 0;
                    if (mHardResultData[i].mIsPass1 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass2 == 1) {
                        passLevel += 1;
                    }
                    if (mHardResultData[i].mIsPass3 == 1) {
                        passLevel += 1;
                    }
                    if (passLevel == 1) {
                        num += 1;
                    }
                }
                return num;
        }
        return 0;
    }

    /**
     * Counts problems with no slot equal to 1. This lumps never-answered problems (0,0,0) together
     * with problems that were only failed (2,0,0 or 2,2,2). For a single level, this result plus
     * the gold, silver and bronze counts equals the array length.
     */
    public int getNotYesAnswerNum(ProblemData.LEVEL level) {
        int num = 0;
        switch (level) {
            case EASY:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    if (mEasyResultData[i].mIsPass1 != 1 &&
                            mEasyResultData[i].mIsPass2 != 1 &&
                            mEasyResultData[i].mIsPass3 != 1) {
                        num += 1;
                    }
                }
                return num;
            case NORMAL:
                for (int i = 0; i < mNormalResultData.length; i++) {
                    if (mNormalResultData[i].mIsPass1 != 1 &&
                            mNormalResultData[i].mIsPass2 != 1 &&
                            mNormalResultData[i].mIsPass3 != 1) {
                        num += 1;
                    }
                }
                return num;
            case HARD:
                for (int i = 0; i < mHardResultData.length; i++) {
                    if (mHardResultData[i].mIsPass1 != 1 &&
                            mHardResultData[i].mIsPass2 != 1 &&
                            mHardResultData[i].mIsPass3 != 1) {
                        num += 1;
                    }
                }
                return num;
            case RANDOM:
            case CHECKED:
                for (int i = 0; i < mEasyResultData.length; i++) {
                    if (mEasyResultData[i].mIsPass1 != 1 &&
                            mEasyResultData[i].mIsPass2 != 1 &&
                            mEasyResultData[i].mIsPass3 != 1) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mNormalResultData.length; i++) {
                    if (mNormalResultData[i].mIsPass1 != 1 &&
                            mNormalResultData[i].mIsPass2 != 1 &&
                            mNormalResultData[i].mIsPass3 != 1) {
                        num += 1;
                    }
                }
                for (int i = 0; i < mHardResultData.length; i++) {
                    if (mHardResultData[i].mIsPass1 != 1 &&
                            mHardResultData[i].mIsPass2 != 1 &&
                            mHardResultData[i].mIsPass3 != 1) {
                        num += 1;
                    }
                }
                return num;
        }

        return 0;
    }

    /**
     * Returns 0 to 3, the number of slots holding 1 for one problem, which is the same rank the
     * counters test against. RANDOM and CHECKED fall through to 0. A problemId outside the level's
     * array throws ArrayIndexOutOfBoundsException.
     */
    public int getPassNum(ProblemData.LEVEL level, int problemId) {
        int passLevel = 0;

        switch (level) {
            case EASY:
                if (mEasyResultData[problemId].mIsPass1 == 1) {
                    passLevel += 1;
                }
                if (mEasyResultData[problemId].mIsPass2 == 1) {
                    passLevel += 1;
                }
                if (mEasyResultData[problemId].mIsPass3 == 1) {
                    passLevel += 1;
                }
                return passLevel;
            case NORMAL:
                if (mNormalResultData[problemId].mIsPass1 == 1) {
                    passLevel += 1;
                }
                if (mNormalResultData[problemId].mIsPass2 == 1) {
                    passLevel += 1;
                }
                if (mNormalResultData[problemId].mIsPass3 == 1) {
                    passLevel += 1;
                }
                return passLevel;
            case HARD:
                if (mHardResultData[problemId].mIsPass1 == 1) {
                    passLevel += 1;
                }
                if (mHardResultData[problemId].mIsPass2 == 1) {
                    passLevel += 1;
                }
                if (mHardResultData[problemId].mIsPass3 == 1) {
                    passLevel += 1;
                }
                return passLevel;
        }
        return 0;
    }

    // Pass slot values: 0 = unanswered, 1 = pass, 2 = fail; passes are moved to the front slots
    public void updateResultData(ResultData[] resultData, ArrayList<AnswerState> lsAnswerState, int answerStateNum) {
        // Slots fill from left to right: the outcome lands in the first slot still holding 0. A
        // NONE answer leaves that slot at 0, so the next answer for the same problem targets it
        // again. The caller chooses the array for the answer's level, and the problem id is used
        // as an index without a range check.
        if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 == 0) {
            switch (lsAnswerState.get(answerStateNum).mAnsResult) {
                case NONE:
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 0;
                    break;
                case PASS:
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 1;
                    break;
                case FAIL:
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 2;
                    break;
            }
        } else if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 == 0) {
            switch (lsAnswerState.get(answerStateNum).mAnsResult) {
                case NONE:
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 0;
                    break;
                case PASS:
                    if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 == 2) {
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 1;
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 2;
                        break;
                    }
                    // With the first slot already 1, the pass simply goes into slot two, so 1,0,0
                    // becomes 1,1,0.
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 1;
                    break;
                case FAIL:
                    // A fail on the second attempt stays where it is, so 1,0,0 becomes 1,2,0 and
                    // 2,0,0 becomes 2,2,0.
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 2;
                    break;
            }
        } else if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 == 0) {
            switch (lsAnswerState.get(answerStateNum).mAnsResult) {
                case NONE:
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 0;
                    break;
                case PASS:
                    if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 == 2) {
                        if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 == 2) {
                            resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 1;
                            resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 2;
                            resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 2;
                            break;
                        }
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 1;
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 1;
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 2;
                        break;
                    }
                    // Reached with the first slot holding 1, so the fail in slot two is pushed to
                    // slot three, turning 1,2,0 into 1,1,2.
                    if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 == 2) {
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 1;
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 1;
                        resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 2;
                        break;
                    }
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 1;
                    break;
                case FAIL:
                    resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 2;
                    break;
            }
        } else if (lsAnswerState.get(answerStateNum).mAnsResult == AnswerState.AnsResult.PASS) {
            if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 == 2) {
                resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass1 = 1;
            } else if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 == 2) {
                resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass2 = 1;
            } else if (resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 == 2) {
                resultData[lsAnswerState.get(answerStateNum).mProblemId].mIsPass3 = 1;
            }
        }

    }

    /**
     * Applies answers in list order, so two answers for the same problem fill successive slots.
     * Answers whose level is not EASY, NORMAL or HARD are skipped by the default case. Changes
     * stay in memory until save is called.
     */
    public void setResult(ArrayList<AnswerState> lsAnswerState) {
        for (int answerStateNum = 0; answerStateNum < lsAnswerState.size(); answerStateNum++) {

            switch (lsAnswerState.get(answerStateNum).mLevel) {
                case EASY:
                    updateResultData(mEasyResultData, lsAnswerState, answerStateNum);
                    break;
                case NORMAL:
                    updateResultData(mNormalResultData, lsAnswerState, answerStateNum);
                    break;
                case HARD:
                    updateResultData(mHardResultData, lsAnswerState, answerStateNum);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the whole file on each call. MODE_PRIVATE without MODE_APPEND replaces any earlier
     * contents, and every problem of every level gets one line, so the file always lists the full
     * arrays.
     */
    public void save() {
        try {
            FileOutputStream stream = mActivity.openFileOutput(RESULT_FILE_PATH, Context.MODE_PRIVATE);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mEasyResultData.length; i++) {
                // Line format is level,problemId,slot1,slot2,slot3 followed by a trailing comma.
                // For example, 0,4,1,2,0, is easy problem 4 with one pass and one fail. load
                // depends on this column order and on the level codes 0, 1 and 2.
                builder.append(0 + "," + mEasyResultData[i].mProblemId + ",");
                builder.append(mEasyResultData[i].mIsPass1 + ",");
                builder.append(mEasyResultData[i].mIsPass2 + ",");
                builder.append(mEasyResultData[i].mIsPass3 + ",");
                builder.append("\n");
            }
            for (int i = 0; i < mNormalResultData.length; i++) {
                builder.append(1 + "," + mNormalResultData[i].mProblemId + ",");
                builder.append(mNormalResultData[i].mIsPass1 + ",");
                builder.append(mNormalResultData[i].mIsPass2 + ",");
                builder.append(mNormalResultData[i].mIsPass3 + ",");
                builder.append("\n");
            }
            for (int i = 0; i < mHardResultData.length; i++) {
                builder.append(2 + "," + mHardResultData[i].mProblemId + ",");
                builder.append(mHardResultData[i].mIsPass1 + ",");
                builder.append(mHardResultData[i].mIsPass2 + ",");
                builder.append(mHardResultData[i].mIsPass3 + ",");
                builder.append("\n");
            }
            // The text is built first and written in one call. It holds only ASCII digits, commas
            // and newlines, so the platform default charset used by getBytes does not change the
            // bytes.
            stream.write(builder.toString().getBytes());
            stream.close();
        } catch (Exception e) {
            // Any failure, including the file not opening, is only logged, and the in-memory
            // results are kept as they were.
            Log.e("dbg", "save failed");
        }
    }

    // あってるかあってないかをロード
    public void load() {
        // try-with-resources closes the reader and the stream on every exit, including exception
        // paths.
        try (FileInputStream stream = mActivity.openFileInput(RESULT_FILE_PATH);
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            // Reads until readLine returns null at end of file. An empty file leaves every record
            // blank.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {

                // 行カラム区切り
                String[] temp = line.split(",", 0);
                // split with limit 0 drops trailing empty strings, so the trailing comma from save
                // adds no sixth field. A line with fewer than five fields throws
                // ArrayIndexOutOfBoundsException. A blank line or non-numeric field throws
                // NumberFormatException.
                int lvNum = Integer.parseInt(temp[0]);
                int problemId = Integer.parseInt(temp[1]);
                int isPass1 = Integer.parseInt(temp[2]);
                int isPass2 = Integer.parseInt(temp[3]);
                int isPass3 = Integer.parseInt(temp[4]);

                // A level code other than 0, 1 or 2 is ignored. A problemId outside the matching
                // array throws, which happens if the file lists more problems than getProblemNum
                // now returns for that level.
                switch (lvNum) {
                    case 0:
                        mEasyResultData[problemId].mIsPass1 = isPass1;
                        mEasyResultData[problemId].mIsPass2 = isPass2;
                        mEasyResultData[problemId].mIsPass3 = isPass3;
                        break;
                    case 1:
                        mNormalResultData[problemId].mIsPass1 = isPass1;
                        mNormalResultData[problemId].mIsPass2 = isPass2;
                        mNormalResultData[problemId].mIsPass3 = isPass3;
                        break;
                    case 2:
                        mHardResultData[problemId].mIsPass1 = isPass1;
                        mHardResultData[problemId].mIsPass2 = isPass2;
                        mHardResultData[problemId].mIsPass3 = isPass3;
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception ends up here, not only a missing file. Lines read before it keep their
            // values, the rest of the file is skipped, and problems not yet reached keep their
            // blank records.
            Log.e("dbg", "activity_status file not found");
        }
    }
}
