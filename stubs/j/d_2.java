// Stand-in for Retrofit's Callback (obfuscated name), called on the main thread.
package j;

public interface d_2<T> {
    void onResponse(b_2<T> call, x<T> response);

    void onFailure(b_2<T> call, Throwable t);
}
