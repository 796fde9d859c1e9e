package callback;

/**
 * Receives the local path of a finished download (TaggedDownloader keeps it as the task's tag).
 *
 * Written from its callers (the tree declares it nowhere); they pass it as a lambda.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);
}
