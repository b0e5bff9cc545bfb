/*
 * Data model for one message part, read from and written to JSON by Gson under the names subject,
 * contentType, content and meta. Subject and content are kept in secure buffer types rather than
 * plain strings, and meta holds free string pairs.
 */
package util.mail.model;

import secure.SecureBuffer;
import secure.SecureStringBuffer;

import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class MessagePart {
	private static int position;
	private static int cursor = 1;

	@SerializedName("subject")
	@Expose
	private SecureStringBuffer subject;

	@SerializedName("contentType")
	@Expose
	private String contentType;

	@SerializedName("content")
	@Expose
	private SecureBuffer content;

	@SerializedName("meta")
	@Expose
	private Map<String, String> meta;

}
