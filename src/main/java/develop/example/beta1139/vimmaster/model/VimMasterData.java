/*
 * Small holder for a name and time string; timestamp is set afterwards through its setter, and
 * serverTime stays null until assigned.
 */
package develop.example.beta1139.vimmaster.model;

import java.util.Map;

public class VimMasterData {
    public Map<String,String> timestamp;
    public String time;
    public String name;
    public String serverTime;

    public VimMasterData(String time, String name) {
        this.time = time;
        this.name = name;
    }

    public void setTimestamp(Map<String, String> timestamp) {
        this.timestamp = timestamp;
    }
}
