// Stand-in for the notch-screen library, which can't be had: the callback that gets the notch.
package g.m.a.a;

public interface c {
    void a(b info);
}
