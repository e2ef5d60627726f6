/*
 * Holds a problem's id, level and answer outcome as a Serializable value, and turns enum-name
 * strings back into the level and result enums with fixed fallbacks.
 */
package develop.example.beta1139.vimmaster.model;

import java.io.Serializable;

public class AnswerState implements Serializable {
    public static enum AnsResult {
        NONE,
        PASS,
        FAIL
    }

    public int mProblemId;
    public ProblemData.LEVEL mLevel;
    public AnsResult mAnsResult;

    /**
     * A new answer starts as NONE until a result is recorded.
     */
    public AnswerState(int problemId, ProblemData.LEVEL level) {
        mProblemId = problemId;
        mLevel = level;
        mAnsResult = AnsResult.NONE;
    }

    public AnswerState(int problemId, AnsResult result, ProblemData.LEVEL level) {
        mProblemId = problemId;
        mLevel = level;
        mAnsResult = result;
    }

    /**
     * Matching is exact and case-sensitive; unmatched text such as "Hard" falls back to EASY, and
     * a null argument throws NullPointerException.
     */
    public static ProblemData.LEVEL getLvFromString(String lv) {
        if (lv.equals("EASY")) {
            return ProblemData.LEVEL.EASY;
        }
        else if (lv.equals("NORMAL")) {
            return ProblemData.LEVEL.NORMAL;
        }
        else if (lv.equals("HARD")) {
            return ProblemData.LEVEL.HARD;
        }
        else if (lv.equals("RANDOM")) {
            return ProblemData.LEVEL.RANDOM;
        }
        else if (lv.equals("CHECKED")) {
            return ProblemData.LEVEL.CHECKED;
        }
        else {
            return ProblemData.LEVEL.EASY;
        }
    }

    /**
     * Only "PASS" and "FAIL" map to results; any other text, including "NONE", yields NONE.
     */
    public static AnsResult getAnsResultFromString(String ansResult) {
        if (ansResult.equals("PASS")) {
            return AnsResult.PASS;
        }
        else if (ansResult.equals("FAIL")) {
            return AnsResult.FAIL;
        }
        else {
            return AnsResult.NONE;
        }
    }

}
