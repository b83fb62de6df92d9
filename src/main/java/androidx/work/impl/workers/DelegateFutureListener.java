package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class DelegateFutureListener implements Runnable {
    public final ListenableFuture innerFuture;
    public final ConstraintTrackingWorker worker;

    public DelegateFutureListener(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.innerFuture = future;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Reads mAreConstraintsUnmet and makes the chosen call while holding the worker's lock, so
        // the two happen together.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(this.innerFuture);
            }
        }
    }
}
