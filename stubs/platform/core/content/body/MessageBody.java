// Stand-in for outside code that this repository does not hold.
// The host hands its message bodies in.
package platform.core.content.body;

import platform.core.codec.CodecException;
import platform.core.model.ModelException;

public interface MessageBody {

	Object toModel() throws ModelException;

	int encodedSize();

	int decode(byte b[], int i) throws CodecException;

	int encode(byte b[], int i) throws CodecException;

	Object clone();
}
