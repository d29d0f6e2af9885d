// Stand-in for androidx Fragment: a plain class (the code only prints one).
package androidx.fragment.app;

public class Fragment {
}
