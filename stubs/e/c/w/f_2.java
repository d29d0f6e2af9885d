// Stand-in for an obfuscated holder of a name/value pair class (a_2).
package e.c.w;

public class f_2 {
    public static class a_2 {
        public final String name;
        public final String value;

        public a_2(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
