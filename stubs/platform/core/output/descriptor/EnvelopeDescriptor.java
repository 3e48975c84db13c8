// Stand-in for outside code that this repository does not hold.
package platform.core.output.descriptor;

import platform.core.model.handler.Handler;

public class EnvelopeDescriptor implements Descriptor {

	private Handler handler;
	private Object model;
	private String label;

	public EnvelopeDescriptor(Handler handler, Object model, String label) {
		this.handler = handler;
		this.model = model;
		this.label = label;
	}

	public Handler getHandler() {
		return handler;
	}

	public Object getModel() {
		return model;
	}

	public String getLabel() {
		return label;
	}
}
