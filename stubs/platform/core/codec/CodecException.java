// Stand-in for outside code that this repository does not hold.
package platform.core.codec;

public class CodecException extends Exception {

	public CodecException(String message) {
		super(message);
	}
}
