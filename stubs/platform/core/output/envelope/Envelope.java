// Stand-in for outside code that this repository does not hold.
package platform.core.output.envelope;

import platform.core.model.ModelException;
import platform.core.output.descriptor.Descriptor;

public interface Envelope extends Cloneable {

	Descriptor toDescriptor() throws ModelException;
}
