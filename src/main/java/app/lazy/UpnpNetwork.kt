/*
 * Picks an interface's IPv4 or IPv6 address, formats IPv6 addresses without their scope and reads
 * the variables of a UPnP event's XML property set. acceptsFirst and acceptsSecond are the
 * PairFactory checks for each family.
 */
package app.lazy

import java.io.StringReader
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InterfaceAddress
import java.net.NetworkInterface
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource

// Network and event helpers of the UPnP parts (upnp2.UpnpEventListener, mapNetworkInterfaces).

fun NetworkInterface.ipv4InterfaceAddress(): InterfaceAddress =
    interfaceAddresses.first { it.address is Inet4Address }

/**
 * Like the IPv4 form, throws NoSuchElementException when the interface has no address of this
 * family.
 */
fun NetworkInterface.ipv6InterfaceAddress(): InterfaceAddress =
    interfaceAddresses.first { it.address is Inet6Address }

/** The address without its scope, e.g. fe80:0:0:0:0:0:0:1 for fe80:0:0:0:0:0:0:1%eth0. */
fun formatIpv6(address: Inet6Address): String = address.hostAddress.substringBefore('%')

fun NetworkInterface.acceptsFirst(): Boolean = PairFactory.isIpv4Interface(this)

fun NetworkInterface.acceptsSecond(): Boolean = PairFactory.isIpv6Interface(this)

/**
 * The (name, value) of each variable in an event's property set
 * (`<e:propertyset><e:property><Name>value</Name></e:property>...`); empty when it is not one.
 */
fun parseList(xml: String): List<Pair<String, String>> = try {
    val factory = DocumentBuilderFactory.newInstance()
    // Namespace awareness lets the lookup below match property elements under any prefix, and
    // gives each child element a localName without its prefix.
    factory.isNamespaceAware = true
    // Trimmed because whitespace before an XML declaration makes parsing fail.
    val root = factory.newDocumentBuilder().parse(InputSource(StringReader(xml.trim()))).documentElement
    val properties = root.getElementsByTagNameNS("*", "property")
    (0 until properties.length).flatMap { i ->
        val children = properties.item(i).childNodes
        (0 until children.length).map { children.item(it) }.filterIsInstance<Element>()
            .map { (it.localName ?: it.nodeName) to it.textContent }
    }
} catch (e: Exception) {
    emptyList()
}
