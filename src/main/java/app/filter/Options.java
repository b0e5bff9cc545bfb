package app.filter;

/**
 * The options a Filter2 reads an item with.
 */
public interface Options {
}
