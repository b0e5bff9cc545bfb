/*
 * Declares an authentication contract over Cipher values: buildRequest yields a SessionHandle that
 * login later takes, verify checks a protocol Frame against a list of Ciphers, and the other
 * methods derive signatures, a token, an encrypted payload and a formatted URL, most reporting
 * failure through AuthException2.
 */
package util.cipher;

import java.security.GeneralSecurityException;
import java.util.Hashtable;
import java.util.List;

import model.Cipher;
import protocol.Frame;
import util.app.core.error.AuthException2;

public interface Authenticator {
    SessionHandle buildRequest(String name, Hashtable<String, String> params, String value) throws AuthException2;
    
    boolean verify(Frame frame, List<Cipher> ciphers);
    
    String login(String value, SessionHandle session) throws AuthException2;
    
    String[] computeSignatures(Cipher first, Cipher second, Cipher third, int count, Cipher fourth) throws AuthException2;
    
    String buildToken(Cipher first, Cipher second, int count, Cipher third, Cipher fourth, Cipher fifth, Cipher sixth, Cipher seventh) throws AuthException2;
    
    String encryptPayload(Cipher first, Cipher second, Cipher third) throws AuthException2, GeneralSecurityException;
    
    String formatUrl(String value, String[] parts, Cipher cipher) throws AuthException2;
}
