package android.support.v4.app;

/**
 * Stand-in: the support library's transaction under its other name; it is an ah.
 */
public class FragmentTransaction extends ah {
    FragmentTransaction(android.app.FragmentTransaction transaction) {
        super(transaction);
    }
}
