package app.oob;

import com.gemalto.idp.mobile.oob.OobException;

import message.Request;

public interface OobEncoder extends OobHandler {
    byte[] encodeRequest(Request oobRequest) throws OobException;
}
