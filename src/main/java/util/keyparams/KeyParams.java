/*
 * Holds a modulus, an exponent and a ParamSet in final fields; only the modulus has a getter,
 * which CipherSession uses to look up its key.
 */
package util.keyparams;

import java.math.BigInteger;

public class KeyParams {
    protected final BigInteger modulus;
    protected final BigInteger exponent;
    protected final ParamSet params;

    public KeyParams(final BigInteger modulus, final BigInteger exponent, final ParamSet params) {
        this.modulus = modulus;
        this.exponent = exponent;
        this.params = params;
    }

    public BigInteger getModulus() {
        return modulus;
    }
}
