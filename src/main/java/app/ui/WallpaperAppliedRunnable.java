package app.ui;

import android.view.View;

import com.EVVOVO.worldofblackpink.WallpaperDetailsActivity;

import ui.listeners.StyledSnackbar;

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
        // The view's context must be an Activity, or the cast in styledSnackbar throws.
        WallpaperDetailsActivity.styledSnackbar(view, "Wallpaper Applied.", StyledSnackbar.Style.GREEN).show();
    }
}
