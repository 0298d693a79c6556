/*
 * Stand-in for the support library's FragmentTransaction: hands on to a framework transaction.
 */
package android.support.v4.app;

/**
 * Only add, replace and commit exist; the support class also has remove, addToBackStack and more.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment.host);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment.host, tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment.host, tag);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
