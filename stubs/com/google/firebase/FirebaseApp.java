// Stand-in for FirebaseApp: one default app whose components hold Crashlytics.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public void checkNotDeleted() {
    }

    public static class ComponentRuntime {
        private final Map<Class<?>, Object> registered = Map.of(FirebaseCrashlytics.class, new FirebaseCrashlytics());

        public <T> T get(Class<T> type) {
            return type.cast(registered.get(type));
        }
    }
}
