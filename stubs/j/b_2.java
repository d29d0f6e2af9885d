// Stand-in for Retrofit's Call (obfuscated name): M enqueues the request.
package j;

public interface b_2<T> {
    void M(d_2<T> callback);
}
