/*
 * Lets Kotlin code call Provider as ProviderType and build one with named arguments. The function
 * passes the given values on and fills the rest with nulls, 0 and false. Through the final bit
 * mask it tells Provider which defaults to apply.
 */
package app.provider

/**
 * A provider type is a [Provider] entry: the name the Kotlin files give the class that the Java
 * files call Provider (findProviderType, typeDefinition, the template lists).
 */
typealias ProviderType = Provider

/**
 * Builds a built-in provider type (DefaultProviders): [type] is its name and map key, [features]
 * the editor fields it offers (1 url, 2 login and password, 4 token, 8 server, 16 file, 32 portal
 * device), [apiVersions]/[apiVersionCodes] the choice the editor offers and [defaultQuery] its
 * options.
 */
fun ProviderType(
    type: String,
    nameRes: Int = 0,
    defaultName: String? = null,
    resolver: Function1<*, *>,
    flags: Int = 0,
    apiVersions: Array<String>? = null,
    apiVersionCodes: Array<String>? = null,
    defaultQuery: Map<String, String>? = null,
): ProviderType {
    // Bits of the last argument select the defaults of the arguments not given here: extras,
    // tags, enabledProvider and hidden always, aliases/hints and options when absent.
    var defaults = 0x100 or 0x1000 or 0x2000 or 0x4000 or 0x8000
    // Only null sets a bit, so an empty array or map still counts as given. With all three null
    // the mask is 0xF100 | 0x40 | 0x80 | 0x800 = 0xF9C0.
    if (apiVersions == null) defaults = defaults or 0x40
    if (apiVersionCodes == null) defaults = defaults or 0x80
    if (defaultQuery == null) defaults = defaults or 0x800
    return Provider(type, defaultName, nameRes, 0, resolver, flags, apiVersions, apiVersionCodes, null, null, null,
        defaultQuery, null, null, null, false, defaults)
}
