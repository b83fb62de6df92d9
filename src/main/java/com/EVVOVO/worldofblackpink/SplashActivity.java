/*
 * Shows a fullscreen splash layout with a progress bar, then after 3000 ms runs
 * SplashFinishRunnable with this activity on the main thread.
 */
package com.EVVOVO.worldofblackpink;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashFinishRunnable;

public class SplashActivity extends AppCompatActivity {

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Posting to the main looper delays the runnable without blocking the UI thread while the
        // splash is visible.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashFinishRunnable(this), 3000);

    }
}
