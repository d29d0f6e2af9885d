// Stand-in for FirebaseApp under its obfuscated name (c = getInstance, a = check, d = components).
package c.c.e;

import c.c.e.i.d_2;

import java.util.Map;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public final Components d = new Components();

    public static c_2 c() {
        return INSTANCE;
    }

    public void a() {
    }

    public static class Components {
        private final Map<Class<?>, Object> registered = Map.of(d_2.class, new d_2());

        public <T> T a(Class<T> type) {
            return type.cast(registered.get(type));
        }
    }
}
