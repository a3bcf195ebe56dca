// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): future
// helpers. v transforms a future: the function runs on the executor once the input is done. B(futures).c(combiner,
// executor) runs the combiner once every future has succeeded.
package com.google.android.gms.internal.ads;

import app.activeview.ra1;
import app.activeview.x20;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class r8_2 {
    public static ra1 v(ra1 input, Function<Object, Object> function, Executor executor) {
        return (ra1) input.thenApplyAsync(function, executor);
    }
    public static Combiner B(Iterable<ra1> futures) {
        List<ra1> list = new ArrayList<>();
        futures.forEach(list::add);
        return new Combiner(CompletableFuture.allOf(list.toArray(new ra1[0])));
    }
    public static final class Combiner {
        private final CompletableFuture<Void> all;
        Combiner(CompletableFuture<Void> all) { this.all = all; }
        public ra1 c(x20 combiner, Executor executor) {
            ra1 started = new ra1();
            started.complete(null);
            return (ra1) started.thenCombine(all, (none, done) -> done).thenApplyAsync(combiner, executor);
        }
    }
}
