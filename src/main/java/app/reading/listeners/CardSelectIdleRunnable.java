package app.reading.listeners;

/**
 * Stateless Runnable whose run does nothing; a single shared INSTANCE serves every caller.
 */
public final class CardSelectIdleRunnable implements Runnable {

    public static final CardSelectIdleRunnable INSTANCE = new CardSelectIdleRunnable();

    @Override
    public final void run() {
        // Nothing to do.
    }
}
