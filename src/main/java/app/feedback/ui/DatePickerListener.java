/*
 * Turns a date chosen in a DatePickerDialog into text. It writes the date into a held Calendar set
 * to midnight, formats that with the held pattern, and passes the string to a callback.
 */
package app.feedback.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixvaren.psychicreading.CustomClasses.CustomDateUtils.ISC_String;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Changed on every pick, so it still holds the last chosen date after the callback runs.
     */
    public final Calendar calendar;
    public final String format;
    public final ISC_String callback;

    public DatePickerListener(Calendar calendar, String format, ISC_String callback) {
        this.calendar = calendar;
        this.format = format;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        String format = this.format;
        final ISC_String callback = this.callback;
        // The field ids are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker gives a zero-based
        // month, as Calendar expects.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND are set to zero, so any time part in the
        // pattern reads as midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Locale.UK fixes the month and day names, so the output does not change with the device
        // locale.
        callback.onClicked(new SimpleDateFormat(format, Locale.UK).format(calendar.getTime()));
    }
}
