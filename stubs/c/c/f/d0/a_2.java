// Stand-in for Gson's TypeToken (obfuscated name): the type argument of the anonymous subclass.
package c.c.f.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
