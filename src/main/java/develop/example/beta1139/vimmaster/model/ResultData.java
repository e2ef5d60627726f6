package develop.example.beta1139.vimmaster.model;

/**
 * Holds the three attempt results of one problem. The level code argument is accepted but never stored.
 */
public class ResultData {
    public int mProblemId;
    public int mIsPass1;
    public int mIsPass2;
    public int mIsPass3;

    // コンストラクタ
    public ResultData(int levelCode, int problemId, int pass1, int pass2, int pass3) {
        this.mProblemId = problemId;
        // The same 0, 1, 2 coding applies to mIsPass2 and mIsPass3.
        this.mIsPass1 = pass1; // 0: 未チェック, 1: Clear, 2: Miss
        this.mIsPass2 = pass2;
        this.mIsPass3 = pass3;
    }
}
