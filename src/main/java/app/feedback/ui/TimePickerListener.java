/*
 * Converts a time chosen in a TimePickerDialog into text and passes three strings to a callback:
 * the 24-hour hour padded to two digits, the minute text, and a 12-hour display such as "03:45 PM
 * ". Each of the two branches calls the callback once and then ends.
 */
package app.feedback.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.MessageFormatter;

import com.ixvaren.psychicreading.CustomClasses.CustomDateUtils.ISC_TimeString;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final ISC_TimeString callback;

    public TimePickerListener(ISC_TimeString callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ISC_TimeString callback = this.callback;
        StringBuilder sb = new StringBuilder();
        // hourOfDayText stays in 24-hour form: 9 gives "09" and 17 gives "17". Appending "" leaves
        // it unchanged.
        if (hourOfDay < 10) {
            sb.append("0");
            sb.append(hourOfDay);
        } else {
            sb.append(hourOfDay);
            sb.append("");
        }
        String hourOfDayText = sb.toString();
        // Minutes of 10 and above are plain decimal; lower minutes go through MessageFormatter
        // with a "0" prefix.
        String minuteText = minute < 10 ? MessageFormatter.concatStringInt("0", minute) : "" + minute;
        // Hours 12 to 23 are PM. Hours above 12 are shifted down and hour 0 reads 12, so 12:30
        // gives "12:30 PM " and 0:07 gives "12:07 AM ".
        String amPm = hourOfDay > 11 ? " PM " : " AM ";
        // Hour 12 skips this branch and keeps "12" with PM. Hours 1 to 11 also keep their value.
        if (hourOfDay > 12 || hourOfDay == 0) {
            int hour = hourOfDay == 0 ? 12 : hourOfDay - 12;
            String hourText;
            if (hour < 10) {
                hourText = new StringBuilder().append("0").append(hour).toString();
            } else {
                hourText = String.valueOf(hour);
            }
            // For 15:45 the callback gets "15", "45" and "03:45 PM ".
            callback.onclick(StaticClass.nullChecker(hourOfDayText), StaticClass.nullChecker(minuteText), hourText + ":" + minuteText + amPm);
            return;
        }
        String hourText;
        // The hour is padded the same way here, so 9:30 displays as "09:30 AM ".
        if (hourOfDay < 10) {
            hourText = new StringBuilder().append("0").append(hourOfDay).toString();
        } else {
            hourText = String.valueOf(hourOfDay);
        }
        callback.onclick(StaticClass.nullChecker(hourOfDayText), StaticClass.nullChecker(minuteText), hourText + ":" + minuteText + amPm);
    }
}
