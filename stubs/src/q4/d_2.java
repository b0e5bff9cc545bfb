// Stands in for the Thales/Gemalto SDK's secure PIN pad builder (not served by any registry), imported by the app
// under the shrunk name q4.d_2. The stand-in keeps what its pad (q4.c_2) draws with: the key text size (g), the
// PIN length (l: minimum, maximum), the delete key's icon (a), the OK key's label (t, empty: no OK key), the
// digits' colour (f with g_2.a) and the typeface (w); the other settings (colours of states, close icon,
// layout, scrambling) are taken and not drawn. r(...) builds the pad for a listener.
package q4;

import android.graphics.Typeface;

public class d_2 {
    /** The keypad's layout. */
    public enum e_2 { a, b }

    /** A key's state: a normal, b pressed. */
    public enum g_2 { a, b }

    int textSizeSp = 16;
    int minLength = 4;
    int maxLength = 8;
    int deleteIcon;
    String okLabel = "";
    int digitColor = 0xFF000000;
    Typeface typeface;

    public d_2 g(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        return this;
    }

    public d_2 b(boolean scrambled) {
        return this;
    }

    public d_2 l(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        return this;
    }

    public d_2 o(e_2 layout) {
        return this;
    }

    public d_2 a(int deleteIcon) {
        this.deleteIcon = deleteIcon;
        return this;
    }

    public d_2 t(String okLabel) {
        this.okLabel = okLabel;
        return this;
    }

    public d_2 j(int color) {
        return this;
    }

    public d_2 p(int color, int pressedColor) {
        return this;
    }

    public d_2 i(int closeIcon) {
        return this;
    }

    public d_2 q() {
        return this;
    }

    public d_2 f(g_2 state, int textColor) {
        if (state == g_2.a) {
            digitColor = textColor;
        }
        return this;
    }

    public d_2 k(g_2 state, int backgroundColor) {
        return this;
    }

    public d_2 c(boolean visible) {
        return this;
    }

    public d_2 w(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** Builds the pad; doubleInput asks for the PIN twice (a new PIN and its confirmation). */
    public c_2 r(boolean scrambled, boolean doubleInput, boolean screenshots, h_2 listener) {
        return new c_2(this, doubleInput, listener);
    }
}
