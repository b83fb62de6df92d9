package b.z.q.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a_2 implements Runnable {
    public final c.d.c.a.a.a_2 b;
    public final ConstraintTrackingWorker c;

    public a_2(ConstraintTrackingWorker worker, c.d.c.a.a.a_2 future) {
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
