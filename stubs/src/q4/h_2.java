// Stands in for the Thales/Gemalto SDK's secure PIN pad listener (not served by any registry), imported by the app
// under the shrunk name q4.h_2: a(error) an input error, b() the OK key, c(field) the field now being typed in,
// d(count, field) the number of digits typed in that field, e() the delete key, q(pin1, pin2) the PIN(s) entered
// (pin2 is null unless the pad asks for the PIN twice).
package q4;

public interface h_2 {
    void a(String error);

    void b();

    void c(int inputField);

    void d(int newCount, int inputField);

    void e();

    void q(Z3.a_2 newAuthPinOne, Z3.a_2 newAuthPinTwo);
}
