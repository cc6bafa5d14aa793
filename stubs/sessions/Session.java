/*
 * STAND-IN for the Cast framework's Session under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it. No
 * session is ever started here: the cast context discovers no device.
 */
package sessions;

public class Session {
}
