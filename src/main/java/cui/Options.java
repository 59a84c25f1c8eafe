package cui;

/**
 * The options a load is asked with; the project's loaders read none.
 */
public final class Options {
}
