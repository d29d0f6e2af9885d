// Stand-in for a Firebase Crashlytics text listener under its obfuscated name.
package c.c.e.i.e;

public interface b_2 {
    void b(String text);
}
