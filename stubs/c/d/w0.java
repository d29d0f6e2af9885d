// Stand-in for OneSignal's notification-open result under its obfuscated name.
package c.d;

public class w0 {
    public final u0 a;

    public w0(u0 notification) {
        a = notification;
    }
}
