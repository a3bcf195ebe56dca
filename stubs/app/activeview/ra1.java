// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a future
// (a CompletableFuture here); b(listener, executor) runs the listener on the executor once it is done. Futures derived
// from it are ra1 too.
package app.activeview;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ra1 extends CompletableFuture<Object> {
    public void b(Runnable listener, Executor executor) {
        whenCompleteAsync((result, error) -> listener.run(), executor);
    }
    @Override @SuppressWarnings("unchecked")
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) (CompletableFuture<?>) new ra1();
    }
}
