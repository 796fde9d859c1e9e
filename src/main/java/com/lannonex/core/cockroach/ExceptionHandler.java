/*
 * Wraps each subclass hook in a final method that catches any Throwable the hook throws and prints
 * its stack trace, so a failing handler never throws back into its caller. Subclasses must supply
 * init, handleError and onUncaught, while onNonFatal is optional and does nothing unless
 * overridden.
 */
package com.lannonex.core.cockroach;

/**
 * ExceptionHandler
 */
public abstract class ExceptionHandler {

    /**
     * Report error
     */
    public final void reportError(final Throwable e) {
        // Catching Throwable rather than Exception also keeps Errors raised inside handleError
        // from escaping.
        try {
            handleError(e);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Init
     */
    public final void initSafely() {
        try {
            init();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public abstract void init();

    public abstract void handleError(Throwable error);

    public final void notifyNonFatal(final Throwable e) {
        try {
            onNonFatal(e);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public final void handleUncaught(final Thread thread, final Throwable e) {
        try {
            onUncaught(thread, e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void onNonFatal(Throwable error) {
        // Do nothing by default
    }

    public abstract void onUncaught(Thread thread, Throwable error);
}
