// Stand-in for outside code that this repository does not hold.
package platform.core.bytes;

public class ByteRangeException extends Exception {

	public ByteRangeException(String message) {
		super(message);
	}
}
