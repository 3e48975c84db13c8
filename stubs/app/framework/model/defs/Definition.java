// Stand-in for outside code that this repository does not hold.
// The host hands its definitions in.
package app.framework.model.defs;

public interface Definition {

	Object getTarget();
}
