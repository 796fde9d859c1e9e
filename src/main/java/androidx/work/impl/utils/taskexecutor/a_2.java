package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.j_2;

import java.util.concurrent.Executor;

/**
 * An interface to describe the executors that will be used for executing
 * various types of task.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface a_2 {

    /**
     * This should return an {@link Executor} associated with the
     * main thread.
     *
     * @return The main thread executor.
     */
    Executor a();

    /**
     * Executes given {@link Runnable} in a background async behaviour.
     *
     * @param runnable {@link Runnable}
     */
    void b(Runnable runnable);

    /**
     * Posts given {@link Runnable} on the main-thread.
     *
     * @param runnable {@link Runnable}
     */
    void c(Runnable runnable);

    /**
     * Returns the {@link j_2} that wraps the background executor.
     *
     * @return The background {@link j_2}
     */
    j_2 i();
}
