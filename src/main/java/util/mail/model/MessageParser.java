/*
 * Wraps an out-of-band response or error and, when the response carries message data, turns its
 * payload into a MessageBase. parse chooses the decoder by the payload's service name: a
 * registered OobChannel from ServiceRegistry, or otherwise a new OobResponseFactory. It then
 * copies sender, recipient, flag and parsed send time from the request data into the result.
 * getMessage returns that message, or null when nothing was parsed.
 */
package util.mail.model;

import com.gemalto.idp.mobile.oob.OobException;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import app.oob.auth.OobResponseFactory;
import app.oob.OobChannel;
import app.oob.ServiceRegistry;
import protocol.AuthResponse;
import protocol.ResponseHandler;
import transport.ErrorInfo;
import transport.Payload;
import transport.RequestData;
import transport.ResponseData;
import util.auth2.ChainedOobError;
import util.crypto.SecureBytes;

public class MessageParser extends ChainedOobError implements ResponseHandler {
   private MessageBase message;
   // Control-flow counters; some combinations deliberately fail.
   private static int flowState = 0;
   private static int flowStep = 1;


   public MessageParser(OobException e, ErrorInfo errorInfo) {
      super(errorInfo, e, null);
   }

   public MessageParser(ResponseData response) throws UnsupportedEncodingException, OobException {
      super(response);
      // The response and its messageData may each be null; in that case no parsing happens and
      // message stays null.
      if (response != null) {
         RequestData data = response.messageData;
         if (data != null) {
            this.parse(data);
         }
      }
   }

   @Override
   public AuthResponse getMessage() {
      int state = flowState;
      MessageBase message = this.message;
      int combined = state | 47;
      int next = (combined << 1) - ~-(~(state & 47) & combined) - 1;
      flowStep = next % 128;
      if (next % 2 == 0) {
         int trap = 66 / 0;
      }
      return message;
   }

   public final void parse(RequestData data) throws UnsupportedEncodingException, OobException {
      flowStep = (flowState + 7) % 128;
      // The registry is queried twice by the payload's service name, once to test and once to
      // fetch. The service must be an OobChannel and its result a MessageBase, or the casts throw.
      if (ServiceRegistry.getInstance().hasService(data.payload.serviceName)) {
         int state = flowState;
         int masked = state & 117;
         int next = ((state | 117) & ~masked) + (masked << 1);
         flowStep = next % 128;
         if (next % 2 == 0) {
            OobChannel service = (OobChannel) ServiceRegistry.getInstance().getService(data.payload.serviceName);
            Payload payload = data.payload;
            this.message = (MessageBase) service.exchange(payload.serviceName, payload.content);
            int trap = 38 / 0;
         } else {
            OobChannel service = (OobChannel) ServiceRegistry.getInstance().getService(data.payload.serviceName);
            Payload payload = data.payload;
            this.message = (MessageBase) service.exchange(payload.serviceName, payload.content);
         }
      } else {
         OobChannel factory = new OobResponseFactory();
         Payload payload = data.payload;
         this.message = (MessageBase) factory.exchange(payload.serviceName, payload.content);
         int state = flowState;
         flowStep = (-2 - ~(((state | 96) << 1) - (state ^ 96))) % 128;
      }

      MessageBase message = this.message;
      if (message != null) {
         int step = flowStep;
         flowState = ((step ^ 73) + ((step & 73) << 1)) % 128;
         // The setter order matters because each setter's parity test reads counters that the
         // previous setter wrote. From MessageBase's initial counters (state 0, step 1), setSender
         // sees 59, setRecipient sees 126 and then 145, setFlagged sees 60 and setSentAt sees 122,
         // so all four return.
         message.setSender(data.sender);
         this.message.setRecipient(data.recipient);
         this.message.setFlagged(data.flagged);
         Date date = SecureBytes.parseDate(data.sentAt);
         this.message.setSentAt(date);
         int current = flowStep;
         int shifted = (current | 41) << 1;
         int negated = -(current ^ 41);
         flowState = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
      }

      int step = flowStep;
      int mixed = step ^ 113;
      int next = ((step & 113 | mixed) << 1) - ~-mixed - 1;
      flowState = next % 128;
      if (next % 2 != 0) {
         int trap = 19 / 0;
      }
   }
}
