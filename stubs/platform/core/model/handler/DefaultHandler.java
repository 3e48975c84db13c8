// Stand-in for outside code that this repository does not hold.
package platform.core.model.handler;

import platform.core.model.source.value.SourceValue;

public class DefaultHandler implements Handler {

	private SourceValue value;

	public DefaultHandler() {
		this(null);
	}

	public DefaultHandler(SourceValue value) {
		this.value = value;
	}

	public SourceValue getValue() {
		return value;
	}
}
