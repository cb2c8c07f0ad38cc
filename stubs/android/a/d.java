package android.a;

/** Stand-in for the move detector's listener (see b): a(b) is called on each move. */
public class d {
    public boolean a(b detector) {
        return false;
    }
}
