// Stand-in for outside code that this repository does not hold.
package app.framework.handling;

public interface Handler {
}
