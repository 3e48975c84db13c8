// Stand-in for outside code that this repository does not hold.
// The host hands its source elements in.
package platform.core.model.source.element;

import platform.core.codec.CodecException;
import platform.core.model.source.SourceException;

public interface SourceElement {

	Object toModel() throws SourceException;

	int encodedSize();

	int decode(byte b[], int i) throws CodecException;

	int encode(byte b[], int i) throws CodecException;

	Object clone();
}
