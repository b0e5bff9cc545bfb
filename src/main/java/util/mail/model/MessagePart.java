package util.mail.model;

import crypto.AuthKeyHandle;
import crypto.Cipher;

import java.util.Map;

import annotation.FieldName;
import annotation.Persisted;

/**
 * Persisted message part; each field is stored under the name given in its FieldName annotation.
 */
public class MessagePart {
	private static int position;
	private static int cursor = 1;

	@FieldName(AuthResultCode = "subject")
	@Persisted
	private Cipher subject;

	@FieldName(AuthResultCode = "contentType")
	@Persisted
	private String contentType;

	@FieldName(AuthResultCode = "content")
	@Persisted
	private AuthKeyHandle content;

	@FieldName(AuthResultCode = "meta")
	@Persisted
	private Map<String, String> meta;

}
