package cui;

/**
 * Something that starts with a lifecycle.
 */
public interface LifecycleTarget {

    void onStart();
}
