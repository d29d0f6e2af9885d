/*
 * Opens the platform date and time pickers seeded with the current moment, and formats dates.
 * Picked values reach the caller through the two one-method interfaces, and the listener classes
 * from app.feedback.ui turn the picker's numbers into strings.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import app.feedback.ui.DatePickerListener;
import app.feedback.ui.TimePickerListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomDateUtils {

    public interface ISC_String {
        void onClicked(String value);
    }

    public interface ISC_TimeString {
        void onclick(String hour, String minute, String time);
    }

    /**
     * Opens on today and allows no later date; the chosen day reaches callback in the given format.
     */
    public static void showDatePickerDialogMaxDt(Context context, String format, ISC_String callback) {
        Calendar calendar = Calendar.getInstance();
        // The same Calendar that seeds the initial year, month and day is handed to the listener,
        // together with the format and the callback.
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerListener(calendar, format, callback),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Every day after the current instant is disabled, and the form tests assert this bound.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public static void showTimePickerDialog(Context context, boolean is24HourView, ISC_TimeString callback) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(context, new TimePickerListener(callback),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24HourView).show();
    }

    public static String formatDate(Date date, String format) {
        // Locale.UK is fixed so that names and digits do not follow the device locale.
        return new SimpleDateFormat(format, Locale.UK).format(date);
    }
}
