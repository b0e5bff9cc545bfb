/*
 * Builds a Payload from this request. The address from getAddress serves as the service name; a
 * registered OobEncoder for that name serializes the request, and an OobResponseFactory does so
 * when none is registered. setAddress stores the address in the primary slot and is the only
 * writer of this class's flowStep. Parity checks on that value decide whether buildRequest
 * returns.
 */
package util.mail.model;

import com.gemalto.idp.mobile.oob.OobException;

import java.io.UnsupportedEncodingException;

import app.oob.auth.OobResponseFactory;
import app.oob.OobEncoder;
import app.oob.ServiceRegistry;
import protocol.Request;
import transport.Payload;

public abstract class RequestBuilder extends AbstractValuePair implements Request, ProviderSource {
   // Control-flow counters; some combinations deliberately fail.
   private static int flowState = 0;
   private static int flowStep = 1;


   @Override
   public Payload buildRequest() throws UnsupportedEncodingException, OobException {
      int step = flowStep;
      int sum = ((step | 11) << 1) - (step ^ 11);
      flowState = sum % 128;
      String serviceName;
      byte[] content;
      // Breaking out of fallback runs the default factory for an unregistered name; breaking out
      // of resolved skips it, so content is assigned once on either route.
      resolved: {
         fallback: {
            if (sum % 2 != 0) {
               serviceName = this.getAddress();
               boolean registered = ServiceRegistry.getInstance().hasService(serviceName);
               int trap = 58 / 0;
               if (!registered) {
                  break fallback;
               }
            } else {
               serviceName = this.getAddress();
               if (!ServiceRegistry.getInstance().hasService(serviceName)) {
                  break fallback;
               }
            }
            // From flowStep 1 the first sum is 12 and this one is 30, both even, so a registered
            // encoder serializes the request and the final check sees 44 and returns.
            int current = flowStep;
            int next = (current & 29) + (current | 29);
            flowState = next % 128;
            if (next % 2 != 0) {
               ((OobEncoder) ServiceRegistry.getInstance().getService(serviceName)).serialize(this);
               throw null;
            }
            content = ((OobEncoder) ServiceRegistry.getInstance().getService(serviceName)).serialize(this);
            break resolved;
         }
         content = new OobResponseFactory().serialize(this);
         int current = flowStep;
         flowState = ((current ^ 44) + ((current & 44) << 1) - 1) % 128;
      }

      Payload payload = (new Payload.PayloadBuilder(content, serviceName)).build();
      int current = flowStep;
      int masked = current & 43;
      int next = ((current | 43) & ~masked) + (masked << 1);
      flowState = next % 128;
      if (next % 2 != 0) {
         int trap = 51 / 0;
      }
      return payload;
   }

   public void setAddress(String address) {
      int state = flowState;
      int step = ((state ^ 2) + ((state & 2) << 1) - 1) % 128;
      flowStep = step;
      this.primary = address;
      flowState = ((step & 45) - ~-(-(step | 45)) - 1) % 128;
   }
}
