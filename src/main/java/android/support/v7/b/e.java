/*
 * Holds one int constant, assigned once in the static initializer.
 */
package android.support.v7.b;

public final class e {
    public static final int a;

    static {
        a = 2131689671;
    }
}
