/*
 * Helpers for clock times written as 24-hour "HH:mm" strings: one formats the current time and
 * prints it to standard output, the other parses two such strings and prints which one is later.
 */
package com.ixvaren.psychicreading.CustomClasses;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckTime {

    public static String getCurrentTime()
    {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
         String formattedDate;
        formattedDate=simpleDateFormat.format(date);
        // Displaying formatted date
        System.out.println(simpleDateFormat.format(date));
       return simpleDateFormat.format(date);
    }

    /**
     * Returns true on every path, even when a string fails to parse; the comparison only picks
     * which message is printed.
     */
    public static boolean   isDateAfter(String startDate, String endDate)
    {
        SimpleDateFormat myFormat = new SimpleDateFormat("HH:mm");

        try {
            // Only hours and minutes are parsed, so both values land on the same day and compare
            // by time of day alone, e.g. "13:05" is after "09:40".
            Date date1 = myFormat.parse(startDate);
            Date date2 = myFormat.parse(endDate);

            // if date1 comes after date2
            if (date1.after(date2)) {
                System.out.println("Current time is greater than 12.07");
            } else {
                System.out.println("Current time is less than 12.07");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }
}
