// Stand-in for outside code that this repository does not hold.
// The host hands its targets in.
package app.framework.settings.options;

public interface Adjustable {

	void setLevel(int level);

	void setMode(int mode);
}
