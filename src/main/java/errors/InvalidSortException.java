/*
 * As a subclass of a RuntimeException, it is unchecked, so callers need not declare or catch it.
 */
package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a choice over a fixed set of cases meets a case that has no branch (Kotlin's
 * NoWhenBranchMatchedException, under the name its callers use).
 */
public class InvalidSortException extends NoWhenBranchMatchedException {
    public InvalidSortException() {
        super();
    }
}
