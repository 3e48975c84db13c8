// Stand-in for outside code that this repository does not hold.
package app.framework.handling.base;

import app.framework.handling.Handler;
import app.framework.model.defs.Definition;

public abstract class AbstractRunner {

	private String key;

	protected AbstractRunner(String key) {
		this.key = key;
	}

	protected abstract Handler createHandler();

	protected abstract void process(Definition[] defs);

	/** Runs the definitions and returns the handler they ran under. */
	public Handler run(Definition[] defs) {
		Handler handler = createHandler();
		process(defs);
		return handler;
	}
}
