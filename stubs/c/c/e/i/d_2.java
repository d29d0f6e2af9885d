// Stand-in for Firebase Crashlytics under its obfuscated name: a no-op instance.
package c.c.e.i;

public class d_2 {
}
