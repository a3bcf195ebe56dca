// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// SDK's shared executor (shared); the stand-in runs each task at once on the calling thread.
package app.activeview;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor shared = Runnable::run;
}
