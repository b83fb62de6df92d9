package b.z.q.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class a_2 implements Runnable {
    public final ListenableFuture b;
    public final ConstraintTrackingWorker c;

    public a_2(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.c = worker;
        this.b = future;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Reads i_2 and makes the chosen call while holding the worker's lock h, so the two happen
        // together.
        synchronized (this.c.h) {
            if (this.c.i_2) {
                this.c.b();
            } else {
                this.c.j.m(this.b);
            }
        }
    }
}
