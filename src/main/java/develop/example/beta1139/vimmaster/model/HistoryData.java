/*
 * Holds one history record: an id, a date kept both as a millisecond string and as display text, a
 * level, pass and fail counts, and gold, silver and bronze counts, plus a string-to-string
 * timestamp map. A record is either built empty and filled through setters, or built from nine
 * strings that the second constructor parses into the integer fields. Neither constructor sets the
 * timestamp map, so it must be supplied through setTimestamp.
 */
package develop.example.beta1139.vimmaster.model;

import java.util.Map;

public class HistoryData {
    private Map<String,String> timestamp;
    private Integer id;
    private String dateMillis;
    private String date;
    private Integer lv;
    private Integer passNum;
    private Integer failNum;
    private Integer goldNum;
    private Integer silverNum;
    private Integer bronzeNum;

    /**
     * Leaves every field null, so getters return null until the matching setter runs; unboxing one
     * of those null Integer values throws NullPointerException.
     */
    public HistoryData() {

    }

    /**
     * Parses each numeric argument with new Integer(String), so a null, empty or non-numeric value
     * such as "12a" throws NumberFormatException before the object exists. dateMillis and date are
     * kept exactly as given, unparsed.
     */
    public HistoryData(String id, String dateMillis, String date, String lv, String passNum, String failNum, String goldNum, String silverNum, String bronzeNum) {
        this.id = new Integer(id);
        this.dateMillis = dateMillis;
        this.date = date;
        this.lv = new Integer(lv);
        this.passNum = new Integer(passNum);
        this.failNum = new Integer(failNum);
        this.goldNum = new Integer(goldNum);
        this.silverNum = new Integer(silverNum);
        this.bronzeNum = new Integer(bronzeNum);
    }

    public void setTimestamp(Map<String, String> timestamp) { this.timestamp = timestamp; }

    public Map<String, String> getTimestamp() {
        return this.timestamp;
    }

    public String getDateMillis() { return this.dateMillis; }

    public void setDateMillis(String dateMillis) { this.dateMillis = dateMillis; }

    public Integer getBronzeNum() {
        return bronzeNum;
    }

    public void setBronzeNum(Integer bronzeNum) {
        this.bronzeNum = bronzeNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public Integer getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(Integer goldNum) {
        this.goldNum = goldNum;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLv() {
        return lv;
    }

    public void setLv(Integer lv) {
        this.lv = lv;
    }

    public Integer getPassNum() {
        return passNum;
    }

    public void setPassNum(Integer passNum) {
        this.passNum = passNum;
    }

    public Integer getSilverNum() {
        return silverNum;
    }

    public void setSilverNum(Integer silverNum) {
        this.silverNum = silverNum;
    }
}
