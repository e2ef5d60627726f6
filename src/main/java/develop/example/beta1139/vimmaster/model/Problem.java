/*
 * Holds one quiz problem: the text, caret position and caret size before and after an edit, four
 * candidate answer strings, an answer id and a checked flag. The constructor fills every field
 * except the flag, which starts false. All other access goes through paired getters and setters,
 * with getAns giving indexed access to the four answer strings.
 */
package develop.example.beta1139.vimmaster.model;

public class Problem {
    private int mId;
    private int mAnsId;
    private String mBeforeText;
    /**
     * Caret coordinates are stored as given, and nothing here ties them to the length or line
     * count of the before text.
     */
    private int mBeforeCaretPosX;
    private int mBeforeCaretPosY;
    /**
     * Caret size is an enum from ProblemData and is kept separately for the before and after
     * states, so the two can differ.
     */
    private ProblemData.CARET_SIZE mBeforeCaretSize;
    private String mAfterText;
    private int mAfterCaretPosX;
    private int mAfterCaretPosY;
    private ProblemData.CARET_SIZE mAfterCaretSize;
    private String mAns0;
    private String mAns1;
    private String mAns2;
    private String mAns3;
    private boolean mIsChecked;

    /**
     * Parameters map one-to-one onto fields in declaration order. No argument is validated, so
     * null strings and null caret sizes are accepted and kept.
     */
    public Problem(int id, int answer, String beforeText, int beforeCaretPosX, int beforeCaretPosY, ProblemData.CARET_SIZE beforeCaretSize,
                   String afterText, int afterCaretPosX, int afterCaretPosY, ProblemData.CARET_SIZE afterCaretSize, String ans0, String ans1, String ans2, String ans3) {
        this.mId = id;
        this.mAnsId = answer;
        this.mBeforeText = beforeText;
        this.mBeforeCaretPosX = beforeCaretPosX;
        this.mBeforeCaretPosY = beforeCaretPosY;
        this.mBeforeCaretSize = beforeCaretSize;
        this.mAfterText = afterText;
        this.mAfterCaretPosX = afterCaretPosX;
        this.mAfterCaretPosY = afterCaretPosY;
        this.mAfterCaretSize = afterCaretSize;
        this.mAns0 = ans0;
        this.mAns1 = ans1;
        this.mAns2 = ans2;
        this.mAns3 = ans3;
        // A new problem starts unchecked; setIsChecked is what changes this flag.
        this.mIsChecked = false;
    }

    public ProblemData.CARET_SIZE getmBeforeCaretSize() {
        return this.mBeforeCaretSize;
    }
    public void setmBeforeCaretSize(ProblemData.CARET_SIZE beforeCaretSize) {
        this.mBeforeCaretSize = beforeCaretSize;
    }
    public ProblemData.CARET_SIZE getmAfterCaretSize() {
        return this.mAfterCaretSize;
    }
    public void setmAfterCaretSize(ProblemData.CARET_SIZE afterCaretSize) {
        this.mAfterCaretSize = afterCaretSize;
    }

    /**
     * Maps index 0 to 3 onto mAns0 to mAns3; any other value, for example -1 or 4, falls to the
     * default branch and returns mAns0 instead of failing. The empty-string start value is always
     * overwritten, so a null answer field comes back as null.
     */
    public String getAns(int index) {
        String ret = "";
        switch (index) {
            case 0:
                ret = this.mAns0;
                break;
            case 1:
                ret = this.mAns1;
                break;
            case 2:
                ret = this.mAns2;
                break;
            case 3:
                ret = this.mAns3;
                break;
            default:
                ret = this.mAns0;
                break;
        }
        return ret;
    }

    public String getmAns0() {
        return this.mAns0;
    }
    public void setmAns0(String ans0) {
        this.mAns0 = ans0;
    }
    public String getmAns1() {
        return this.mAns1;
    }
    public void setmAns1(String ans1) { this.mAns1 = ans1; }
    public String getmAns2() {
        return this.mAns2;
    }
    public void setmAns2(String ans2) { this.mAns2 = ans2; }
    public String getmAns3() {
        return this.mAns3;
    }
    public void setmAns3(String ans3) {this.mAns3 = ans3; }

    public int getmId() {
        return this.mId;
    }
    public void setmId(int id) {this.mId = id;}
    public int getmAnsId() { return this.mAnsId; }
    public void setmAnsId(int idx) { this.mAnsId = idx; }
    public int getmBeforeCaretPosX() { return this.mBeforeCaretPosX; }
    public void setmBeforeCaretPosX(int before_pos_x) { this.mBeforeCaretPosX = before_pos_x; }
    public int getmBeforeCaretPosY() { return this.mBeforeCaretPosY; }
    public void setmBeforeCaretPosY(int before_pos_y) { this.mBeforeCaretPosY = before_pos_y; }
    public int getmAfterCaretPosX() { return this.mAfterCaretPosX; }
    public void setmAfterCaretPosX(int after_pos_x) { this.mAfterCaretPosX = after_pos_x; }
    public int getmAfterCaretPosY() { return this.mAfterCaretPosY; }
    public void setmAfterCaretPosY(int after_pos_y) { this.mAfterCaretPosY = after_pos_y; }
    public String getmAfterText() {
        return this.mAfterText;
    }
    public void setmAfterText(String afterText) {
        this.mAfterText = afterText;
    }
    public String getmBeforeText() {
        return this.mBeforeText;
    }
    public void setmBeforeText(String beforeText) {
        this.mBeforeText = beforeText;
    }

    public boolean isChecked() {
        return this.mIsChecked;
    }
    public void setIsChecked(boolean check) {
        this.mIsChecked = check;
    }
}
