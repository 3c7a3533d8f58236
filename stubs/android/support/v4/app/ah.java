package android.support.v4.app;

/**
 * Stand-in for the support library's fragment transaction under its short member names, handing
 * on to the framework FragmentTransaction.
 */
public class ah {
    final android.app.FragmentTransaction transaction;

    ah(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragment in the container. */
    public ah b(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Adds the transaction to the back stack. */
    public ah a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
