/*
 * Ends the splash screen when run: it hides the progress bar, starts MainActivity in a cleared
 * task so the splash is not left underneath, then finishes the splash activity itself.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.EVVOVO.worldofblackpink.MainActivity;
import com.EVVOVO.worldofblackpink.SplashActivity;

public final class SplashFinishRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
