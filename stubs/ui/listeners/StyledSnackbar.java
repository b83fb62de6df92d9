// Stand-in for a coloured-snackbar library: not the real library. It hands on to material's
// Snackbar, green or red by style.
package ui.listeners;

import android.app.Activity;
import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;

public class StyledSnackbar {

    public enum Style {
        GREEN(Color.rgb(46, 125, 50)), RED(Color.rgb(198, 40, 40));

        public final int color;

        Style(int color) {
            this.color = color;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Activity activity;
        public String text;
        public int duration;
        public Style style;

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            snackbar.getView().setBackgroundColor(style.color);
            snackbar.setTextColor(Color.WHITE);
            return snackbar;
        }
    }
}
