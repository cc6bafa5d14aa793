/*
 * Annotated type description; it declares no members of its own.
 */
package reflect;

public interface TypeInfo extends Annotated {

}
