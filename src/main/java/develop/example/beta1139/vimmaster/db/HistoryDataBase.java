/*
 * Stores play history rows in a local SQLite table and reads them back. The constructor opens one
 * writable connection and keeps it in mSqliteDB, which insert, getAllData and dumpAllData all
 * share, so they work only on a constructed instance. Each row holds a date text plus a level and
 * pass, fail and medal counts. insert writes the date text as given, while both readers parse it
 * as epoch milliseconds and format it as yyyy/MM/dd HH:mm:ss, so only millisecond strings can be
 * read back.
 */
package develop.example.beta1139.vimmaster.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import develop.example.beta1139.vimmaster.model.HistoryData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryDataBase extends SQLiteOpenHelper {
    private static final String DB = "history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_NAME = "history";

    private SQLiteDatabase mSqliteDB;

    /**
     * The autoincrementing _id gives each new row a larger key, which getAllData relies on to list
     * rows newest first.
     */
    private static final String CREATE_TABLE = "create table "
            + TABLE_NAME + " ( _id integer primary key autoincrement, "
            + " date string not null, "
            + " lv integer not null, "
            + " passNum integer not null, "
            + " failNum integer not null, "
            + " goldNum integer not null, "
            + " silverNum integer not null, "
            + " bronzeNum integer not null "
            +");";

    static final String DROP_TABLE = "drop table mytable;";

    public HistoryDataBase(Context con) {
        super(con, DB, null, DB_VERSION);
        // The first call creates history.db and runs onCreate to build the table; the same handle
        // serves every later insert and query.
        mSqliteDB = getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    // 成績の格納
    public void insert(HistoryData historyData) {
        Log.e("dbg", "inserted date: " + historyData.getDate()
                + ", lv: " + historyData.getLv()
                + ", pass: " + historyData.getPassNum()
                + ", fail: " + historyData.getFailNum()
                + ", gold: " + historyData.getGoldNum()
                + ", silver: " + historyData.getSilverNum()
                + ", bronze: " + historyData.getBronzeNum());

        // Keys must match the column names in CREATE_TABLE; _id is left out so SQLite assigns it.
        ContentValues values = new ContentValues();
        // 処理日付
        values.put("date", historyData.getDate());
        // 難易度
        values.put("lv", historyData.getLv());
        // 合格数
        values.put("passNum", historyData.getPassNum());
        // 不合格数
        values.put("failNum", historyData.getFailNum());
        // 金メダル数
        values.put("goldNum", historyData.getGoldNum());
        // 銀メダル数
        values.put("silverNum", historyData.getSilverNum());
        // 銅メダル数
        values.put("bronzeNum", historyData.getBronzeNum());

        mSqliteDB.insert(TABLE_NAME, null, values);
    }

    // DBに格納された全スコアを返す
    public List<HistoryData> getAllData() {
        List<HistoryData> allHistoryList = new ArrayList<>();

        // The cursor indexes 0 to 7 read below follow this array's order, so reordering it shifts
        // every getInt and getString position.
        String columns[] = {"_id", "date", "lv", "passNum", "failNum", "goldNum", "silverNum", "bronzeNum"};
        // DESCにすることで最後に挿入されたものが一番最初に来る(1.-> 2.-> ...)
        Cursor cursor = mSqliteDB.query(TABLE_NAME, columns, null, null, null, null, " _id DESC ");

        // On an empty table getCount is 0, so the loop never runs and an empty list is returned;
        // with _id values 1, 2 and 3 the list comes back as 3, 2, 1.
        cursor.moveToFirst();

        // 日時を yyyy/MM/dd HH:mm:ssの形式に変換し、string型に変換
        DateFormat fm = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();

        // Each pass reads the current row and then advances; if a date text does not parse as a
        // long, Long.parseLong throws NumberFormatException and no list is returned.
        for (int i = 0; i < cursor.getCount(); i++) {
            // 格納されたユニーク値はミリ秒なのでDate型に変換
            Long milli = Long.parseLong(cursor.getString(1));
            cal.setTimeInMillis(milli);
            Date date = new Date( milli );
            HistoryData historyData = new HistoryData();
            historyData.setId(cursor.getInt(0));
            // SimpleDateFormat uses the device's default time zone, so the same stored
            // milliseconds can display as different times in different zones.
            historyData.setDate(fm.format(date));
            historyData.setLv(cursor.getInt(2));
            historyData.setPassNum(cursor.getInt(3));
            historyData.setFailNum(cursor.getInt(4));
            historyData.setGoldNum(cursor.getInt(5));
            historyData.setSilverNum(cursor.getInt(6));
            historyData.setBronzeNum(cursor.getInt(7));

            allHistoryList.add(historyData);
            cursor.moveToNext();
        }

        // Only the cursor is released here; the shared database handle stays open for later calls.
        cursor.close();
        return allHistoryList;
    }

    // SQLiteデータロギング(デバッグ用)
    public void dumpAllData() {
        String columns[] = {"_id", "date", "lv", "passNum", "failNum", "goldNum", "silverNum", "bronzeNum"};
        // No ordering is given here, unlike getAllData, so rows are logged in whatever order
        // SQLite returns them.
        Cursor cursor = mSqliteDB.query(TABLE_NAME, columns, null, null, null, null, null);

        Log.e("dbg", "db count: " + cursor.getCount());

        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            // 格納されたユニーク値はミリ秒なのでDate型に変換
            Long milli = Long.parseLong(cursor.getString(1));
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(milli);
            Date date =  new Date( milli );
            DateFormat fm = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Log.e("dbg","id: " + cursor.getInt(0)
                    + ", date: " + fm.format(date)
                    + ", lv: " + cursor.getInt(2)
                    + ", pass: " + cursor.getInt(3)
                    + ", fail: " + cursor.getInt(4)
                    + ", gold: " + cursor.getInt(5)
                    + ", silver: " + cursor.getInt(6)
                    + ", bronze: " + cursor.getInt(7));

            cursor.moveToNext();
        }

        cursor.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
