package app.messaging;

import serialization.FieldName;

public class InboundMessage {
    @FieldName(AuthResultCode = "providerId")
    public String providerId;

    @FieldName(AuthResultCode = "messageId")
    public String messageId;

    @FieldName(AuthResultCode = "content")
    public String content;

    @FieldName(AuthResultCode = "contentType")
    public String contentType;

    @FieldName(AuthResultCode = "utcMessageExpireDate")
    public long utcMessageExpireDate;

    @FieldName(AuthResultCode = "readNotificationRequested")
    public boolean readNotificationRequested;
}
