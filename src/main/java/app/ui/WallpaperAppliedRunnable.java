package app.ui;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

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
        StyledSnackbar.Builder builder = StyledSnackbar.builder();
        // The view's context must be an Activity, or this cast throws.
        builder.setActivity((Activity) view.getContext());
        builder.text = "Wallpaper Applied.";
        builder.duration = Snackbar.LENGTH_SHORT;
        builder.style = StyledSnackbar.Style.GREEN;
        builder.build().show();
    }
}
