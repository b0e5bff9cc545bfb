// Stands in for the Thales/Gemalto SDK's UI module (not served by any registry), imported by the app under the
// shrunk name p4.a_2: a() creates the module that the secure input service (q4.f_2) draws with.
package p4;

public class a_2 {
    public static a_2 a() {
        return new a_2();
    }
}
