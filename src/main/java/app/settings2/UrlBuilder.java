/*
 * Wraps an Android Uri.Builder to assemble request URLs. Companion.newBuilder prepares the base
 * address: when a PrefLookup check on it is false, one of two decoded prefixes is prepended, and a
 * custom label can be inserted after the scheme before the address is parsed. The instance methods
 * append path segments and query parameters and return the same object for chaining, and build or
 * toString produce the result. The static overloads take an int flags mask in which bit 2 forces
 * the boolean argument to false and bit 4 forces customPrefix to null.
 */
package app.settings2;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.playback.PrefLookup;
import kotlin.text.StringsKt;

public final class UrlBuilder {
	public static final Companion Companion = new Companion(null);
	public final Uri.Builder builder;

	public static final class Companion {
		public Companion(DefaultConstructorMarker constructorMarker) {
		}

		public static UrlBuilder create(Companion companion, String baseUrl, boolean useFirstPrefix, String customPrefix, int flags) {
			// Trace: flags 6 sets bits 2 and 4, so useFirstPrefix becomes false and customPrefix
			// becomes null; flags 0 keeps both arguments as given.
			return companion.newBuilder(baseUrl, (flags & 2) != 0 ? false : useFirstPrefix, (flags & 4) != 0 ? null : customPrefix);
		}

		/** create under the default-argument names the playlist sources call. */
		public static UrlBuilder create$default(Companion companion, String baseUrl, boolean useFirstPrefix, String customPrefix, int flags) {
			return create(companion, baseUrl, useFirstPrefix, customPrefix, flags);
		}

		public static UrlBuilder instance$default(Companion companion, String baseUrl, boolean useFirstPrefix, String customPrefix, int flags) {
			return create(companion, baseUrl, useFirstPrefix, customPrefix, flags);
		}

		/** create in the instance form EpgLoader calls. */
		public final UrlBuilder create(String baseUrl, boolean useFirstPrefix, String customPrefix, int flags) {
			return create(this, baseUrl, useFirstPrefix, customPrefix, flags);
		}

		public final UrlBuilder newBuilder(String baseUrl, boolean useFirstPrefix, String customPrefix) {
			// A prefix is prepended only when lookupFlag is false for this base URL;
			// useFirstPrefix chooses which of the two prefixes is used.
			if (!PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, baseUrl, false, 2)) {
				if (useFirstPrefix) {
					baseUrl = Intrinsics.stringPlus(StringDecoder.decode(-239146122066332L), baseUrl);
				} else {
					baseUrl = Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), baseUrl);
				}
			}
			if (customPrefix != null) {
				baseUrl = StringsKt.replace(baseUrl, "://", "://" + customPrefix + '.', false);
			}
			// buildUpon turns the parsed Uri into a mutable builder that the append methods extend
			// in place.
			return new UrlBuilder(Uri.parse(baseUrl).buildUpon());
		}
	}

	public UrlBuilder(Uri.Builder builder) {
		this.builder = builder;
	}

	public static final Factory FACTORY = new Factory();

	/** Makes builders the way {@link Companion#create} does; the first argument is not used. */
	public static final class Factory {
		public static UrlBuilder create(Object factory, String baseUrl, boolean useFirstPrefix, String customPrefix, int flags) {
			return Companion.create(UrlBuilder.Companion, baseUrl, useFirstPrefix, customPrefix, flags);
		}
	}

	/**
	 * Delegates with the same flags, so bit 2 in flags forces the segment to be encoded.
	 */
	public static UrlBuilder appendSegment(UrlBuilder urlBuilder, String segment, boolean isEncoded, int flags) {
		return addPathWithDefaults(urlBuilder, segment, isEncoded, flags);
	}

	public static UrlBuilder appendSegment$default(UrlBuilder urlBuilder, String segment, boolean isEncoded, int flags) {
		return addPathWithDefaults(urlBuilder, segment, isEncoded, flags);
	}

	/** appendSegment in the instance form EpgLoader calls. */
	public final UrlBuilder appendSegment(String segment, boolean isEncoded) {
		return addPath(segment, isEncoded);
	}

	/**
	 * Same behaviour as addParameter; both forward to addQuery.
	 */
	public final UrlBuilder addQueryParameter(String key, Object value) {
		return addQuery(key, value);
	}

	public final UrlBuilder addParameter(String key, Object value) {
		return addQuery(key, value);
	}

	public static UrlBuilder addPathWithDefaults(UrlBuilder urlBuilder, String segment, boolean isEncoded, int flags) {
		// With bit 2 set, appendPath is used and it encodes the segment ("a b" becomes "a%20b"),
		// even when isEncoded is true; appendEncodedPath adds the segment as given.
		if ((flags & 2) != 0 ? false : isEncoded) {
			urlBuilder.builder.appendEncodedPath(segment);
		} else {
			urlBuilder.builder.appendPath(segment);
		}
		return urlBuilder;
	}

	public final UrlBuilder addPath(String segment, boolean isEncoded) {
		if (isEncoded) {
			builder.appendEncodedPath(segment);
		} else {
			builder.appendPath(segment);
		}
		return this;
	}

	/**
	 * A null value, or a toString() that returns null, becomes an empty string, so the key is
	 * still added as "key=" instead of being omitted.
	 */
	public final UrlBuilder addQuery(String key, Object value) {
		Uri.Builder builder = this.builder;
		String safeValue = "";
		if (value != null) {
			String valueAsString = value.toString();
			safeValue = valueAsString != null ? valueAsString : "";
		}
		builder.appendQueryParameter(key, safeValue);
		return this;
	}

	/**
	 * Can be called more than once; each call builds a Uri from the builder's current state.
	 */
	public final Uri build() {
		return builder.build();
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
