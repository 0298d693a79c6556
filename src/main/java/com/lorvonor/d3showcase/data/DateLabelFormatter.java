/*
 * Turns a Unix timestamp in seconds into a label relative to the device's current date. Today,
 * yesterday and tomorrow get the caller's word plus the time. Any other moment after the same
 * instant seven days ago gets the weekday name plus the time, and future dates are included in
 * that case. Anything older gets a full short date and time. Calendar.getInstance supplies the
 * default time zone and locale for every comparison.
 */
package com.lorvonor.d3showcase.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateLabelFormatter {
    String yesterdayLabel;
    String todayLabel;
    String tomorrowLabel;

    public DateLabelFormatter(String yesterdayLabel, String todayLabel, String tomorrowLabel) {
        this.yesterdayLabel = yesterdayLabel;
        this.todayLabel = todayLabel;
        this.tomorrowLabel = tomorrowLabel;
    }

    /**
     * @param timestamp Elapsed time since the Epoch in seconds
     * @return Describes timestamp in relative terms eg "Today at hh:mm", "Tomorrow at hh:mm" etc
     */
    public String formatTimestamp(long timestamp) {
        // Obtain time as milliseconds
        timestamp *= 1000;

        // Build various time objects
        Date date = new Date(timestamp);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Each calendar starts at the current instant; add shifts the date and keeps the time of
        // day.
        yesterday.add(Calendar.DATE, -1);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DATE, -7);
        DateFormat time;
        StringBuilder builder = new StringBuilder();

        // Check if date is yesterday, today, tomorrow, last week or older
        if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            time = SimpleDateFormat.getTimeInstance();
            builder.append(todayLabel).append(" ").append(time.format(date));
        }
        else if (day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            time = SimpleDateFormat.getTimeInstance();
            builder.append(yesterdayLabel).append(" ").append(time.format(date));
        }
        else if (day.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            time = SimpleDateFormat.getTimeInstance();
            builder.append(tomorrowLabel).append(" ").append(time.format(date));
        }
        else if (day.after(lastWeek)) {
            SimpleDateFormat dayName = new SimpleDateFormat("EEEE", Locale.getDefault());
            String dayOfWeek = dayName.format(date);
            time = SimpleDateFormat.getTimeInstance();
            builder.append(dayOfWeek).append(" ").append(time.format(date));
        }
        else {
            // getInstance gives the locale's short date-and-time format.
            time = SimpleDateFormat.getInstance();
            builder.append(time.format(date));
        }
        return builder.toString();
    }
}
