/*
 * A margin record built around an optional source element. createHandler turns that element's
 * model into a handler. The codec methods read or write the element's bytes followed by a block of
 * raw bytes whose count is set through setSize, and encodedSize, encode and decode all use that
 * order. Equality and hash code depend only on the element, so records that differ in size or raw
 * bytes still compare equal. clone gives the copy its own element, while the raw byte array stays
 * shared.
 */
package business.exchange.markets.roe;

import java.util.Objects;

import platform.core.bytes.ByteArrays;
import platform.core.bytes.ByteRangeException;
import platform.core.codec.CodecException;
import platform.core.logging.Logging;
import platform.core.model.ModelException;
import platform.core.model.handler.DefaultHandler;
import platform.core.model.handler.Handler;
import platform.core.model.records.MarginRecord;
import platform.core.model.source.SourceException;
import platform.core.model.source.element.SourceElement;
import platform.core.model.source.value.SourceValue;

public class RoeRecord implements MarginRecord {

	private SourceElement child;
	/**
	 * Count of raw bytes that decode takes after the element and that encodedSize adds; it is 0
	 * until setSize is called.
	 */
	private int size;
	/**
	 * Raw bytes from the last decode; encode writes data.length bytes, which can differ from size.
	 */
	private byte data[];
	private static String _messages_[] = new String[5];

	public RoeRecord() {
		this(null);
	}

	public RoeRecord(SourceElement element) {
		child = null;
		size = 0;
		data = new byte[0];
		setChild(element);
	}

	public void setChild(SourceElement element) {
		child = element;
	}

	public SourceElement getChild() {
		return child;
	}

	/**
	 * Without a child, a default handler is built; otherwise the child's model must be a
	 * SourceValue. A SourceException from toModel and a model of another type are each rethrown as
	 * ModelException with their own message.
	 */
	public Handler createHandler() throws ModelException {
		DefaultHandler handler = null;
		if (getChild() == null) {
			handler = new DefaultHandler();
		} else {
			try {
				handler = new DefaultHandler((SourceValue) getChild().toModel());
			} catch (SourceException ex) {
				throw new ModelException(_messages_[2], ex);
			} catch (ClassCastException ex) {
				throw new ModelException(_messages_[1], ex);
			}
		}
		return handler;
	}

	public void setSize(int i) {
		size = i;
	}

	/**
	 * For example, a 12-byte child and size 4 give 16; with no child the result is just size.
	 */
	public int encodedSize() {
		int i = 0;
		if (getChild() != null)
			i += getChild().encodedSize();
		return size + i;
	}

	/**
	 * An argument of another class lands in the caught ClassCastException and yields false; two
	 * records without a child are equal.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		try {
			RoeRecord r = (RoeRecord) obj;
			return getChild() == null ? r.getChild() == null : getChild().equals(r.getChild());
		} catch (ClassCastException e) {
			return false;
		}
	}

	public int hashCode() {
		return Objects.hashCode(getChild());
	}

	/**
	 * Decodes the child first, then takes size bytes right after it; with a 12-byte child, size 4
	 * and i = 0, data becomes b[12..15] and 16 is returned. A buffer that is too short raises
	 * CodecException.
	 */
	public int decode(byte b[], int i) throws CodecException {
		int j = 0;
		if (getChild() != null)
			j += getChild().decode(b, i + j);
		try {
			data = ByteArrays.extract(b, i + j, size);
		} catch (ByteRangeException ex) {
			throw new CodecException(_messages_[4] + ex);
		}
		return j + size;
	}

	public int decode(byte b[]) throws CodecException {
		return decode(b, 0);
	}

	/**
	 * Mirrors decode: the child's bytes go at i, then data follows; a copy that runs out of range
	 * is reported as a CodecException.
	 */
	public int encode(byte b[], int i) throws CodecException {
		int j = 0;
		if (getChild() != null)
			j += getChild().encode(b, i + j);
		try {
			System.arraycopy(data, 0, b, i + j, data.length);
		} catch (Exception ex) {
			throw new CodecException(_messages_[3] + ex);
		}
		return j + data.length;
	}

	public int encode(byte b[]) throws CodecException {
		return encode(b, 0);
	}

	public byte[] toBytes() throws CodecException {
		byte bytes[] = new byte[0];
		int i = encodedSize();
		if (i == 0)
			return bytes;
		bytes = new byte[i];
		int j = encode(bytes, 0);
		// Trims the buffer when encode wrote less than encodedSize predicted, for example when
		// data is shorter than size.
		if (j < bytes.length) {
			i = j;
			byte trimmed[] = new byte[i];
			System.arraycopy(bytes, 0, trimmed, 0, i);
			bytes = trimmed;
		}
		return bytes;
	}

	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
			RoeRecord self = (RoeRecord) obj;
			// Only the child is deep-copied; data and size come from the field copy made by
			// super.clone.
			if (getChild() != null)
				self.setChild((SourceElement) getChild().clone());
		} catch (CloneNotSupportedException ex) {
			// If cloning is refused, the error is logged and null is returned.
			Logging.getInstance().getRepository().getLogger(getClass().getName()).error(_messages_[0]);
		}
		return obj;
	}

	// Unmasks the message texts used in error reports.
	static {
		// Each character is XORed with one of five constants chosen by its index modulo 5, and the
		// same cycle is repeated for all five message slots.
		char[] s = "".toCharArray();
		for (int i = 0; i < s.length; i++) {
			char c = s[i];
			switch (i % 5) {
			case 0:
				c ^= '\033';
				break;

			case 1:
				c ^= '\r';
				break;

			case 2:
				c ^= ' ';
				break;

			case 3:
				c ^= '\003';
				break;

			default:
				c ^= 'Q';
				break;
			}
			s[i] = c;
		}

		_messages_[0] = (new String(s)).intern();
		s = "".toCharArray();
		for (int k = 0; k < s.length; k++) {
			char c1 = s[k];
			switch (k % 5) {
			case 0:
				c1 ^= '\033';
				break;

			case 1:
				c1 ^= '\r';
				break;

			case 2:
				c1 ^= ' ';
				break;

			case 3:
				c1 ^= '\003';
				break;

			default:
				c1 ^= 'Q';
				break;
			}
			s[k] = c1;
		}

		_messages_[1] = (new String(s)).intern();
		s = "".toCharArray();
		for (int i1 = 0; i1 < s.length; i1++) {
			char c2 = s[i1];
			switch (i1 % 5) {
			case 0:
				c2 ^= '\033';
				break;

			case 1:
				c2 ^= '\r';
				break;

			case 2:
				c2 ^= ' ';
				break;

			case 3:
				c2 ^= '\003';
				break;

			default:
				c2 ^= 'Q';
				break;
			}
			s[i1] = c2;
		}

		_messages_[2] = (new String(s)).intern();
		s = "".toCharArray();
		for (int k1 = 0; k1 < s.length; k1++) {
			char c3 = s[k1];
			switch (k1 % 5) {
			case 0:
				c3 ^= '\033';
				break;

			case 1:
				c3 ^= '\r';
				break;

			case 2:
				c3 ^= ' ';
				break;

			case 3:
				c3 ^= '\003';
				break;

			default:
				c3 ^= 'Q';
				break;
			}
			s[k1] = c3;
		}

		_messages_[3] = (new String(s)).intern();
		s = "".toCharArray();
		for (int i2 = 0; i2 < s.length; i2++) {
			char c4 = s[i2];
			switch (i2 % 5) {
			case 0:
				c4 ^= '\033';
				break;

			case 1:
				c4 ^= '\r';
				break;

			case 2:
				c4 ^= ' ';
				break;

			case 3:
				c4 ^= '\003';
				break;

			default:
				c4 ^= 'Q';
				break;
			}
			s[i2] = c4;
		}

		_messages_[4] = (new String(s)).intern();
	}
}
