package util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * 可通过 addListener 注册回调的 Future.
 * @param <V> The result type returned by this Future's {@code get} method
 */
public interface ListenableFuture<V> extends Future<V> {
    /**
     * Registers a callback; the executor decides which thread runs it.
     */
    void addListener(Runnable listener, Executor executor);
}
