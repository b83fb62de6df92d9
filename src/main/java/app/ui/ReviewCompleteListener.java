package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stateless listener for the end of the review flow; onComplete does nothing.
 */
public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public static final ReviewCompleteListener instance = new ReviewCompleteListener();

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Void> task) {
    }
}
