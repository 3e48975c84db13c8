package business.exchange.markets;

import java.util.Arrays;

import platform.core.content.body.MessageBody;
import platform.core.model.source.SourceException;
import platform.core.model.source.element.SourceElement;
import platform.core.model.source.value.SourceValue;

/** The host's data: a fixed-width body or child element that is its own model value. */
public class HostData implements MessageBody, SourceElement, SourceValue, Cloneable {

	public byte[] content;
	/** The model given in place of this one; toModel fails when fails is set. */
	public Object model;
	public boolean fails;

	public HostData(String text) {
		content = text.getBytes();
	}

	public Object toModel() throws SourceException {
		if (fails)
			throw new SourceException("no model");
		return model != null ? model : this;
	}

	public int encodedSize() {
		return content.length;
	}

	public int decode(byte b[], int i) {
		content = Arrays.copyOfRange(b, i, i + content.length);
		return content.length;
	}

	public int encode(byte b[], int i) {
		System.arraycopy(content, 0, b, i, content.length);
		return content.length;
	}

	public boolean equals(Object obj) {
		return obj instanceof HostData && Arrays.equals(content, ((HostData) obj).content);
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
	}
}
