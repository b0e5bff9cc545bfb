/*
 * Plain data holder for one inbound message; Gson binds each field to the JSON key named in its
 * annotation, and LoginResponse.parseMessage also fills the fields from a parsed map.
 */
package app.messaging;

import com.google.gson.annotations.SerializedName;

public class InboundMessage {
    @SerializedName("providerId")
    public String providerId;

    @SerializedName("messageId")
    public String messageId;

    @SerializedName("content")
    public String content;

    @SerializedName("contentType")
    public String contentType;

    /**
     * Stored as a long; parseMessage reads the map value as a Double and truncates it with
     * longValue().
     */
    @SerializedName("utcMessageExpireDate")
    public long utcMessageExpireDate;

    @SerializedName("readNotificationRequested")
    public boolean readNotificationRequested;
}
