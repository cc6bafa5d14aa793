/*
 * The four visibility levels a Callable reports through getVisibility.
 */
package reflect;

public enum Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
