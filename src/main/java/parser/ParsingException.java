/*
 * As an IOException it is checked, so callers must catch or declare it; it carries only the given
 * message.
 */
package parser;

import java.io.IOException;

/** Thrown when text does not hold the pattern a parser expects (StringUtils.matchGroup). */
public class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }
}
