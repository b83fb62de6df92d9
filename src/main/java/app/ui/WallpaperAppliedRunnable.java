package app.ui;

import android.app.Activity;
import android.view.View;

import com.EVVOVO.worldofblackpink.WallpaperDetailsActivity;

/**
 * Shows a green "Wallpaper Applied." notice on the activity hosting the view.
 */
public final class WallpaperAppliedRunnable implements Runnable {
    public final View view;

    public WallpaperAppliedRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        int ignored = WallpaperDetailsActivity.ZERO;
        c.e.a.b_2.a_2 builder = c.e.a.b_2.a();
        // The view's context must be an Activity, or this cast throws.
        builder.b((Activity) view.getContext());
        builder.d = "Wallpaper Applied.";
        builder.c_4 = -1;
        builder.b_4 = c.e.a.b_2.b_3.GREEN;
        builder.a().j();
    }
}
