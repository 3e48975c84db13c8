// Stand-in for outside code that this repository does not hold.
package platform.core.model.records;

import platform.core.codec.CodecException;
import platform.core.model.ModelException;
import platform.core.model.handler.Handler;

public interface HeaderRecord extends Cloneable {

	Handler createHandler() throws ModelException;

	int encodedSize();

	int decode(byte b[], int i) throws CodecException;

	int encode(byte b[], int i) throws CodecException;

	Object clone();
}
