package android.a;

/** Stand-in for the rotate detector's listener (see e): a(e) is called on each turn. */
public class g {
    public boolean a(e detector) {
        return false;
    }
}
