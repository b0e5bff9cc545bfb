package app.oob;

import com.gemalto.idp.mobile.oob.OobException;

import message.AuthResponse;

public interface OobChannel extends OobHandler {
    AuthResponse post(String reqUrl, byte[] data) throws OobException;
}
