// Stand-in for the obfuscated Gson facade: hands on to a real Gson that honours c.c.f.b0.b_2 names.
package c.c.f;

import c.c.f.b0.b_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

public class j_2 {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    public String f(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
