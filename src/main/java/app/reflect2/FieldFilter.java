/*
 * Filter contract deciding acceptance of either a class or a FieldValidator.
 */
package app.reflect2;

public interface FieldFilter {

    boolean accepts(Class <?> type) ;
    boolean accepts(FieldValidator field);

}
