// Stand-in for Retrofit's Gson converter factory (obfuscated name): reads the body with the given Gson shim.
package j.b0.a;

import c.c.f.j_2;
import j.y;
import java.lang.reflect.Type;

public class a_2 implements y.Converter {
    private final j_2 gson;

    public a_2(j_2 gson) {
        this.gson = gson;
    }

    @Override
    public Object convert(String body, Type type) {
        return gson.b(body, type);
    }
}
