/*
 * Declares a handle that exposes one int value through valueOf.
 */
package util.handles;

public interface Handle {

    public int valueOf(); 
}
