package app.ui;

import com.EVVOVO.worldofblackpink.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        MainActivity mainActivity = this.activity;
        // Only a successful task has a ReviewInfo; on failure nothing is stored and no dialog
        // starts.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            mainActivity.reviewInfo = reviewInfo;
            ReviewManager reviewManager = mainActivity.reviewManager;
            // The review library starts its dialog wrapper activity with the review's intent.
            Task<Void> flowTask = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
            ReviewCompleteListener reviewCompleteListener = ReviewCompleteListener.instance;
            // ReviewCompleteListener is attached after the dialog activity is started and runs on
            // the main thread.
            flowTask.addOnCompleteListener(reviewCompleteListener);
        }
    }
}
