/*
 * Runnable that, when run, gets the handler of the stored AuthRequest through
 * AuthRequest.getHandler and calls its process method.
 */
package util.net.packet;

public class RetryTask implements Runnable {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;
    final AuthRequest authRequest;
    com.gemalto.idp.mobile.otp.provisioning.c_2 callback;
    final com.gemalto.idp.mobile.otp.provisioning.b_2 data;
    final ResourceHandle resource;

    public RetryTask(AuthRequest authRequest, com.gemalto.idp.mobile.otp.provisioning.c_2 callback, com.gemalto.idp.mobile.otp.provisioning.b_2 data, ResourceHandle resourceHandle) {
        this.authRequest = authRequest;
        this.data = data;
        this.resource = resourceHandle;
    }

    @Override // java.lang.Runnable
    public void run() {
        int counter = RetryTask.flowCounter;
        // flowState becomes flowCounter + 0x4e - 1 mod 128. flowCounter is never reassigned, so
        // this is always 78.
        flowState = ((counter ^ 0x4e) + ((counter & 0x4e) << 1) - 1) % 128;
        AuthRequest.getHandler(this.authRequest).process();
    }
}
