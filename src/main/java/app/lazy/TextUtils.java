/*
 * Lets callers reach TextUtilsKt's static helpers as TextUtils; it can't be instantiated.
 */
package app.lazy;

/**
 * The name TitleParser uses for the text helpers of TextUtilsKt.
 */
public final class TextUtils extends TextUtilsKt {
    private TextUtils() {
    }
}
