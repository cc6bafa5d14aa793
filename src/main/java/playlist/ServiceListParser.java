/*
 * Declares the types that a bouquet parse reports through: Attribute keys a service's attributes,
 * at present only NAME, and Listener wraps the function called for each service with its attribute
 * map and address. The outer class cannot be instantiated.
 */
package playlist;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Names of an Enigma2 service list (bouquet): each "#SERVICE" line gives one stream, whose
 * attributes and address go to the listener.
 */
public final class ServiceListParser {

    /** Attributes of one service. */
    public enum Attribute {
        NAME
    }

    /** Receives each service: its attributes and its address. */
    public static final class Listener {
        public final Function2<Map<Attribute, String>, String, Unit> onService;

        public Listener(Function2<Map<Attribute, String>, String, Unit> onService) {
            this.onService = onService;
        }
    }

    private ServiceListParser() {
    }
}
