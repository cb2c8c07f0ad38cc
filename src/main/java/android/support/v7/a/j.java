/*
 * Holds four int constants, a to d, each assigned once in the static initializer.
 */
package android.support.v7.a;

public final class j {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131689476;
        b = 2131689741;
        c = 2131689790;
        d = 2131689802;
    }
}
