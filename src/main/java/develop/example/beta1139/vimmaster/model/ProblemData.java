/*
 * Holds the quiz's problems for three levels in static arrays and builds a shuffled play order
 * that the rest of the app walks through by a shared index. Static initializer blocks fill fifty
 * Problem entries per level when the class loads, and loadCheckedData can then overlay saved
 * checked flags from a private app file. createProblemOrder reads the level from
 * MainActivity.mLevel, collects candidate ids according to the menu options, and moves them at
 * random into mProblemOrderList as AnswerState entries. initProblemIdx, incProblemIdx and the
 * getters then read the entry at mProblemIdx, and setPass or setFail record its result. All state
 * is static, so every caller shares one order list and one position.
 */
package develop.example.beta1139.vimmaster.model;

import android.app.Activity;
import android.util.Log;

import develop.example.beta1139.vimmaster.view.activity.MainActivity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Data of Problem
 */
public class ProblemData {
    /**
     * Handed to Activity.openFileInput, so it names a file in the app's private storage rather
     * than a filesystem path. loadCheckedData expects one integer per line there, easy flags
     * first, then normal, then hard.
     */
    private static String CHECKED_FILE_PATH = "c";
    /**
     * Play order for the current session, one AnswerState per problem. createProblemOrder clears
     * and refills it, and every accessor and setter below reads the element at mProblemIdx, so the
     * list must hold at least one entry before they run.
     */
    public static ArrayList<AnswerState> mProblemOrderList = new ArrayList<AnswerState>();
    /**
     * Zero-based position in mProblemOrderList. createProblemOrder leaves it unchanged, so a
     * position left over from a longer earlier list raises IndexOutOfBoundsException on the next
     * get unless initProblemIdx runs after the rebuild.
     */
    public static int mProblemIdx;
    /**
     * Filled with exactly fifty entries by the first static block. The 50 and 100 bounds in
     * loadCheckedData, the 50-id pools and the 1000 offset in createProblemOrder all depend on
     * that size.
     */
    public static Problem[] mProblemsEasy;
    public static Problem[] mProblemsNormal;
    public static Problem[] mProblemsHard;

    /**
     * Writes PASS into the current entry. ArrayList.get throws IndexOutOfBoundsException if the
     * list is empty or mProblemIdx is past its end.
     */
    public static void setPass() {
        mProblemOrderList.get(mProblemIdx).mAnsResult = AnswerState.AnsResult.PASS;
    }

    /**
     * Writes FAIL into the current entry, with the same index precondition as setPass.
     */
    public static void setFail() {
        mProblemOrderList.get(mProblemIdx).mAnsResult = AnswerState.AnsResult.FAIL;
    }

    /**
     * Moves forward but never past the last element. With five entries the index stops at 4. On an
     * empty list size()-1 is -1, so 0 < -1 is false and the index stays where it is.
     */
    public static void incProblemIdx() {
        if(mProblemIdx < mProblemOrderList.size() - 1) {
            mProblemIdx ++;
        }
    }

    /**
     * Uses != rather than <, so it returns false only when the index sits exactly on the last
     * element. On an empty list the last index is -1, so it returns true even though incProblemIdx
     * would not move.
     */
    public static boolean canIncProblemIdx() {
        return mProblemIdx != mProblemOrderList.size() - 1;
    }

    /**
     * get level of the current problem
     * @return level
     */
    public static LEVEL getLevel() {
        // Returns the level stored with the entry, not MainActivity.mLevel. In CHECKED and RANDOM
        // modes each entry carries EASY, NORMAL or HARD on its own, so this is the value to pass
        // to getProblem.
        return mProblemOrderList.get(mProblemIdx).mLevel;
    }

    /**
     * get the number of checked problems.
     * @return num of problems
     */
    public static int getCheckedProblemNum() {
        // Sums the set flags of all three arrays in turn, so the result is between 0 and 150 with
        // fifty-entry arrays. createProblemOrder uses it as the problem count for the CHECKED
        // level.
        int checkedNum = 0;

        for(int i = 0; i < mProblemsEasy.length; i++) {
            if(mProblemsEasy[i].isChecked()) {
                checkedNum++;
            }
        }

        for(int i = 0; i < mProblemsNormal.length; i++) {
            if(mProblemsNormal[i].isChecked()) {
                checkedNum++;
            }
        }

        for(int i = 0; i < mProblemsHard.length; i++) {
            if(mProblemsHard[i].isChecked()) {
                checkedNum++;
            }
        }

        return checkedNum;

    }

    /**
     * Loads the checked flags of all problems from the saved file.
     */
    public static void loadCheckedData(Activity activity) {
        try {
            // Any exception, from a missing file to a malformed number, jumps to the single catch
            // below. Flags already set from earlier lines stay applied, because nothing is rolled
            // back.
            FileInputStream fis = activity.openFileInput(CHECKED_FILE_PATH);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line = reader.readLine();
            // Counts lines read so far, starting at 0 for the first line.
            int idx = 0;
            while (line != null) {
                // Zero clears the flag and any other integer sets it, so both 1 and 7 mean
                // checked. A line that is not an integer throws NumberFormatException and ends the
                // load at that line.
                boolean isChecked = Integer.parseInt(line) == 0 ? false : true;
                // The bounds 50 and 100 match the fifty slots per array filled by the static
                // blocks. Index 50 is the first normal flag and index 100 the first hard flag.
                if(idx < 50) {
                    mProblemsEasy[idx].setIsChecked(isChecked);
                } else if(idx < 100){
                    mProblemsNormal[idx - 50].setIsChecked(isChecked);
                } else {
                    // Every idx of 100 or more lands here. A 151st line, idx 150, would index past
                    // the fifty-slot hard array and throw; the catch absorbs it after the first
                    // 150 flags have been applied.
                    mProblemsHard[idx - 100].setIsChecked(isChecked);
                }
                line = reader.readLine();
                // Incremented only after the flag is applied, so idx is always the zero-based
                // number of the line just handled.
                idx++;
            }
            // Closing the BufferedReader also closes the wrapped reader and FileInputStream. This
            // line is reached only when the whole file was read without an exception.
            reader.close();
        } catch(Exception e) {
            // The same message is logged for every exception caught here, not only for a missing
            // file, and no flag is reset.
            Log.e("dbg", "activity_status file not found");
        }
    }

    /**
     * @param level LEVEL
     * @return array length of problems
     */
    public static int getProblemNum(ProblemData.LEVEL level) {
        // Returns 50 for each concrete level with the arrays built below. RANDOM and CHECKED have
        // no array of their own and fall to 0.
        switch(level) {
            case EASY:
                return ProblemData.mProblemsEasy.length;
            case NORMAL:
                return ProblemData.mProblemsNormal.length;
            case HARD:
                return ProblemData.mProblemsHard.length;
            default:
                return 0;
        }
    }

    /**
     * @param level LEVEL
     * @return problem at the current position of the order list
     */
    public static Problem getProblem(ProblemData.LEVEL level) {
        // Indexes the array picked by the argument with the current entry's mProblemId, which is a
        // level-local index from 0 to 49. For mixed orders the argument must be the entry's own
        // level, as from getLevel, or the wrong problem comes back. RANDOM or CHECKED returns
        // null.
        switch(level) {
            case EASY:
                return ProblemData.mProblemsEasy[mProblemOrderList.get(mProblemIdx).mProblemId];
            case NORMAL:
                return ProblemData.mProblemsNormal[mProblemOrderList.get(mProblemIdx).mProblemId];
            case HARD:
                return ProblemData.mProblemsHard[mProblemOrderList.get(mProblemIdx).mProblemId];
            default:
                return null;
        }
    }

    /**
     * reset the position in the order list
     */
    public static void initProblemIdx() {
        // Call after createProblemOrder, because the rebuild does not reset the position on its
        // own.
        mProblemIdx = 0;
    }

    /**
     * create the order of problems for the selected level and options
     */
    public static void createProblemOrder(Activity activity, boolean isAll, boolean isRandomFive, boolean isRandomTen, boolean isRandomTwentyFive,
                                          boolean isCheckedFirst, boolean isCheckedSecond, boolean isCheckedThird,
                                          boolean isCheckedFourth, boolean isCheckedFifth, boolean isNoAns, boolean isOneAns,
                                          boolean isTwoAns, boolean isThreeAns, int problemNum) {
        // First settles how many entries will be drawn: the array length for a single level, the
        // checked count for CHECKED, and the caller's problemNum only for RANDOM. For CHECKED the
        // count matters only when a random-count option is set, because the CHECKED shuffle drains
        // its whole pool.
        switch(MainActivity.mLevel) {
            case EASY:
                // Overwrites the incoming problemNum, so for EASY the filter loop below always
                // scans all fifty ids, whatever the caller passed.
                problemNum = ProblemData.mProblemsEasy.length;
                break;
            case NORMAL:
                problemNum = ProblemData.mProblemsNormal.length;
                break;
            case HARD:
                problemNum = ProblemData.mProblemsHard.length;
                break;
            case RANDOM:
                // the given problem count is kept
                break;
            case CHECKED:
                // Counts only flags set so far, for example by loadCheckedData, so loading the
                // saved flags first changes this number.
                problemNum = getCheckedProblemNum();
                break;
            // All five LEVEL constants have their own case, so this branch matters only if the
            // enum grows. A null mLevel throws NullPointerException at the switch instead.
            default:
                problemNum = 0;
                break;
        }

        // The random-count options override the count chosen above. They are tested in the order
        // five, ten, twenty-five, so if several are set the first one wins: five and ten both set
        // gives 5.
        if(isRandomFive) {
            problemNum = 5;
        } else if (isRandomTen) {
            problemNum = 10;
        } else if (isRandomTwentyFive) {
            problemNum = 25;
        }

        // Candidate ids share one encoded range: easy 0 to 49, normal 1000 to 1049 and hard 2000
        // to 2049. The offsets let one list mix levels, and the draw loops decode them by range.
        // In the single-level filter branch ids stay raw, 0 to 49, because the level comes from
        // MainActivity.mLevel instead.
        ArrayList<Integer> problemIdList = new ArrayList<Integer>();
        // Random-count mode pools all fifty ids of the chosen level and ignores the block and
        // answer-count filters.
        if(isRandomFive || isRandomTen || isRandomTwentyFive) {
            if (MainActivity.mLevel == LEVEL.EASY) {
                // Easy ids take no offset.
                for (int i = 0; i < 50; i++) {
                    problemIdList.add(i);
                }
            } else if (MainActivity.mLevel == LEVEL.NORMAL) {
                for (int i = 0; i < 50; i++) {
                    // Normal ids get the 1000 offset, so slot 7 is stored as 1007 and the draw
                    // loop can tell it apart from easy slot 7.
                    problemIdList.add(i + 1000);
                }
            } else if (MainActivity.mLevel == LEVEL.HARD) {
                for (int i = 0; i < 50; i++) {
                    // Hard ids get the 2000 offset, so slot 7 is stored as 2007.
                    problemIdList.add(i + 2000);
                }
            } else {
                Log.e("dbg", "error");
            }
        } else if(MainActivity.mLevel == LEVEL.EASY || MainActivity.mLevel == LEVEL.NORMAL || MainActivity.mLevel == LEVEL.HARD) {
            // Walks every problem of the level, 0 to length-1, and adds each id at most once. The
            // else-if chain stops at the first filter that matches, so a problem that fits two
            // filters is not duplicated. With isAll set every id is taken and the other flags make
            // no difference.
            for (int i = 0; i < problemNum; i++) {
                // Computed for every id, even when an earlier filter in the chain already decides.
                // Each call builds a new ResultDataLoder from the activity, so this loop
                // constructs one per problem.
                int answerNum = getAnswerNum(activity, MainActivity.mLevel, i);
                if (isAll) {
                    problemIdList.add(i);
                } else if (i < 10 && isCheckedFirst) {
                    problemIdList.add(i);
                } else if (10 <= i && i < 20 && isCheckedSecond) {
                    problemIdList.add(i);
                } else if (20 <= i && i < 30 && isCheckedThird) {
                    problemIdList.add(i);
                } else if (30 <= i && i < 40 && isCheckedFourth) {
                    problemIdList.add(i);
                } else if (40 <= i && i < 50 && isCheckedFifth) {
                    problemIdList.add(i);
                } else if (answerNum == 0 && isNoAns) {
                    problemIdList.add(i);
                } else if (answerNum == 1 && isOneAns) {
                    problemIdList.add(i);
                } else if (answerNum == 2 && isTwoAns) {
                    problemIdList.add(i);
                } else if (answerNum == 3 && isThreeAns) {
                    problemIdList.add(i);
                }
            }
        } else if(MainActivity.mLevel == LEVEL.CHECKED) {
            // CHECKED mode pools every flagged problem from all three arrays, with the level
            // offsets, in array order. Neither the block flags nor the answer-count flags play any
            // part here.
            for (int i = 0; i < mProblemsEasy.length; i++) {
                if(mProblemsEasy[i].isChecked()) {
                    problemIdList.add(i);
                }
            }

            for (int i = 0; i < mProblemsNormal.length; i++) {
                if(mProblemsNormal[i].isChecked()) {
                    // Normal slot 12 enters the pool as 1012, so the shuffle below restores NORMAL
                    // and 12.
                    problemIdList.add(i + 1000);
                }
            }

            for (int i = 0; i < mProblemsHard.length; i++) {
                if(mProblemsHard[i].isChecked()) {
                    problemIdList.add(i + 2000);
                }
            }

        } else {
            // RANDOM mode pools all 150 ids, fifty per level, so the draw below can pick from
            // every level.
            for (int i = 0; i < 50; i++) {
                problemIdList.add(i);
            }
            for (int i = 0; i < 50; i++) {
                problemIdList.add(i + 1000);
            }
            for (int i = 0; i < 50; i++) {
                problemIdList.add(i + 2000);
            }
        }

        // create random list without duplication
        mProblemOrderList.clear();
        // Seeded from the clock, so two rebuilds within the same millisecond produce the same
        // order for the same pool.
        Random rnd = new Random(System.currentTimeMillis());
        if(isRandomFive || isRandomTen || isRandomTwentyFive) {
            // Draws problemNum ids without replacement: each pick is removed from the pool, so no
            // problem appears twice. With a pool of fifty and problemNum 10, ten distinct ids are
            // kept and forty go unused.
            for (int i = 0; i < problemNum; i++) {
                // nextInt(size) returns 0 to size-1, always a valid pool index, and the size
                // shrinks by one each pass.
                int rndIdx = rnd.nextInt(problemIdList.size());
                int setIdx = problemIdList.get(rndIdx);
                // EASY is the starting value, so an id of 3000 or more would pass through
                // unchanged as an easy index. The pools built above never produce such an id.
                LEVEL setLevel = LEVEL.EASY;
                // Decodes the offset by range. 1023 falls in the second range and becomes NORMAL
                // with index 23, 2049 becomes HARD with 49, and 12 stays EASY with 12.
                if(setIdx < 1000) {
                    setLevel = LEVEL.EASY;
                } else if(setIdx < 2000) {
                    setLevel = LEVEL.NORMAL;
                    setIdx -= 1000;
                } else if(setIdx < 3000) {
                    setLevel = LEVEL.HARD;
                    setIdx -= 2000;
                }
                // AnswerState receives the level-local index and its level. getProblem later needs
                // both to find the Problem.
                AnswerState answerState = new AnswerState(setIdx, setLevel);
                mProblemOrderList.add(answerState);
                // ArrayList<Integer>.remove with an int argument removes by position, not by
                // value, so this drops exactly the element just used at rndIdx.
                problemIdList.remove(rndIdx);
            }
        } else if(MainActivity.mLevel == LEVEL.EASY || MainActivity.mLevel == LEVEL.NORMAL || MainActivity.mLevel == LEVEL.HARD) {
            // Moves every pooled id into the order list in random order, a full shuffle. For
            // example, pool [0,1,2] with draws 1, then 0, then 0 gives the order 1, 0, 2.
            while (problemIdList.size() != 0) {
                int rndIdx = rnd.nextInt(problemIdList.size());
                // Ids here are raw array indexes, so they go into AnswerState unchanged together
                // with the menu's level.
                AnswerState answerState = new AnswerState(problemIdList.get(rndIdx), MainActivity.mLevel);
                mProblemOrderList.add(answerState);
                problemIdList.remove(rndIdx);
            }
        } else if(MainActivity.mLevel == LEVEL.CHECKED) {
            // Shuffles the whole checked pool and decodes each id. The count from
            // getCheckedProblemNum is not consulted, and an empty pool leaves the order list
            // empty.
            while (problemIdList.size() != 0) {
                int rndIdx = rnd.nextInt(problemIdList.size());
                int setIdx = problemIdList.get(rndIdx);
                LEVEL setLevel = LEVEL.EASY;
                if(setIdx < 1000) {
                    setLevel = LEVEL.EASY;
                } else if(setIdx < 2000) {
                    setLevel = LEVEL.NORMAL;
                    setIdx -= 1000;
                } else if(setIdx < 3000) {
                    setLevel = LEVEL.HARD;
                    setIdx -= 2000;
                }
                AnswerState answerState = new AnswerState(setIdx, setLevel);
                mProblemOrderList.add(answerState);
                problemIdList.remove(rndIdx);
            }
        } else {
            // RANDOM mode takes problemNum ids from the 150-id pool and decodes each one, so one
            // session can mix all three levels.
            for (int i = 0; i < problemNum; i++) {
                int rndIdx = rnd.nextInt(problemIdList.size());
                int setIdx = problemIdList.get(rndIdx);
                LEVEL setLevel = LEVEL.EASY;
                if(setIdx < 1000) {
                    setLevel = LEVEL.EASY;
                } else if(setIdx < 2000) {
                    setLevel = LEVEL.NORMAL;
                    setIdx -= 1000;
                } else if(setIdx < 3000) {
                    setLevel = LEVEL.HARD;
                    setIdx -= 2000;
                }
                AnswerState answerState = new AnswerState(setIdx, setLevel);
                mProblemOrderList.add(answerState);
                problemIdList.remove(rndIdx);
            }
        }

        // Logs each entry's level and level-local id at error priority under the tag dbg, for
        // example "NORMAL id: 23".
        for(int i = 0; i < mProblemOrderList.size(); ++i) {
            Log.e("dbg", mProblemOrderList.get(i).mLevel + " id: " + mProblemOrderList.get(i).mProblemId);
        }
    }

    /**
     * Counts how many of the three saved pass fields for the problem equal exactly 1, giving 0 to
     * 3. Fields holding any other value do not count. RANDOM and CHECKED fall to the default case
     * and return 0.
     */
    public static int getAnswerNum(Activity activity, LEVEL level, int problemId) {
        int answerNum = 0;
        // from saved result data
        ResultDataLoder resultDataLoder = new ResultDataLoder(activity);
        switch (level) {
            case EASY:
                if(resultDataLoder.mEasyResultData[problemId].mIsPass1 == 1)
                    answerNum++;
                if(resultDataLoder.mEasyResultData[problemId].mIsPass2 == 1)
                    answerNum++;
                if(resultDataLoder.mEasyResultData[problemId].mIsPass3 == 1)
                    answerNum++;
                break;
            case NORMAL:
                // The normal and hard cases read the loader's own array for that level with the
                // same level-local index.
                if(resultDataLoder.mNormalResultData[problemId].mIsPass1 == 1)
                    answerNum++;
                if(resultDataLoder.mNormalResultData[problemId].mIsPass2 == 1)
                    answerNum++;
                if(resultDataLoder.mNormalResultData[problemId].mIsPass3 == 1)
                    answerNum++;
                break;
            case HARD:
                if(resultDataLoder.mHardResultData[problemId].mIsPass1 == 1)
                    answerNum++;
                if(resultDataLoder.mHardResultData[problemId].mIsPass2 == 1)
                    answerNum++;
                if(resultDataLoder.mHardResultData[problemId].mIsPass3 == 1)
                    answerNum++;
                break;
            default:
                break;
        }

        // This count feeds the isNoAns to isThreeAns filters in createProblemOrder.
        return answerNum;
    }

    /**
     * size of caret
     *
     */
    public enum CARET_SIZE {
        /**
         * half caret ex. "|"
         */
        HALF,
        /**
         * full caret ex. " "
         */
        FULL
    }

    /**
     * level of problems
     */
    public enum LEVEL {
        /**
         * Easy Level
         */
        EASY,
        /**
         * Normal Level
         */
        NORMAL,
        /**
         * Hard Level
         */
        HARD,
        /**
         * Random Level
         */
        RANDOM,
        /**
         * Check Level
         */
        CHECKED
    }

    /**
     * Easy Level Problems
     */
    static {
        // Runs once when the class initializes, before any static method here can execute, so
        // callers never see a null array. idx uses post-increment, so each new Problem lands in
        // the slot whose number equals its first argument, 0 through 49. A fifty-first entry would
        // throw ArrayIndexOutOfBoundsException during class initialization.
        int idx = 0;
        // create easy problem data
        mProblemsEasy = new Problem[50];

        // Each Problem takes two integers, then a text with two integers and a caret size, then a
        // second text with the same three, then four strings. In all three arrays the second
        // integer lies between 0 and 3, and exactly four strings end each call.
        mProblemsEasy[idx++] = new Problem(
                0,
                3,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa", 1, 0, ProblemData.CARET_SIZE.FULL,
                "h", "j", "k", "l"
        );

        // Texts can span lines with \n. Here both texts are the same two-line string, and only the
        // second integer after each text changes, from 0 to 1.
        mProblemsEasy[idx++] = new Problem(
                1,
                1,
                "aaa\nddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\nddd", 0, 1, ProblemData.CARET_SIZE.FULL,
                "h", "j", "k", "l"
        );

        // Mirror of slot 0: the integers after the texts are swapped, 1 and 0 before, 0 and 0
        // after.
        mProblemsEasy[idx++] = new Problem(
                2,
                0,
                "aaa", 1, 0, ProblemData.CARET_SIZE.FULL,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "h", "j", "k", "l"
        );
        mProblemsEasy[idx++] = new Problem(
                3,
                2,
                "aaa\nddd", 0, 1, ProblemData.CARET_SIZE.FULL,
                "aaa\nddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "h", "j", "k", "l"
        );


        // Text and integers stay the same on both sides; only the caret size changes, from FULL to
        // HALF.
        mProblemsEasy[idx++] = new Problem(
                4,
                2,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa", 0, 0, ProblemData.CARET_SIZE.HALF,
                "a", "c", "i", "x"
        );
        mProblemsEasy[idx++] = new Problem(
                5,
                3,
                "aaa", 1, 0, ProblemData.CARET_SIZE.FULL,
                "aaa", 0, 0, ProblemData.CARET_SIZE.HALF,
                "A", "a", "i", "I"
        );
        mProblemsEasy[idx++] = new Problem(
                6,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa", 1, 0, ProblemData.CARET_SIZE.HALF,
                "a", "c", "i", "s"
        );

        // The second text gains a trailing space, 'aaa ' of four characters, and the 3 after it
        // points at that added space when read as a column.
        mProblemsEasy[idx++] = new Problem(
                7,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ", 3, 0, ProblemData.CARET_SIZE.HALF,
                "A", "a", "i", "I"
        );
        mProblemsEasy[idx++] = new Problem(
                8,
                3,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aa", 0, 0, ProblemData.CARET_SIZE.HALF,
                "a", "c", "i", "s"
        );
        // Slots 9 and 10 share the second text 'aa' with a FULL caret and differ in the integer
        // after the first text, 0 versus 1.
        mProblemsEasy[idx++] = new Problem(
                9,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "x", "c", "i", "s"
        );
        mProblemsEasy[idx++] = new Problem(
                10,
                0,
                "aaa", 1, 0, ProblemData.CARET_SIZE.FULL,
                "aa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "X", "x", "S", "s"
        );


        mProblemsEasy[idx++] = new Problem(
                11,
                0,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "w", "l", "e", "s"
        );
        mProblemsEasy[idx++] = new Problem(
                12,
                2,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 2, 0, ProblemData.CARET_SIZE.FULL,
                "w", "l", "e", "s"
        );
        mProblemsEasy[idx++] = new Problem(
                13,
                0,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "b", "w", "e", "s"
        );
        mProblemsEasy[idx++] = new Problem(
                14,
                2,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 10, 0, ProblemData.CARET_SIZE.FULL,
                "0", "g", "$", "%"
        );
        // Mirror of slot 14, with the integers after the two texts swapped.
        mProblemsEasy[idx++] = new Problem(
                15,
                0,
                "aaa bbb ccc", 10, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "0", "g", "$", "%"
        );
        // The second text adds a line of spaces between the two original lines, so it has three
        // lines where the first text has two.
        mProblemsEasy[idx++] = new Problem(
                16,
                0,
                "aaa bbb ccc\nddd eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n           \nddd eee fff", 0, 1, ProblemData.CARET_SIZE.HALF,
                "o", "s", "a", "i"
        );
        mProblemsEasy[idx++] = new Problem(
                17,
                0,
                "aaa bbb ccc\nddd eee fff", 0, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n           \nddd eee fff", 0, 1, ProblemData.CARET_SIZE.HALF,
                "O", "S", "A", "I"
        );

        // Leading spaces count as characters: in '    aaa bbb' index 4 is the first 'a' and index
        // 8 the first 'b'.
        mProblemsEasy[idx++] = new Problem(
                18,
                0,
                "    aaa bbb", 8, 0, ProblemData.CARET_SIZE.FULL,
                "    aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "^", "0", "$", "%"
        );
        // The + joins are constant expressions, so the five lines form one string. It ends in \n,
        // so splitting on newlines would give a sixth, empty segment after 'mmm nnn ooo'. Slots 19
        // to 22 all use this same five-line text.
        mProblemsEasy[idx++] = new Problem(
                19,
                1,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 2, ProblemData.CARET_SIZE.FULL,
                "H", "M", "L", "X"
        );
        mProblemsEasy[idx++] = new Problem(
                20,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 2, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "H", "M", "L", "X"
        );
        mProblemsEasy[idx++] = new Problem(
                21,
                2,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 4, ProblemData.CARET_SIZE.FULL,
                "H", "M", "L", "X"
        );
        mProblemsEasy[idx++] = new Problem(
                22,
                3,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 4, ProblemData.CARET_SIZE.FULL,
                "H", "M", "B", "G"
        );
        mProblemsEasy[idx++] = new Problem(
                23,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 3, ProblemData.CARET_SIZE.FULL,
                ":4<Enter>", ":%4<Enter>", "4g", "4j"
        );
        // Apart from the second integer and the four strings, the arguments equal those of slot
        // 23.
        mProblemsEasy[idx++] = new Problem(
                24,
                2,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 3, ProblemData.CARET_SIZE.FULL,
                "4Z", "4N", "4G", "4j"
        );

        // The strings include '¥', a non-ASCII character, so the source has to be read in an
        // encoding that keeps it or the literal changes.
        mProblemsEasy[idx++] = new Problem(
                25,
                0,
                "aaa {\n" +
                        "    ddd eee fff\n" +
                        "}", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa {\n" +
                        "    ddd eee fff\n" +
                        "}", 0, 2, ProblemData.CARET_SIZE.FULL,
                "%", "{", "^", "¥"
        );
        mProblemsEasy[idx++] = new Problem(
                26,
                0,
                "aaa (\n" +
                        "    ddd eee fff\n" +
                        ")", 0, 2, ProblemData.CARET_SIZE.FULL,
                "aaa (\n" +
                        "    ddd eee fff\n" +
                        ")", 4, 0, ProblemData.CARET_SIZE.FULL,
                "%", "{", "^", "¥"
        );
        mProblemsEasy[idx++] = new Problem(
                27,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 4, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "gg", "g", "G", "GG"
        );
        mProblemsEasy[idx++] = new Problem(
                28,
                2,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 4, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "1g", "g", "1G", "GG"
        );
        // The text itself changes here, 'aaa' becoming 'Aaa', where the slots before it kept their
        // text.
        mProblemsEasy[idx++] = new Problem(
                29,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "Aaa", 1, 0, ProblemData.CARET_SIZE.FULL,
                "~", "^", "+", "`"
        );
        // The two characters swap places, 'ab' to 'ba'.
        mProblemsEasy[idx++] = new Problem(
                30,
                0,
                "ab", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ba", 1, 0, ProblemData.CARET_SIZE.FULL,
                "xp", "dp", "sp", "yp"
        );
        mProblemsEasy[idx++] = new Problem(
                31,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "baa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "rb", "cb", "sb", "xb"
        );
        // Same texts as slot 31, but the second ends with a HALF caret at column 1 rather than a
        // FULL one at 0.
        mProblemsEasy[idx++] = new Problem(
                32,
                2,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "baa", 1, 0, ProblemData.CARET_SIZE.HALF,
                "rb", "cb", "sb", "xb"
        );

        // The first line disappears and only 'ddd eee fff' remains.
        mProblemsEasy[idx++] = new Problem(
                33,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ddd eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dd", "bb", "xx", "ss"
        );
        // Two lines become one: 'aaa\nbbb' turns into 'aaa bbb', and the 3 after it sits on the
        // joining space when read as a column.
        mProblemsEasy[idx++] = new Problem(
                34,
                0,
                "aaa\n" +
                        "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 3, 0, ProblemData.CARET_SIZE.FULL,
                "J", "N", "<", ">"
        );
        mProblemsEasy[idx++] = new Problem(
                35,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 8, 1, ProblemData.CARET_SIZE.FULL,
                "/f<Enter>", "ff", "Ff", "?f<Enter>"
        );
        mProblemsEasy[idx++] = new Problem(
                36,
                3,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 4, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 2, 0, ProblemData.CARET_SIZE.FULL,
                "/a<Enter>", "fa", "Fa", "?a<Enter>"
        );
        // Everything from index 4 on is gone, leaving 'aaa ' with its trailing space at index 3.
        mProblemsEasy[idx++] = new Problem(
                37,
                0,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ", 3, 0, ProblemData.CARET_SIZE.FULL,
                "D", "S", "X", "$"
        );
        // Like slot 37 but the result 'aaa  ' keeps two spaces and ends with a HALF caret at index
        // 4.
        mProblemsEasy[idx++] = new Problem(
                38,
                3,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa  ", 4, 0, ProblemData.CARET_SIZE.HALF,
                "D", "S", "X", "C"
        );
        // The second text is a single space, with both integers 0.
        mProblemsEasy[idx++] = new Problem(
                39,
                1,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                " ", 0, 0, ProblemData.CARET_SIZE.HALF,
                "D", "S", "X", "C"
        );
        mProblemsEasy[idx++] = new Problem(
                40,
                0,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dw", "cw", "yw", "sw"
        );
        mProblemsEasy[idx++] = new Problem(
                41,
                1,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                " bbb ccc", 0, 0, ProblemData.CARET_SIZE.HALF,
                "dw", "cw", "yw", "sw"
        );
        // Starts with a HALF caret and ends with FULL, the reverse of slots 4 to 8.
        mProblemsEasy[idx++] = new Problem(
                42,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.HALF,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<Esc>", "<C-j>", "<C-]>", "<C-:>"
        );
        // Same arguments as slot 42 except the first key string.
        mProblemsEasy[idx++] = new Problem(
                43,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.HALF,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<C-[>", "<C-j>", "<C-]>", "<C-:>"
        );
        mProblemsEasy[idx++] = new Problem(
                44,
                3,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "4h", "4j", "4k", "4l"
        );
        mProblemsEasy[idx++] = new Problem(
                45,
                1,
                "aaa bbb\n" +
                        "ccc ddd\n" +
                        "eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb\n" +
                        "ccc ddd\n" +
                        "eee fff", 0, 2, ProblemData.CARET_SIZE.FULL,
                "2h", "2j", "2k", "2l"
        );
        mProblemsEasy[idx++] = new Problem(
                46,
                0,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 8, 0, ProblemData.CARET_SIZE.FULL,
                "2w", "2b", "2e", "2l"
        );
        mProblemsEasy[idx++] = new Problem(
                47,
                0,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ccc ddd\n" +
                        "aaa bbb", 0, 1, ProblemData.CARET_SIZE.FULL,
                "ddp", "yyp", "ddP", "yyP"
        );

        // The first line appears twice in the result, which grows from two lines to three.
        mProblemsEasy[idx++] = new Problem(
                48,
                1,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb\n" +
                        "aaa bbb\n" +
                        "ccc ddd", 0, 1, ProblemData.CARET_SIZE.FULL,
                "ddp", "yyp", "ddP", "yyP"
        );

        // Last easy entry, slot 49, after which idx is 50, the array length.
        mProblemsEasy[idx++] = new Problem(
                49,
                0,
                "aaa bbb\n" +
                        "ccc ddd\n" +
                        "eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dd.", "dd,", "xx.", "xx,"
        );
    }

    /**
     * Normal Level Problems
     */
    static {
        // Same pattern as the easy block: fifty slots, each Problem's first argument equal to its
        // slot.
        int idx = 0;
        // create normal problem data
        mProblemsNormal = new Problem[50];

        // Both texts, their integers and their caret sizes are identical in this entry.
        mProblemsNormal[idx++] = new Problem(
                0,
                0,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dwu", "dw.", "dwy", "dwz"
        );
        // Both texts end with \n. 'bbb aaa ccc' swaps the first two words of 'aaa bbb ccc'.
        mProblemsNormal[idx++] = new Problem(
                1,
                0,
                "aaa bbb ccc\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "bbb aaa ccc\n", 7, 0, ProblemData.CARET_SIZE.FULL,
                "dwwP", "ewwP", "cwwP", "vwwP"
        );
        mProblemsNormal[idx++] = new Problem(
                2,
                0,
                "    aaa bbb ccc\n" +
                        "    ddd eee fff", 8, 1, ProblemData.CARET_SIZE.FULL,
                "    aaa bbb ccc\n" +
                        "    ddd eee fff", 4, 0, ProblemData.CARET_SIZE.FULL,
                "-", "+", "`", "{"
        );
        mProblemsNormal[idx++] = new Problem(
                3,
                1,
                "    aaa bbb ccc\n" +
                        "    ddd eee fff\n" +
                        "    ggg hhh iii", 8, 1, ProblemData.CARET_SIZE.FULL,
                "    aaa bbb ccc\n" +
                        "    ddd eee fff\n" +
                        "    ggg hhh iii", 4, 2, ProblemData.CARET_SIZE.FULL,
                "-", "+", "`", "{"
        );
        mProblemsNormal[idx++] = new Problem(
                4,
                1,
                "    aaa bbb ccc\n" +
                        "    ddd eee fff", 8, 0, ProblemData.CARET_SIZE.FULL,
                "    aaa bbb ccc\n" +
                        "    ddd eee fff", 4, 1, ProblemData.CARET_SIZE.FULL,
                "-", "<Enter>", "`", "{"
        );
        mProblemsNormal[idx++] = new Problem(
                5,
                0,
                "aaa bbb ccc\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n", 8, 0, ProblemData.CARET_SIZE.FULL,
                "fc", "ee", "3w", "3e"
        );
        mProblemsNormal[idx++] = new Problem(
                6,
                0,
                "aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "bbb ", 2, 0, ProblemData.CARET_SIZE.FULL,
                "Rbbb<Esc>", "cwb<Esc>", "swb<Esc>", "ywb"
        );

        // Single-character texts '0' and '1'. The next entry goes from '0' to '-1', two
        // characters, with its integer 1 on the final digit.
        mProblemsNormal[idx++] = new Problem(
                7,
                0,
                "0", 0, 0, ProblemData.CARET_SIZE.FULL,
                "1", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<C-a>", "<C-x>", "<C-i>", "<C-d>"
        );

        mProblemsNormal[idx++] = new Problem(
                8,
                1,
                "0", 0, 0, ProblemData.CARET_SIZE.FULL,
                "-1", 1, 0, ProblemData.CARET_SIZE.FULL,
                "<C-a>", "<C-x>", "zz", "<C-u>"
        );


        // Slots 9 to 11 share one three-line text with 'aaa' on each line and differ in the
        // integers and strings.
        mProblemsNormal[idx++] = new Problem(
                9,
                0,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 8, 2, ProblemData.CARET_SIZE.FULL,
                "/aaa<Enter>n", "/aaa<Enter>N", "faaan", "faaaN"
        );
        mProblemsNormal[idx++] = new Problem(
                10,
                0,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 4, 2, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "?aaa<Enter>n", "?aaa<Enter>N", "faaan", "faaaN"
        );
        mProblemsNormal[idx++] = new Problem(
                11,
                1,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 4, 2, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 8, 2, ProblemData.CARET_SIZE.FULL,
                "?aaa<Enter>n", "?aaa<Enter>N", "faaan", "faaaN"
        );

        mProblemsNormal[idx++] = new Problem(
                12,
                0,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "cc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dfc", "d?c<Enter>", "xfc", "d/c<Enter>"
        );
        mProblemsNormal[idx++] = new Problem(
                13,
                3,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dfc", "d?c<Enter>", "xfc", "d/c<Enter>"
        );
        mProblemsNormal[idx++] = new Problem(
                14,
                2,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ccc", 0, 0, ProblemData.CARET_SIZE.HALF,
                "s/c<Enter>", "d?c<Enter>", "c/c<Enter>", "d/c<Enter>"
        );


        // 'a b c a b c a b c' has seventeen characters with letters at even indexes. The 'a'
        // letters sit at 0, 6 and 12, so 12 is the third 'a'.
        mProblemsNormal[idx++] = new Problem(
                15,
                0,
                "a b c a b c a b c", 0, 0, ProblemData.CARET_SIZE.FULL,
                "a b c a b c a b c", 12, 0, ProblemData.CARET_SIZE.FULL,
                "fa;", "fa.", "/a.", "/a;"
        );
        mProblemsNormal[idx++] = new Problem(
                16,
                0,
                "aaa bbb ccc", 5, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 7, 0, ProblemData.CARET_SIZE.FULL,
                "tc", "fc", "/c<Enter>", "Fc"
        );
        mProblemsNormal[idx++] = new Problem(
                17,
                3,
                "aaa bbb ccc", 5, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 3, 0, ProblemData.CARET_SIZE.FULL,
                "ta", "Fa", "?a<Enter>", "Ta"
        );

        // ";" and ","
        mProblemsNormal[idx++] = new Problem(
                18,
                0,
                "a b c a b c a b c", 8, 0, ProblemData.CARET_SIZE.FULL,
                "a b c a b c a b c", 6, 0, ProblemData.CARET_SIZE.FULL,
                "fa,", "Fa,", "fa;", "Fa;"
        );

        mProblemsNormal[idx++] = new Problem(
                19,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 1, ProblemData.CARET_SIZE.FULL,
                "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dH", "dG", "dL", "dM"
        );
        // The first three of five lines are removed, leaving 'jjj kkk lll' and 'mmm nnn ooo'.
        mProblemsNormal[idx++] = new Problem(
                20,
                3,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n" +
                        "mmm nnn ooo", 0, 0, ProblemData.CARET_SIZE.FULL,
                "jjj kkk lll\n" +
                        "mmm nnn ooo", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dH", "dG", "dL", "dM"
        );


        // The first two lines are duplicated ahead of the original three, giving five lines.
        mProblemsNormal[idx++] = new Problem(
                21,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "yHP", "yHp", "ygp", "yGP"
        );



        // The text after the first line turns into a single line of spaces, ending with a HALF
        // caret.
        mProblemsNormal[idx++] = new Problem(
                22,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "           ", 0, 1, ProblemData.CARET_SIZE.HALF,
                "cG", "sG", "cg", "sg"
        );

        mProblemsNormal[idx++] = new Problem(
                23,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "d/e<Enter>", "d?e<Enter>", "c/e<Enter>", "s/e<Enter>"
        );
        mProblemsNormal[idx++] = new Problem(
                24,
                2,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.HALF,
                "d/e<Enter>", "d?e<Enter>", "c/e<Enter>", "s/e<Enter>"
        );

        // Only the middle word changes, 'eee' to 'zzz'. The four strings differ in the letter
        // after ':%', and one of them has no '%'.
        mProblemsNormal[idx++] = new Problem(
                25,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd zzz fff\n" +
                        "ggg hhh iii", 0, 1, ProblemData.CARET_SIZE.FULL,
                ":%s/eee/zzz/<Enter>", ":%r/eee/zzz/<Enter>", ":%R/eee/zzz/<Enter>", ":s/eee/zzz/<Enter>"
        );

        // 'ab' doubles to 'abab'.
        mProblemsNormal[idx++] = new Problem(
                26,
                0,
                "ab", 0, 0, ProblemData.CARET_SIZE.FULL,
                "abab", 1, 0, ProblemData.CARET_SIZE.FULL,
                "vlyP", "VlyP", "<C-v>lyp", "ywp"
        );

        // Each of the two lines is doubled in place, giving four lines.
        mProblemsNormal[idx++] = new Problem(
                27,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ddd eee fff", 0, 1, ProblemData.CARET_SIZE.FULL,
                "Vjyp", "vjyP", "<C-v>jyP", "yyp"
        );

        // Each one-character line doubles, 'a' to 'aa' and 'd' to 'dd'.
        mProblemsNormal[idx++] = new Problem(
                28,
                2,
                "a\n" +
                        "d", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aa\n" +
                        "dd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "VjyP", "vjyP", "<C-v>jyP", "yyP"
        );

        mProblemsNormal[idx++] = new Problem(
                29,
                0,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 4, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 8, 2, ProblemData.CARET_SIZE.FULL,
                "*", "#", "@", "+"
        );
        mProblemsNormal[idx++] = new Problem(
                30,
                1,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 4, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "*", "#", "@", "+"
        );

        // Slots 31 to 34 start from 'aaa bbb ccc' and keep either the part before the start column
        // or the part after it.
        mProblemsNormal[idx++] = new Problem(
                31,
                0,
                "aaa bbb ccc", 3, 0, ProblemData.CARET_SIZE.FULL,
                "aaa", 2, 0, ProblemData.CARET_SIZE.FULL,
                "d$", "d0", "c$", "c0"
        );
        mProblemsNormal[idx++] = new Problem(
                32,
                1,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "d$", "d0", "c$", "c0"
        );
        mProblemsNormal[idx++] = new Problem(
                33,
                3,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "bbb ccc", 0, 0, ProblemData.CARET_SIZE.HALF,
                "d$", "d0", "c$", "c0"
        );
        mProblemsNormal[idx++] = new Problem(
                34,
                2,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa  ", 4, 0, ProblemData.CARET_SIZE.HALF,
                "d$", "d0", "c$", "c0"
        );

        mProblemsNormal[idx++] = new Problem(
                35,
                0,
                "aaa bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "bbb", 0, 0, ProblemData.CARET_SIZE.HALF,
                "4s", "4c", "dw", "sw"
        );

        // Two of the strings begin with \", the escape for a literal double quote, so their first
        // character is a double quote followed by w.
        mProblemsNormal[idx++] = new Problem(
                36,
                0,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb aaa ccc", 11, 0, ProblemData.CARET_SIZE.FULL,
                "ywwwP", "\"wvywwP", "ywwwp", "\"wvywwp"
        );
        mProblemsNormal[idx++] = new Problem(
                37,
                0,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "dwu<C-r>", "dwu<C-z>", "dwu<C-y>", "dwu<C-u>"
        );

        mProblemsNormal[idx++] = new Problem(
                38,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff", 0, 0, ProblemData.CARET_SIZE.FULL,
                " \n" +
                        "ddd eee fff", 0, 0, ProblemData.CARET_SIZE.HALF,
                "cc", "ss", "dd", "xx"
        );

        mProblemsNormal[idx++] = new Problem(
                39,
                0,
                "aaa bbb aaa", 5, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb aaa", 2, 0, ProblemData.CARET_SIZE.FULL,
                "Fa", "fa", "ta", "Ta"
        );

        mProblemsNormal[idx++] = new Problem(
                40,
                0,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "db", "xb", "dF", "dW"
        );

        // The second text puts a right-aligned number and a space before each line. Its integer 4
        // reaches the first 'a' after the four-character prefix '  1 '.
        mProblemsNormal[idx++] = new Problem(
                41,
                0,
                "aaa\n" +
                        "bbb\n" +
                        "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "  1 aaa\n" +
                        "  2 bbb\n" +
                        "  3 ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                ":set number<Enter>", ":set cursorline<Enter>", ":set line<Enter>", ":set cursorcolumn<Enter>"
        );

        mProblemsNormal[idx++] = new Problem(
                42,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dj", "d2", "dk", "d."
        );

        // Slots 43 to 45 share the same four strings and widen the upper-cased part from one word,
        // to one line, to both lines.
        mProblemsNormal[idx++] = new Problem(
                43,
                0,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "AAA bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ve~", "vw~", "V~", "VG~"
        );
        mProblemsNormal[idx++] = new Problem(
                44,
                2,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "AAA BBB\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ve~", "vw~", "V~", "VG~"
        );
        mProblemsNormal[idx++] = new Problem(
                45,
                3,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "AAA BBB\n" +
                        "CCC DDD", 0, 0, ProblemData.CARET_SIZE.FULL,
                "v$~", "vw~", "V~", "VG~"
        );

        // Every word in both lines is 'aaa', so the integers alone separate start from result.
        mProblemsNormal[idx++] = new Problem(
                46,
                0,
                "aaa aaa aaa\n" +
                        "aaa aaa aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa aaa aaa\n" +
                        "aaa aaa aaa", 8, 0, ProblemData.CARET_SIZE.FULL,
                "*n", "#N", "/a<Enter>n", "?a<Enter>N"
        );

        mProblemsNormal[idx++] = new Problem(
                47,
                0,
                "a", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aa", 1, 0, ProblemData.CARET_SIZE.FULL,
                "ylp", "yyp", "y.p", "ycp"
        );

        mProblemsNormal[idx++] = new Problem(
                48,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 1, ProblemData.CARET_SIZE.FULL,
                "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "dk", "xk", "dj", "xj"
        );

        // Last normal entry, slot 49, completing the fifty.
        mProblemsNormal[idx++] = new Problem(
                49,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "d/e<Enter>", "x/e<Enter>", "s/e<Enter>", "c/e<Enter>"
        );
    }

    /**
     * Hard Level Problems
     */
    static {
        // Same pattern as the two blocks above: fifty slots, each Problem's first argument equal
        // to its slot.
        int idx = 0;
        // create hard problem data
        mProblemsHard = new Problem[50];

        // The first two words of every line are removed, leaving a column of 'ccc', 'fff' and
        // 'iii'.
        mProblemsHard[idx++] = new Problem(
                0,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "ccc\n" +
                        "fff\n" +
                        "iii", 0, 2, ProblemData.CARET_SIZE.FULL,
                "2dwj.j.", "<C-v>eejjd", "vwwjjd", "dw2j.j."
        );

        // The middle word of each of four lines is removed. Slots 1 to 3 share this result text
        // and differ in the integers after it, the caret size and the strings.
        mProblemsHard[idx++] = new Problem(
                1,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ccc\n" +
                        "ddd fff\n" +
                        "ggg iii\n" +
                        "jjj lll", 4, 3, ProblemData.CARET_SIZE.FULL,
                "qwdwjq3@w", "v3jed", "V3jwd", "<C-v>3jed"
        );

        mProblemsHard[idx++] = new Problem(
                2,
                3,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ccc\n" +
                        "ddd fff\n" +
                        "ggg iii\n" +
                        "jjj lll", 4, 0, ProblemData.CARET_SIZE.HALF,
                "qwdwjq3@a", "v3jwc", "V3jws", "<C-v>3jtlc"
        );

        mProblemsHard[idx++] = new Problem(
                3,
                3,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ccc\n" +
                        "ddd fff\n" +
                        "ggg iii\n" +
                        "jjj lll", 4, 0, ProblemData.CARET_SIZE.FULL,
                "qwdwjq3@w", "v3jed", "V3jwd", "<C-v>3jtld"
        );

        // Six one-digit lines each rise by one, '0'..'5' to '1'..'6', and the integer 5 after the
        // second text names the final line.
        mProblemsHard[idx++] = new Problem(
                4,
                0,
                "0\n" +
                        "1\n" +
                        "2\n" +
                        "3\n" +
                        "4\n" +
                        "5", 0, 0, ProblemData.CARET_SIZE.FULL,
                "1\n" +
                        "2\n" +
                        "3\n" +
                        "4\n" +
                        "5\n" +
                        "6", 0, 5, ProblemData.CARET_SIZE.FULL,
                "qa<C-a>jq5@a", "qa<C-x>jq5@a", "qa<C-a>jq5`a", "qa<C-x>jq5`a"
        );

        mProblemsHard[idx++] = new Problem(
                5,
                1,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb aaa ccc", 11, 0, ProblemData.CARET_SIZE.FULL,
                "ywwwp", "\"wywwwP", "vwwwP", "\"wvywwp"
        );

        // A ';' is appended to each of three lines of different length. The 11 after the second
        // text lands on the last ';' of 'aaa bbb ccc;'.
        mProblemsHard[idx++] = new Problem(
                6,
                0,
                "aaa\n" +
                        "aaa bbb\n" +
                        "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa;\n" +
                        "aaa bbb;\n" +
                        "aaa bbb ccc;", 11, 2, ProblemData.CARET_SIZE.FULL,
                "A;<Esc>j.j.", "I;<Esc>j.j.", "A;<Esc>j,j,", "I;<Esc>j,j,"
        );

        // Each space becomes 'x'. In 'aaaxbbbxccc' index 7 is the second 'x'.
        mProblemsHard[idx++] = new Problem(
                7,
                0,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaaxbbbxccc", 7, 0, ProblemData.CARET_SIZE.FULL,
                "f sx<Esc>;.", "f cx<Esc>;.", "f sx<Esc>.", "f cx<Esc>."
        );

        mProblemsHard[idx++] = new Problem(
                8,
                0,
                "aaa bbb aaa\n" +
                        "ddd aaa fff\n" +
                        "aaa hhh aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb xxx\n" +
                        "ddd xxx fff\n" +
                        "xxx hhh aaa", 2, 2, ProblemData.CARET_SIZE.FULL,
                "*cwxxx<Esc>n.n.", "#cwxxx<Esc>n,n,", "#swxxx<Esc>n.n.", "*sxxx<Esc>n,n,"
        );

        mProblemsHard[idx++] = new Problem(
                9,
                0,
                "a a a", 2, 0, ProblemData.CARET_SIZE.FULL,
                "a a a", 2, 0, ProblemData.CARET_SIZE.FULL,
                "fa,", "ta,", "Ta;", "Fa;"
        );
        mProblemsHard[idx++] = new Problem(
                10,
                0,
                "a a a", 2, 0, ProblemData.CARET_SIZE.FULL,
                "a a a", 2, 0, ProblemData.CARET_SIZE.FULL,
                "fa,", "ta,", "Ta;", "Fa;"
        );


        // The text stays the same; only the column moves, from 4 back to 0.
        mProblemsHard[idx++] = new Problem(
                11,
                1,
                "aaa bbb\n" +
                        "ccc ddd", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "mxj`x", "mxj'x", "qxj@x", "qxj,x"
        );

        mProblemsHard[idx++] = new Problem(
                12,
                0,
                "aaa bbb ccc", 5, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "daw", "xaw", "dw", "xw"
        );

        // Slots 13 to 15 share the text 'AaA BbB CcC' and the same four strings, and reach upper
        // case, lower case and swapped case respectively.
        mProblemsHard[idx++] = new Problem(
                13,
                0,
                "AaA BbB CcC", 0, 0, ProblemData.CARET_SIZE.FULL,
                "AAA BBB CCC", 0, 0, ProblemData.CARET_SIZE.FULL,
                "VU", "V~", "Vu", "V^"
        );
        mProblemsHard[idx++] = new Problem(
                14,
                2,
                "AaA BbB CcC", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "VU", "V~", "Vu", "V^"
        );
        mProblemsHard[idx++] = new Problem(
                15,
                1,
                "AaA BbB CcC", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aAa bBb cCc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "VU", "V~", "Vu", "V^"
        );

        // The escaped quotes give the line printf("Hello");. Only the indentation of the two
        // middle lines differs between the texts.
        mProblemsHard[idx++] = new Problem(
                16,
                0,
                "int main(void) {\n" +
                        "printf(\"Hello\");\n" +
                        "return 0;\n" +
                        "}", 0, 1, ProblemData.CARET_SIZE.FULL,
                "int main(void) {\n" +
                        "    printf(\"Hello\");\n" +
                        "    return 0;\n" +
                        "}", 0, 0, ProblemData.CARET_SIZE.FULL,
                "gg=G", "gg=gg", "=gg", "g=G"
        );

        // Both texts start and end with a HALF caret, unlike most entries, which begin with FULL.
        // Slots 17 to 19 share the four strings.
        mProblemsHard[idx++] = new Problem(
                17,
                0,
                "aaa bbb ccc", 8, 0, ProblemData.CARET_SIZE.HALF,
                "aaa ccc", 4, 0, ProblemData.CARET_SIZE.HALF,
                "<C-w>", "<C-h>", "<C-b>", "<C-u>"
        );

        mProblemsHard[idx++] = new Problem(
                18,
                3,
                "aaa bbb ccc", 8, 0, ProblemData.CARET_SIZE.HALF,
                "ccc", 0, 0, ProblemData.CARET_SIZE.HALF,
                "<C-w>", "<C-h>", "<C-b>", "<C-u>"
        );

        mProblemsHard[idx++] = new Problem(
                19,
                1,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.HALF,
                "aaabbb", 3, 0, ProblemData.CARET_SIZE.HALF,
                "<C-w>", "<C-h>", "<C-b>", "<C-u>"
        );


        // Two lines join into 'aaa bbb ccc ddd' with HALF carets on both sides.
        mProblemsHard[idx++] = new Problem(
                20,
                0,
                "aaa bbb\n" +
                        "ccc ddd", 4, 0, ProblemData.CARET_SIZE.HALF,
                "aaa bbb ccc ddd", 7, 0, ProblemData.CARET_SIZE.HALF,
                "<C-o>J", "<C-[>J", "<Esc>J", "<C-]>J"
        );

        mProblemsHard[idx++] = new Problem(
                21,
                0,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb\n" +
                        "bbb ", 3, 1, ProblemData.CARET_SIZE.HALF,
                "ywo<C-r>0", "ywpa", "ywPs", "ywpo"
        );
        // The first text is a single space; the second is '100 ' with the integer 3 on its
        // trailing space.
        mProblemsHard[idx++] = new Problem(
                22,
                0,
                " ", 0, 0, ProblemData.CARET_SIZE.HALF,
                "100 ", 3, 0, ProblemData.CARET_SIZE.HALF,
                "<C-r>=10*10<Enter>", "<C-i>=10*10<Enter>", "<C-a>%10*10<Enter>", "<C-x>#10*10<Enter>"
        );

        // The second text inserts a line of seven dashes and turns each space into '|'. The dash
        // line matches the seven-character width of 'aaa|bbb'.
        mProblemsHard[idx++] = new Problem(
                23,
                0,
                "aaa bbb\n" +
                        "ccc ddd", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa|bbb\n" +
                        "-------\n" +
                        "ccc|ddd", 0, 1, ProblemData.CARET_SIZE.FULL,
                "tb<C-v>jr|yypVr-", "fb<C-v>jr|yypVr-", "tb<C-v>jr|yypVR-", "fb<C-v>jr|yypVR-"
        );

        // Slots 24 to 26 put '#' at the start of each line, at the end, or in place of the first
        // character.
        mProblemsHard[idx++] = new Problem(
                24,
                0,
                "aaa\n" +
                        "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "#aaa\n" +
                        "#bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<C-v>jI#<Esc>" , "<C-v>jy#", "<C-v>ji#<Esc>", "<C-v>jc#<Esc>"
        );
        mProblemsHard[idx++] = new Problem(
                25,
                2,
                "aaa\n" +
                        "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa#\n" +
                        "bbb#", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<C-v>jA#<Esc>" , "<C-v>jy#", "<C-v>j$A#<Esc>", "<C-v>j$#<Esc>"
        );
        mProblemsHard[idx++] = new Problem(
                26,
                3,
                "aaa\n" +
                        "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "#aa\n" +
                        "#bb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<C-v>jR#<Esc>" , "<C-v>jy#", "<C-v>jI#<Esc>", "<C-v>jc#<Esc>"
        );

        // The text is unchanged and only the line moves, from 0 to the last of five lines, 4.
        mProblemsHard[idx++] = new Problem(
                27,
                0,
                "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "ddd\n" +
                        "eee", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "ddd\n" +
                        "eee", 0, 4, ProblemData.CARET_SIZE.FULL,
                ":$<Enter>", ":G<Enter>", ":#<Enter>", ":&<Enter>"
        );
        // Slots 28 to 30 each insert a copy of one existing line into the three-line text, giving
        // four lines.
        mProblemsHard[idx++] = new Problem(
                28,
                0,
                "aaa\n" +
                        "bbb\n" +
                        "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\n" +
                        "ccc\n" +
                        "bbb\n" +
                        "ccc", 0, 1, ProblemData.CARET_SIZE.FULL,
                ":3t.<Enter>", ":sp<Enter>", ":t3<Enter>", ":1,3t.<Enter>"
        );

        mProblemsHard[idx++] = new Problem(
                29,
                2,
                "aaa\n" +
                        "bbb\n" +
                        "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "aaa", 0, 3, ProblemData.CARET_SIZE.FULL,
                ":vs<Enter>", ":3t<Enter>", ":t$<Enter>", ":t.<Enter>"
        );
        mProblemsHard[idx++] = new Problem(
                30,
                0,
                "aaa\n" +
                        "bbb\n" +
                        "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\n" +
                        "bbb\n" +
                        "aaa\n" +
                        "ccc", 0, 2, ProblemData.CARET_SIZE.FULL,
                ":t2<Enter>", ":2t<Enter>", ":tabnew<Enter>", ":2t.<Enter>"
        );
        // Every 'aaa' on the three lines becomes 'xxx'.
        mProblemsHard[idx++] = new Problem(
                31,
                0,
                "aaa bbb ccc\n" +
                        "ddd aaa fff\n" +
                        "ggg hhh aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "xxx bbb ccc\n" +
                        "ddd xxx fff\n" +
                        "ggg hhh xxx", 0, 2, ProblemData.CARET_SIZE.FULL,
                ":%s/<C-r><C-w>/xxx/<Enter>", ":%s/<C-y><C-w>/xxx/<Enter>", ":%s/<C-u><C-y>/xxx/<Enter>", ":%s/<C-w><C-u>/xxx/<Enter>"
        );
        mProblemsHard[idx++] = new Problem(
                32,
                0,
                "aaa bbb ccc", 5, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc", 2, 0, ProblemData.CARET_SIZE.FULL,
                "ge", "b", "F", "W"
        );

        // The lines between the braces are removed, leaving the opening and closing lines.
        mProblemsHard[idx++] = new Problem(
                33,
                0,
                "int main(void) {\n" +
                        "    printf();\n" +
                        "    return 0;\n" +
                        "}", 0, 1, ProblemData.CARET_SIZE.FULL,
                "int main(void) {\n" +
                        "}", 0, 1, ProblemData.CARET_SIZE.FULL,
                "di}", "xi}", "dx}", "xd}"
        );

        mProblemsHard[idx++] = new Problem(
                34,
                1,
                "int main(void) {\n" +
                        "    printf();\n" +
                        "    return 0;\n" +
                        "}", 0, 1, ProblemData.CARET_SIZE.FULL,
                "int main(void) {\n" +
                        "  \n" +
                        "}", 0, 1, ProblemData.CARET_SIZE.FULL,
                "vi}d", "ci}<Esc>", "si}<Esc>", "di}"
        );

        // Slots 35 and 36 share the texts and strings and differ in start column, caret size and
        // second integer.
        mProblemsHard[idx++] = new Problem(
                35,
                0,
                "aaa bbb ccc", 5, 0, ProblemData.CARET_SIZE.FULL,
                "aaa  ccc", 4, 0, ProblemData.CARET_SIZE.HALF,
                "ciw", "daw", "caw", "diw"
        );
        mProblemsHard[idx++] = new Problem(
                36,
                3,
                "aaa bbb ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa  ccc", 4, 0, ProblemData.CARET_SIZE.FULL,
                "ciw", "daw", "caw", "diw"
        );
        // The text ends with \n. The integers after the second text, 10 and 2, land on the last
        // character of 'ggg hhh iii'.
        mProblemsHard[idx++] = new Problem(
                37,
                0,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n", 5, 1, ProblemData.CARET_SIZE.FULL,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll\n", 10, 2, ProblemData.CARET_SIZE.FULL,
                "2$", "3$", "4$", "$"
        );
        mProblemsHard[idx++] = new Problem(
                38,
                0,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb", 4, 0, ProblemData.CARET_SIZE.FULL,
                "mxb`x", "mxb'x", "qxb@x", "qxb,x"
        );

        mProblemsHard[idx++] = new Problem(
                39,
                0,
                "aaa bbb xxx\n" +
                        "ddd xxx fff\n" +
                        "xxx hhh iii", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa bbb xxx\n" +
                        "ddd xxx fff\n" +
                        "xxx hhh iii", 0, 2, ProblemData.CARET_SIZE.FULL,
                "/^x<Enter>", "/~x<Enter>", "/$x<Enter>", "/%x<Enter>"
        );

        mProblemsHard[idx++] = new Problem(
                40,
                2,
                "xxx bbb ccc\n" +
                        "ddd xxx fff\n" +
                        "ggg hhh xxx", 0, 0, ProblemData.CARET_SIZE.FULL,
                "xxx bbb ccc\n" +
                        "ddd xxx fff\n" +
                        "ggg hhh xxx", 10, 2, ProblemData.CARET_SIZE.FULL,
                "/x^<Enter>", "/x~<Enter>", "/x$<Enter>", "/^x<Enter>"
        );

        mProblemsHard[idx++] = new Problem(
                41,
                0,
                "1+1\n" +
                        "1-2\n" +
                        "1*3\n" +
                        "1/4\n", 0, 0, ProblemData.CARET_SIZE.FULL,
                "1+1\n" +
                        "1-2\n" +
                        "1*3\n" +
                        "1/4\n", 0, 2, ProblemData.CARET_SIZE.FULL,
                "/1.3<Enter>", "/1,3<Enter>", "/1*3<Enter>", "/1+3<Enter>"
        );

        // The two lines join without a space, giving 'aaabbb', and 3 lands on the first 'b'.
        mProblemsHard[idx++] = new Problem(
                42,
                1,
                "aaa\n" +
                        "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaabbb", 3, 0, ProblemData.CARET_SIZE.FULL,
                "J", "gJ", "zJ", "`J"
        );
        mProblemsHard[idx++] = new Problem(
                43,
                0,
                "aaa\n" +
                        "bbb", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\n" +
                        "aaa\n" +
                        "bbb", 0, 1, ProblemData.CARET_SIZE.FULL,
                "yygP", "yyP", "yyGp", "yygp"
        );


        // A single space becomes '100', and the 2 after it lands on the last '0'.
        mProblemsHard[idx++] = new Problem(
                44,
                0,
                " ", 0, 0, ProblemData.CARET_SIZE.FULL,
                "100", 2, 0, ProblemData.CARET_SIZE.FULL,
                "\"=10*10<Enter>p", "\"%10*10<Enter>p", "\"_10*10<Enter>p", "\"#10*10<Enter>p"
        );

        mProblemsHard[idx++] = new Problem(
                45,
                0,
                "aaa bbb\n" +
                        "ddd eee", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa aaa bbb\n" +
                        "ddd ddd eee", 0, 0, ProblemData.CARET_SIZE.FULL,
                "<C-v>jteyP", "vjteyP", "<C-v>jy3P", "yjteP"
        );



        // The four lines collapse into 'aaa ll', ending with a HALF caret.
        mProblemsHard[idx++] = new Problem(
                46,
                1,
                "aaa bbb ccc\n" +
                        "ddd eee fff\n" +
                        "ggg hhh iii\n" +
                        "jjj kkk lll", 4, 0, ProblemData.CARET_SIZE.FULL,
                "aaa ll", 4, 0, ProblemData.CARET_SIZE.HALF,
                "qwdwjq3@w", "v3jwc", "V3jws", "<C-v>3jtlc"
        );

        // Nine lines shrink to the three 'aaa' lines. The next entry keeps the other six lines
        // instead and uses the same four strings.
        mProblemsHard[idx++] = new Problem(
                47,
                0,
                "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "aaa\n" +
                        "bbb\n" +
                        "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa\n" +
                        "aaa\n" +
                        "aaa", 0, 2, ProblemData.CARET_SIZE.FULL,
                ":v/a/d<Enter>", ":g/a/d<Enter>", ":v/a/x<Enter>", ":g/a/x<Enter>"
        );

        mProblemsHard[idx++] = new Problem(
                48,
                1,
                "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "aaa\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "aaa\n" +
                        "bbb\n" +
                        "ccc", 0, 0, ProblemData.CARET_SIZE.FULL,
                "bbb\n" +
                        "ccc\n" +
                        "bbb\n" +
                        "ccc\n" +
                        "bbb\n" +
                        "ccc", 0, 4, ProblemData.CARET_SIZE.FULL,
                ":v/a/d<Enter>", ":g/a/d<Enter>", ":v/a/x<Enter>", ":g/a/x<Enter>"
        );

        // Last hard entry; after it idx is 50 and all three arrays are full.
        mProblemsHard[idx++] = new Problem(
                49,
                1,
                "aaa aaa aaa\n" +
                        "aaa aaa aaa", 0, 0, ProblemData.CARET_SIZE.FULL,
                "aaa aaa aaa\n" +
                        "aaa aaa aaa", 4, 1, ProblemData.CARET_SIZE.FULL,
                "*N", "#n", "/a<Enter>N", "?a<Enter>n"
        );
    }

}
