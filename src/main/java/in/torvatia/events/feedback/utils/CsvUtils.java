/*
 * Converts answer lists to and from the comma-separated strings kept in preferences, so [A, B]
 * joins to "A,B" and splits back; the round trip holds only when no item contains a comma.
 */
package in.torvatia.events.feedback.utils;

import java.util.ArrayList;
import java.util.Arrays;

public class CsvUtils {
    public static String join(ArrayList<String> inputList) {
        StringBuilder sb = new StringBuilder();
        String delim = "";

        for (String item : inputList) {
            sb.append(delim);
            sb.append(item);
            delim = ",";
        }

        return sb.toString();
    }

    public static ArrayList<String> split(String inputCsv) {
        return new ArrayList<>(
                Arrays.asList(inputCsv.split(","))
        );
    }
}
