/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * One action of a service (e.g. ContentDirectory Browse, AVTransport SetAVTransportURI / Play),
 * called by a SOAP POST to the service's control URL.
 */
package upnp;

import org.w3c.dom.Element;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Service implements UpnpClient {
    public final ServiceDescription service;
    public final String name;
    /** The names of the in arguments, in the order of the service description. */
    public final List<String> inArguments;

    public Service(ServiceDescription service, String name, List<String> inArguments) {
        this.service = service;
        this.name = name;
        this.inArguments = inArguments;
    }

    @Override
    public Map<String, String> call(Map<String, String> arguments, boolean returnErrorResponse) throws IOException {
        String type = service.serviceType;
        StringBuilder envelope = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(name).append(" xmlns:u=\"").append(Http.escape(type)).append("\">");
        for (String argument : inArguments) {
            String value = arguments.get(argument);
            envelope.append('<').append(argument).append('>').append(Http.escape(value == null ? "" : value))
                    .append("</").append(argument).append('>');
        }
        envelope.append("</u:").append(name).append("></s:Body></s:Envelope>");
        String[] reply = Http.postSoap(service.controlUrl, type + "#" + name, envelope.toString());
        int code = Integer.parseInt(reply[0]);
        Element body = Http.child(Http.parse(reply[1]), "Body");
        Element fault = Http.child(body, "Fault");
        Map<String, String> result = new LinkedHashMap<>();
        if (code == 200 && fault == null) {
            for (Element out : Http.children(Http.child(body, null), null)) {
                result.put(Http.localName(out), out.getTextContent());
            }
            return result;
        }
        Element error = Http.child(Http.child(fault, "detail"), "UPnPError");
        result.put("faultcode", Http.text(fault, "faultcode"));
        result.put("faultstring", Http.text(fault, "faultstring"));
        result.put("errorCode", Http.text(error, "errorCode"));
        result.put("errorDescription", Http.text(error, "errorDescription"));
        if (!returnErrorResponse) {
            throw new IOException(name + " failed: HTTP " + code + ", UPnP error " + result.get("errorCode") + " " + result.get("errorDescription"));
        }
        return result;
    }

    /** Kotlin-style default arguments of call (see UpnpClient.DefaultImpls). */
    public static final class Actions {
        private Actions() {
        }

        public static Map<String, String> invoke$default(Service action, Map<String, String> arguments, boolean returnErrorResponse, int mask, Object marker) throws IOException {
            return UpnpClient.DefaultImpls.call$default(action, arguments, returnErrorResponse, mask, marker);
        }
    }
}
