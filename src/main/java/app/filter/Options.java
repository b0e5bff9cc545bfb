package app.filter;

/**
 * The options a Filter reads an item with.
 */
public interface Options {
}
