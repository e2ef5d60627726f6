/*
 * Orders history entries by their millisecond date strings, oldest first; a string that is not a
 * whole number makes parseLong throw.
 */
package develop.example.beta1139.vimmaster.comparator;

import develop.example.beta1139.vimmaster.model.HistoryData;

import java.util.Comparator;

public class HistoryDataComparator implements Comparator<HistoryData> {
    @Override
    public int compare(HistoryData lhs, HistoryData rhs) {
        long lhsNum, rhsNum;
        lhsNum = Long.parseLong(lhs.getDateMillis());
        rhsNum = Long.parseLong(rhs.getDateMillis());

        return Long.compare(lhsNum, rhsNum);
    }
}
