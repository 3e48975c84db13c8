// Stand-in for outside code that this repository does not hold.
// The host hands its targets in.
package app.framework.settings.options;

public interface Applicable extends Adjustable {

	void apply();
}
