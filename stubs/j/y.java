// Stand-in for Retrofit (obfuscated name): GETs with HttpURLConnection off the main thread, converts with the first factory.
package j;

import android.os.Handler;
import android.os.Looper;
import j.c0.f_2;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class y {
    public interface Converter {
        Object convert(String body, Type type) throws Exception;
    }

    private final URI baseUrl;
    private final List<Converter> converters;

    private y(URI baseUrl, List<Converter> converters) {
        this.baseUrl = baseUrl;
        this.converters = converters;
    }

    public <T> T b(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.invoke(this, args);
            }
            URI url = baseUrl.resolve(m.getAnnotation(f_2.class).value());
            Type type = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
            return new j.b_2<Object>() {
                @Override
                public void M(d_2<Object> callback) {
                    new Thread(() -> fetch(this, url, type, callback)).start();
                }
            };
        }));
    }

    private void fetch(j.b_2<Object> call, URI url, Type type, d_2<Object> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection con = (HttpURLConnection) url.toURL().openConnection();
            con.setConnectTimeout(15000);
            con.setReadTimeout(15000);
            x.Raw raw = new x.Raw(con.getResponseCode());
            Object body = null;
            if (raw.f()) {
                try (InputStream in = con.getInputStream()) {
                    body = converters.get(0).convert(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
                }
            }
            con.disconnect();
            x<Object> response = new x<>(raw, body);
            main.post(() -> callback.onResponse(call, response));
        } catch (Exception e) {
            main.post(() -> callback.onFailure(call, e));
        }
    }

    public static class b_2 {
        private String baseUrl;
        public final List<Converter> c = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public y b() {
            return new y(URI.create(baseUrl), c);
        }
    }
}
