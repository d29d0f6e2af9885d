package app.reading.listeners;

import c.c.b.b.a.y.b_2;
import c.c.b.b.a.y.c_2;

/**
 * Single shared instance; the callback ignores the status it receives.
 */
public final class ThinkingListener implements c_2 {

    public static final ThinkingListener INSTANCE = new ThinkingListener();

    @Override
    public final void a(b_2 status) {
        // Nothing to do.
    }
}
