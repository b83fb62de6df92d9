/*
 * Formats a millisecond duration as [h:]m:ss, padding only the seconds. For example, 3725000 ms is
 * 1 hour with 125000 left over, which is 2 minutes and 5 seconds, printed "1:2:05".
 */
package app.ui;

public class TimeFormatter {
    public String formatDuration(long milliseconds) {
        int hours = (int) (milliseconds / 3600000);
        int remaining = (int) (milliseconds % 3600000);
        int minutes = remaining / 60000;
        int seconds = (remaining % 60000) / 1000;
        boolean needHour = hours > 0;
        String hourPart = (needHour ? hours + ":" : "");
        return (hourPart + minutes + ":") + (seconds < 10 ? "0" + seconds : "" + seconds);
    }
}
