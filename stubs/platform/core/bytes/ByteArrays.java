// Stand-in for outside code that this repository does not hold.
package platform.core.bytes;

public class ByteArrays {

	public static byte[] extract(byte b[], int offset, int length) throws ByteRangeException {
		if (offset < 0 || length < 0 || offset + length > b.length)
			throw new ByteRangeException(offset + "+" + length + " > " + b.length);
		byte out[] = new byte[length];
		System.arraycopy(b, offset, out, 0, length);
		return out;
	}
}
