// Stand-in for the notch-screen library, which can't be had: what the window says of its notch.
package g.m.a.a;

import android.graphics.Rect;

import java.util.List;

public class b {
    /** Whether the window has a notch. */
    public final boolean a;
    /** The notch's rects. */
    public final List<Rect> b;

    public b(boolean a, List<Rect> b) {
        this.a = a;
        this.b = b;
    }
}
