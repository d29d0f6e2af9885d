package app.reading.listeners;

/**
 * Runnable that does nothing when run; it is held as one static INSTANCE because it has no state.
 */
public final class CardSelectReadyRunnable implements Runnable {

    public static final CardSelectReadyRunnable INSTANCE = new CardSelectReadyRunnable();

    @Override
    public final void run() {
        // Nothing to do.
    }
}
