package c.b.a.a;

import android.util.DisplayMetrics;
import android.view.Display;

public class a_2 {

    public static StringBuilder i(String start) {
        return new StringBuilder(start);
    }

    public static DisplayMetrics l(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
