package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import payload.Payload;

import com.google.gson.annotations.SerializedName;

import util.core.auth.state.AuthState2;
import util.vendor.json.codec.TextCodec;
import com.google.gson.JsonArray;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class LoginResponse {
    @SerializedName("statusCode")
    private int statusCode = -1;
    @SerializedName("statusDescription")
    private String statusDescription;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("authToken")
    private String authToken;
    @SerializedName("formatStatusCode")
    private int formatStatusCode = 0;
    @SerializedName("formatStatusDescription")
    private String formatStatusDescription = unscrambleText(false, new int[]{}, "").intern();
    @SerializedName("sessionCredentials")
    private String sessionCredentials;
    @SerializedName("messagesPending")
    private boolean messagesPending;
    @SerializedName("notificationProfiles")
    private JsonArray notificationProfiles;
    public InboundMessage primaryMessage;
    public InboundMessage secondaryMessage;

    private static char[] decodeTable = new char[]{};
    // Counters driving the opaque branches spread through this class.
    private static int mutationSeed = 1;
    private static int mutationCounter;

    public static LoginResponse parse(byte[] xmlBytes) throws JsonParseException {
        LoginResponse response = new Gson().fromJson(new String(xmlBytes), LoginResponse.class);
        Map<String, Object> xmlElements = (Map<String, Object>) new Gson().fromJson(new String(xmlBytes), new TypeToken<Map<String, Object>>(){}.getType());
        for (Map.Entry<String, Object> entry : xmlElements.entrySet()) {
            mutationCounter = (mutationSeed + 7) % 128;
            if (entry.getKey().equals(LoginResponse.unscrambleText(false, new int[]{}, "").intern())) {
                response.primaryMessage = LoginResponse.parseMessage(entry);
            }
            if (entry.getKey().equals(LoginResponse.unscrambleText(true, new int[]{}, "").intern())) {
                mutationSeed = (mutationCounter + 47) % 128;
                response.secondaryMessage = LoginResponse.parseMessage(entry);
            }
        }
        return response;
    }

    public static InboundMessage parseMessage(Map.Entry<String, Object> element) {
        InboundMessage message = new InboundMessage();
        Map<String, Object> msgData = (Map)element.getValue();
        if (msgData.containsKey(LoginResponse.unscrambleText(false, new int[]{}, "").intern())) {
            message.providerId = (String)msgData.get(LoginResponse.unscrambleText(false, new int[]{}, "").intern());
        }
        if (msgData.containsKey(LoginResponse.unscrambleText(true, new int[]{}, "").intern())) {
            mutationSeed = (mutationCounter + 107) % 128;
            message.messageId = (String)msgData.get(LoginResponse.unscrambleText(true, new int[]{}, "").intern());
        }
        if (msgData.containsKey(LoginResponse.unscrambleText(true, new int[]{}, "")
        .intern())) {
            message.readNotificationRequested = (Boolean)msgData.get(LoginResponse.unscrambleText(true, new int[]{}, "")
            .intern());
        }
        if (msgData.containsKey(LoginResponse.unscrambleText(true, new int[]{}, "").intern())) {
            message.content = (String)msgData.get(LoginResponse.unscrambleText(true, new int[]{}, "").intern());
        }
        if (msgData.containsKey(LoginResponse.unscrambleText(true, new int[]{}, "").intern())) {
            message.contentType = (String)msgData.get(LoginResponse.unscrambleText(true, new int[]{}, "").intern());
            mutationSeed = (mutationCounter + 93) % 128;
        }
        if (msgData.containsKey(LoginResponse.unscrambleText(true, new int[]{}, "").intern())) {
            Double utcDate = (Double)msgData.get(LoginResponse.unscrambleText(true, new int[]{}, "").intern());
            utcDate.doubleValue();
            message.utcMessageExpireDate = utcDate.longValue();
        }
        int n = mutationSeed + 43;
        mutationCounter = n % 128;
        if (n % 2 != 0) {
            int trap = 71 / 0;
        }
        return message;
    }

    public byte[] getClientIdBytes() {
        int n = mutationSeed + 73;
        mutationCounter = n % 128;
        String id;
        if (n % 2 != 0) {
            id = this.clientId;
            int trap = 18 / 0;
            if (id == null) {
                return null;
            }
        } else {
            id = this.clientId;
            if (id == null) {
                return null;
            }
        }
        byte[] bytes = id.getBytes();
        mutationCounter = (mutationSeed + 19) % 128;
        return bytes;
    }

    public int getFormatStatusCode() {
        int n = mutationSeed + 81;
        mutationCounter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return this.formatStatusCode;
    }

    public String getStatusDescription() {
        int counter = mutationCounter;
        String description = this.statusDescription;
        int n = counter + 33;
        mutationSeed = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return description;
    }

    public byte[] getSessionCredentialsBytes() {
        int n = mutationSeed + 89;
        mutationCounter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        String credentials = this.sessionCredentials;
        if (credentials == null) {
            return null;
        }
        byte[] bytes = credentials.getBytes();
        mutationSeed = (mutationCounter + 61) % 128;
        return bytes;
    }

    public InboundMessage getPrimaryMessage() {
        mutationSeed = (mutationCounter + 25) % 128;
        InboundMessage inboundMessage = this.primaryMessage;
        mutationCounter = (mutationSeed + 59) % 128;
        return inboundMessage;
    }

    public Payload buildPrimaryPayload() {
        int counter = mutationCounter;
        mutationSeed = (counter + 101) % 128;
        InboundMessage message = this.primaryMessage;
        String contentType = null;
        byte[] content;
        if (message != null) {
            counter += 5;
            mutationSeed = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            String encodedContent = message.content;
            if (encodedContent != null) {
                content = TextCodec.decode(encodedContent);
            } else {
                content = null;
            }
        } else {
            content = null;
        }
        InboundMessage currentMessage = this.primaryMessage;
        if (currentMessage != null) {
            int n = mutationSeed + 109;
            mutationCounter = n % 128;
            if (n % 2 != 0) {
                throw null;
            }
            String type = currentMessage.contentType;
            if (type != null) {
                contentType = type;
            }
        }
        return new Payload.PayloadBuilder(content, contentType).build();
    }

    public Payload buildSecondaryPayload() {
        InboundMessage message = this.secondaryMessage;
        String contentType = null;
        String encodedContent;
        byte[] content;
        if (message != null && (encodedContent = message.content) != null) {
            mutationSeed = (mutationCounter + 81) % 128;
            content = TextCodec.decode(encodedContent);
        } else {
            content = null;
        }
        InboundMessage currentMessage = this.secondaryMessage;
        if (currentMessage != null) {
            mutationSeed = (mutationCounter + 57) % 128;
            String type = currentMessage.contentType;
            if (type != null) {
                contentType = type;
            }
        }
        return new Payload.PayloadBuilder(content, contentType).build();
    }

    public InboundMessage getSecondaryMessage() {
        mutationCounter = (mutationSeed + 123) % 128;
        return this.secondaryMessage;
    }

    public boolean isMessagesPending() {
        int seed = mutationSeed;
        boolean pending = this.messagesPending;
        int n = seed + 57;
        mutationCounter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return pending;
    }

    public int getStatusCode() {
        int counter = mutationCounter;
        int code = this.statusCode;
        mutationSeed = (counter + 91) % 128;
        return code;
    }

    public String getFormatStatusDescription() {
        int n = mutationSeed + 57;
        mutationCounter = n % 128;
        if (n % 2 != 0) {
            String description = this.formatStatusDescription;
            int trap = 92 / 0;
            return description;
        }
        return this.formatStatusDescription;
    }

    public void clearCredentials() {
        int n = mutationCounter + 9;
        mutationSeed = n % 128;
        if (n % 2 == 0) {
            this.authToken = null;
            this.clientId = null;
            this.sessionCredentials = null;
            throw null;
        }
        this.authToken = null;
        this.clientId = null;
        this.sessionCredentials = null;
    }

    public List<String> getNotificationProfileNames() {
        JsonArray profiles = this.notificationProfiles;
        int i = 0;
        if (profiles != null) {
            List<String> profileNames = new ArrayList<>();
            mutationCounter = (mutationSeed + 47) % 128;
            for (; i < this.notificationProfiles.size(); i++) {
                mutationCounter = (mutationSeed + 89) % 128;
                String name = this.notificationProfiles.get(i).getAsString();
                profileNames.add(name);
            }
            return profileNames;
        }
        int n = mutationCounter + 3;
        mutationSeed = n % 128;
        if (n % 2 == 0) {
            int trap = 31 / 0;
        }
        return null;
    }

    public byte[] getAuthTokenBytes() {
        int n = mutationCounter + 51;
        int counter = n % 128;
        mutationSeed = counter;
        String token;
        if (n % 2 == 0) {
            token = this.authToken;
            int trap = 3 / 0;
            if (token != null) {
                return token.getBytes();
            }
        } else {
            token = this.authToken;
            if (token != null) {
                return token.getBytes();
            }
        }
        counter += 71;
        mutationCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return null;
    }

    /*
     * Rebuilds a string from a slice of the shared character table.
     * params: table offset, length, value to subtract, rotation amount.
     */
    public static String unscrambleText(boolean reverse, int[] params, String input) {
        try {
            byte[] encoded = input != null ? input.getBytes("") : null;
            String result;
            synchronized (AuthState2.AuthMode) {
                int offset = params[0];
                int length = params[1];
                int mode = params[2];
                int transform = params[3];
                char[] key = decodeTable;
                char[] buffer = new char[length];
                System.arraycopy(key, offset, buffer, 0, length);
                if (encoded != null) {
                    char[] key2 = new char[length];
                    AuthState2.AuthInput = 0;
                    char prev = '\u0000';
                    while (AuthState2.AuthInput < length) {
                        if (encoded[AuthState2.AuthInput] == 1) {
                            key2[AuthState2.AuthInput] = (char)((buffer[AuthState2.AuthInput] << 1) + 1 - prev);
                        } else {
                            key2[AuthState2.AuthInput] = (char)((buffer[AuthState2.AuthInput] << 1) - prev);
                        }
                        prev = key2[AuthState2.AuthInput];
                        ++AuthState2.AuthInput;
                    }
                    buffer = key2;
                }
                if (transform > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(buffer, 0, tmp, 0, length);
                    char[] key3 = new char[length];
                    System.arraycopy(tmp, 0, key3, length - transform, transform);
                    System.arraycopy(tmp, transform, key3, 0, length - transform);
                    buffer = key3;
                }
                if (reverse) {
                    char[] rev = new char[length];
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        rev[AuthState2.AuthInput] = buffer[length - AuthState2.AuthInput - 1];
                        ++AuthState2.AuthInput;
                    }
                    buffer = rev;
                }
                if (mode > 0) {
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < length) {
                        buffer[AuthState2.AuthInput] = (char)(buffer[AuthState2.AuthInput] - params[2]);
                        ++AuthState2.AuthInput;
                    }
                }
                result = new String(buffer);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
