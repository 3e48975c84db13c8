// Stand-in for outside code that this repository does not hold.
package platform.core.protocol;

import platform.core.codec.CodecException;

public interface Encodable {

	int encode(byte b[], int i) throws CodecException;

	int encode(byte b[]) throws CodecException;
}
