// Stand-in for outside code that this repository does not hold.
package platform.core.model;

public class ModelException extends Exception {

	public ModelException(String message, Throwable cause) {
		super(message, cause);
	}
}
