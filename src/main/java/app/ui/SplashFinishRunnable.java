package app.ui;

import android.content.Intent;

import com.EVVOVO.worldofblackpink.MainActivity;
import com.EVVOVO.worldofblackpink.SplashActivity;

/**
 * Leaves the splash screen by hiding the progress bar, opening MainActivity and finishing itself.
 */
public final class SplashFinishRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        splashActivity.progressBar.setVisibility(4);
        Intent intent = new Intent(splashActivity, MainActivity.class);
        intent.addFlags(67141632);
        splashActivity.startActivity(intent);
        // Finishing after startActivity keeps the splash off the back stack.
        splashActivity.finish();
    }
}
