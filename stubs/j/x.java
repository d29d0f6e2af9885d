// Stand-in for Retrofit's Response (obfuscated name): a is the raw HTTP response, b the converted body.
package j;

public class x<T> {
    public final Raw a;
    public final T b;

    public x(Raw a, T b) {
        this.a = a;
        this.b = b;
    }

    public static class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }

        public boolean f() {
            return code >= 200 && code < 300;
        }
    }
}
