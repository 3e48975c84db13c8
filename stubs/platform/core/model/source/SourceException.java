// Stand-in for outside code that this repository does not hold.
package platform.core.model.source;

import platform.core.model.ModelException;

public class SourceException extends ModelException {

	public SourceException(String message) {
		super(message, null);
	}
}
