/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * A SOAP action of a service (implemented by upnp.Service). call posts the arguments (in the order
 * of the service description) and returns the out arguments by name; a SOAP fault throws, or with
 * returnErrorResponse comes back as faultcode, faultstring, errorCode and errorDescription.
 */
package upnp;

import java.io.IOException;
import java.util.Map;

public interface UpnpClient {
    Companion Companion = new Companion();

    Map<String, String> call(Map<String, String> arguments, boolean returnErrorResponse) throws IOException;

    /** Kotlin-style default arguments: bit 2 of mask means returnErrorResponse is left at false. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Map<String, String> call$default(UpnpClient client, Map<String, String> arguments, boolean returnErrorResponse, int mask, Object marker) throws IOException {
            return client.call(arguments, (mask & 2) == 0 && returnErrorResponse);
        }
    }

    final class Companion {
        public Map<String, String> execute(UpnpClient client, Map<String, String> arguments, boolean returnErrorResponse, int mask, Object marker) throws IOException {
            return DefaultImpls.call$default(client, arguments, returnErrorResponse, mask, marker);
        }
    }
}
