// Stand-in for Retrofit's Simple XML converter factory (obfuscated name): reads the body with the given Persister.
package j.b0.b;

import j.y;
import java.lang.reflect.Type;
import org.simpleframework.xml.core.Persister;

public class a_2 implements y.Converter {
    private final Persister persister;
    private final boolean strict;

    public a_2(Persister persister, boolean strict) {
        this.persister = persister;
        this.strict = strict;
    }

    @Override
    public Object convert(String body, Type type) throws Exception {
        return persister.read((Class<?>) type, body, strict);
    }
}
