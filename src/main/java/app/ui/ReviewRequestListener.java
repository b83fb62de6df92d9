package app.ui;

import android.content.Intent;

import c.d.b.c.a.h.n;
import c.d.b.c.a.h.r;

import com.EVVOVO.worldofblackpink.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ReviewRequestListener implements c.d.b.c.a.h.a_2 {
    public final MainActivity activity;

    public ReviewRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // c.d.b.c.a.h.a_2
    public final void a(r task) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        // Only a successful task has a ReviewInfo; on failure nothing is stored and no dialog
        // starts.
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            mainActivity.reviewInfo = reviewInfo;
            c.d.b.c.a.f.c_2 reviewManager = mainActivity.reviewManager;
            Objects.requireNonNull(reviewManager);
            Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n taskSource = new n();
            // taskSource goes to the result receiver, and flowTask below is taken from that same
            // source.
            intent.putExtra("result_receiver", new c.d.b.c.a.f.b_2(reviewManager.b, taskSource));
            mainActivity.startActivity(intent);
            r flowTask = taskSource.a;
            ReviewCompleteListener reviewCompleteListener = ReviewCompleteListener.instance;
            Objects.requireNonNull(flowTask);
            Executor executor = c.d.b.c.a.h.e_2.a;
            // ReviewCompleteListener is attached after the dialog activity is started and runs on
            // e_2.a.
            flowTask.b.a(new c.d.b.c.a.h.g(executor, reviewCompleteListener));
            flowTask.c();
        }
    }
}
