// Stands in for the Thales/Gemalto SDK's secure input service (not served by any registry), imported by the app
// under the shrunk name q4.f_2: a(module) creates it, b() gives a new PIN pad builder (q4.d_2).
package q4;

public class f_2 {
    private f_2() {
    }

    public static f_2 a(p4.a_2 uiModule) {
        return new f_2();
    }

    public d_2 b() {
        return new d_2();
    }
}
