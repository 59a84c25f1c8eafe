package cui;

/**
 * Told of a lifecycle's start and destruction for a target.
 */
public interface LifecycleListener {

    void onStart(LifecycleTarget target);

    void onDestroy(LifecycleTarget target);
}
