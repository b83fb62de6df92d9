// Stand-in for the work library's constraint-tracking worker, with the members that
// b.z.q.q.a_2 calls under their shrunk names (the served library's own members have other
// names): not the real library.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    /** The lock guarding i_2 and the result. */
    public final Object h = new Object();
    /** Whether the constraints became unmet, so the work must be retried. */
    public boolean i_2;
    public final Result j = new Result();

    /** Marks the work for retry. */
    public void b() {
        j.retry = true;
    }

    /**
     * The worker's result: it follows the delegated worker's future, or asks for a retry.
     */
    public static class Result {
        public ListenableFuture source;
        public boolean retry;

        public void m(ListenableFuture future) {
            source = future;
        }
    }
}
