// Stand-in for androidx ProcessLifecycleOwner: the process is STARTED while any activity is started, CREATED otherwise.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;

    private Application application;
    private final List<Object[]> observers = new ArrayList<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private int started;
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            Object[] entry = {observer, Lifecycling.lifecycleEventObserver(observer), Lifecycle.State.INITIALIZED};
            observers.add(entry);
            sync(entry);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.removeIf(entry -> entry[0] == observer);
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return state;
        }
    };

    public static synchronized ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        // A new owner replaces the old one whenever the current application changes, as between
        // Robolectric tests; androidx keeps one owner for the process.
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner();
            instance.application = application;
            application.registerActivityLifecycleCallbacks(instance);
            instance.moveTo(Lifecycle.State.CREATED);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void moveTo(Lifecycle.State target) {
        state = target;
        for (Object[] entry : new ArrayList<>(observers)) {
            sync(entry);
        }
    }

    private void sync(Object[] entry) {
        Lifecycle.State at = (Lifecycle.State) entry[2];
        while (at != state && observers.contains(entry)) {
            Lifecycle.Event event = at.compareTo(state) < 0 ? Lifecycle.Event.upFrom(at) : Lifecycle.Event.downFrom(at);
            at = event.getTargetState();
            entry[2] = at;
            ((LifecycleEventObserver) entry[1]).onStateChanged(this, event);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            moveTo(Lifecycle.State.STARTED);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Moves to CREATED as soon as the last activity stops; androidx waits about 700 ms first,
        // and also reaches RESUMED, which this class never does.
        if (--started == 0) {
            moveTo(Lifecycle.State.CREATED);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
