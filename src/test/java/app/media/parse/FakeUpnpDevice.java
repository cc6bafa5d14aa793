/*
 * Acts as a UPnP device on loopback. A UDP socket answers M-SEARCH requests with a LOCATION
 * pointing at the HTTP server. That server gives a description listing each registered service by
 * index, a service description of its actions, and a control URL that records each SOAP call and
 * returns the stored answer. Actions must be added with action() before start(), because serve
 * reads the services map from the server's threads without locking. searches and calls are
 * copy-on-write lists because those threads add to them while the test reads. close() closes the
 * socket, which ends the receiver loop, and stops the server.
 */
package app.media.parse;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A UPnP device for tests, on 127.0.0.1 only: a UDP socket answering SSDP M-SEARCH requests that
 * come from this machine, and an HTTP server with the device description, one service description
 * per service and one SOAP control URL per service, which records each action called with its
 * arguments and answers it. The SSDP group setting of a test is {@link #group()}.
 */
public final class FakeUpnpDevice implements AutoCloseable {
    /** One SOAP action received. */
    public static final class Call {
        public final String serviceType;
        public final String action;
        public final Map<String, String> arguments;

        Call(String serviceType, String action, Map<String, String> arguments) {
            this.serviceType = serviceType;
            this.action = action;
            this.arguments = arguments;
        }
    }

    private static final class Action {
        /**
         * The names looked up in each request's body; they are also listed as in arguments in the
         * service description.
         */
        final List<String> inArguments;
        final String answer;

        Action(List<String> inArguments, String answer) {
            this.inArguments = inArguments;
            this.answer = answer;
        }
    }

    /**
     * A fixed prefix plus the low 48 bits of nanoTime in hex, so each instance gets its own UDN;
     * toHexString does not pad, so the suffix can be shorter than 12 digits.
     */
    public final String udn = "uuid:6f1b4a2e-0000-4000-8000-" + Long.toHexString(System.nanoTime() & 0xffffffffffffL);
    /** The M-SEARCH requests received, as text. */
    public final List<String> searches = new CopyOnWriteArrayList<>();
    /**
     * Every accepted SOAP call in the order received; calls without a registered action are not
     * recorded.
     */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final String deviceType;
    private final String friendlyName;
    private final String deviceExtras;
    /**
     * Service type to action name to Action, in insertion order; a type's position in that order
     * is the number in its /scpd/ and /control/ paths.
     */
    private final Map<String, Map<String, Action>> services = new LinkedHashMap<>();
    private final DatagramSocket ssdp;
    private final HttpServer http;

    /** deviceExtras: further elements of the device element (e.g. an iconList). */
    public FakeUpnpDevice(String deviceType, String friendlyName, String deviceExtras) throws IOException {
        this.deviceType = deviceType;
        this.friendlyName = friendlyName;
        this.deviceExtras = deviceExtras;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        // Created here but not started until start(), so actions can be registered first.
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    }

    /**
     * Adds an action of a service: its in arguments, and the answer (the content of the SOAP
     * Body, e.g. the action's response element with its out arguments).
     */
    public FakeUpnpDevice action(String serviceType, String name, List<String> inArguments, String answer) {
        // Registering the same action name twice for a service replaces the earlier Action.
        services.computeIfAbsent(serviceType, type -> new LinkedHashMap<>()).put(name, new Action(inArguments, answer));
        return this;
    }

    /** "127.0.0.1:port" of the SSDP socket. */
    public String group() {
        // A unicast address rather than a multicast group, so searches sent here reach only this
        // socket.
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public String base() {
        // Used in the LOCATION header and by tests to build the expected absolute URLs.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public FakeUpnpDevice start() {
        http.createContext("/", this::serve);
        http.start();
        Thread receiver = new Thread(this::answerSearches, "fake-ssdp");
        // A daemon thread, so a receiver still blocked in receive() does not keep the JVM running.
        receiver.setDaemon(true);
        receiver.start();
        return this;
    }

    private void answerSearches() {
        // One buffer is reused for every packet; the text is copied out of it before the next
        // receive overwrites it.
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                // Anything that is not an M-SEARCH, or that comes from another host, is ignored
                // and not recorded.
                if (!text.startsWith("M-SEARCH * HTTP/1.1") || !packet.getAddress().isLoopbackAddress()) {
                    continue;
                }
                searches.add(text);
                byte[] answer = ("HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=1800\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: " + base() + "/description.xml\r\n"
                        + "SERVER: Test/1.0 UPnP/1.0 Fake/1.0\r\n"
                        + "ST: upnp:rootdevice\r\n"
                        + "USN: " + udn + "::upnp:rootdevice\r\n"
                        + "\r\n").getBytes(StandardCharsets.UTF_8);
                // The answer goes back to the sender's own address and port, as SSDP unicast
                // replies do.
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed: the loop ends
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // A list of the keys, so a path's index can be mapped back to its service type.
        List<String> types = new ArrayList<>(services.keySet());
        String body = null;
        if (path.equals("/description.xml")) {
            StringBuilder list = new StringBuilder();
            // Service i gets /scpd/i.xml, /control/i and /event/i; serve later finds the type
            // again by that same i.
            for (int i = 0; i < types.size(); i++) {
                list.append("<service><serviceType>").append(types.get(i)).append("</serviceType>")
                        .append("<serviceId>urn:upnp-org:serviceId:s").append(i).append("</serviceId>")
                        .append("<SCPDURL>/scpd/").append(i).append(".xml</SCPDURL>")
                        .append("<controlURL>/control/").append(i).append("</controlURL>")
                        .append("<eventSubURL>/event/").append(i).append("</eventSubURL></service>");
            }
            body = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                    + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                    + "<deviceType>" + deviceType + "</deviceType><friendlyName>" + friendlyName + "</friendlyName>"
                    + "<UDN>" + udn + "</UDN>" + deviceExtras + "<serviceList>" + list + "</serviceList></device></root>";
        } else if (path.startsWith("/scpd/")) {
            // Removing every non-digit leaves the index: "/scpd/0.xml" gives "0".
            Map<String, Action> actions = services.get(types.get(Integer.parseInt(path.replaceAll("\\D", ""))));
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, Action> action : actions.entrySet()) {
                list.append("<action><name>").append(action.getKey()).append("</name><argumentList>");
                for (String argument : action.getValue().inArguments) {
                    list.append("<argument><name>").append(argument).append("</name><direction>in</direction>")
                            .append("<relatedStateVariable>A_ARG_TYPE</relatedStateVariable></argument>");
                }
                list.append("</argumentList></action>");
            }
            // Every argument refers to one string state variable, A_ARG_TYPE, so a single
            // state-table entry covers all actions.
            body = "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">"
                    + "<specVersion><major>1</major><minor>0</minor></specVersion><actionList>" + list + "</actionList>"
                    + "<serviceStateTable><stateVariable sendEvents=\"no\"><name>A_ARG_TYPE</name>"
                    + "<dataType>string</dataType></stateVariable></serviceStateTable></scpd>";
        } else if (path.startsWith("/control/") && exchange.getRequestMethod().equals("POST")) {
            String type = types.get(Integer.parseInt(path.replaceAll("\\D", "")));
            // The header has the form "type#name" in quotes; for example,
            // "urn:…:ContentDirectory:1#Browse" yields the action name Browse.
            String soapAction = exchange.getRequestHeaders().getFirst("SOAPACTION").replace("\"", "");
            String name = soapAction.substring(soapAction.indexOf('#') + 1);
            Action action = services.get(type).get(name);
            // The action must exist, and the header's type must be the service of this control
            // URL; otherwise body stays null and the reply is a 404.
            if (action != null && soapAction.startsWith(type + "#")) {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> arguments = new LinkedHashMap<>();
                for (String argument : action.inArguments) {
                    // Non-greedy and DOTALL: the first <Name>…</Name> pair is taken even when it
                    // spans lines. An empty element gives "", and a missing one is stored as null.
                    Matcher value = Pattern.compile("<" + Pattern.quote(argument) + ">(.*?)</" + Pattern.quote(argument) + ">",
                            Pattern.DOTALL).matcher(request);
                    arguments.put(argument, value.find() ? unescape(value.group(1)) : null);
                }
                calls.add(new Call(type, name, arguments));
                body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                        + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + action.answer
                        + "</s:Body></s:Envelope>";
            }
        }
        // Any path not handled above leaves body null and gets a 404 with no content.
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        // A length of -1 tells HttpServer there is no response body, which is used whenever the
        // byte array is empty.
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static String escape(String text) {
        // & is replaced first, so the entities the later replacements add are not escaped a second
        // time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String text) {
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** The calls of that action, in the order received. */
    public List<Call> calls(String action) {
        // Filters by action name only, across all services, keeping the order of the calls list.
        List<Call> list = new ArrayList<>();
        for (Call call : calls) {
            if (call.action.equals(action)) {
                list.add(call);
            }
        }
        return list;
    }

    @Override
    public void close() {
        // Closing the socket makes the blocked receive() throw, after which the loop sees
        // isClosed() and the receiver thread ends.
        ssdp.close();
        http.stop(0);
    }
}
