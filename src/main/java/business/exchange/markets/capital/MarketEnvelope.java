/*
 * Carries a header record, a message body and a label, and lays them out as one byte run: body
 * bytes first, then header bytes, then a block of raw trailing bytes whose count is set through
 * setLength. encodedSize, encode and decode walk the parts in that same order, so the offsets each
 * one uses line up with the others. toBytes sizes a buffer from encodedSize and then encodes into
 * it. clone gives the copy its own label, header and body.
 */
package business.exchange.markets.capital;

import platform.core.bytes.ByteArrays;
import platform.core.bytes.ByteRangeException;
import platform.core.codec.CodecException;
import platform.core.content.body.MessageBody;
import platform.core.logging.Logging;
import platform.core.model.ModelException;
import platform.core.model.records.HeaderRecord;
import platform.core.output.descriptor.Descriptor;
import platform.core.output.descriptor.EnvelopeDescriptor;
import platform.core.output.envelope.Envelope;

import java.io.Serializable;

public class MarketEnvelope implements Envelope, Serializable {
	/**
	 * Number of trailing raw bytes that decode copies out and encodedSize counts; it stays 0
	 * unless setLength is called.
	 */
	private int length;
	private HeaderRecord header;
	private MessageBody body;
	private String label;
	/**
	 * Trailing raw bytes kept from the last decode and written back by encode; encode writes this
	 * array's own length, not the length field.
	 */
	private byte[] encoded;
	private static String _messages_[] = new String[3];

	public MarketEnvelope() {
		length = 0;
		encoded = new byte[0];
		setHeader(null);
		setBody(null);
		setLabel(null);
	}

	public MarketEnvelope(HeaderRecord aheader, MessageBody abody, String labelOfTheEnvelope) {
		length = 0;
		encoded = new byte[0];
		setHeader(aheader);
		setBody(abody);
		setLabel(labelOfTheEnvelope);
	}

	public HeaderRecord getHeader() {
		return header;
	}

	public void setHeader(HeaderRecord header) {
		this.header = header;
	}

	public MessageBody getBody() {
		return body;
	}

	public void setBody(MessageBody body) {
		this.body = body;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLength(int i) {
		length = i;
	}

	/**
	 * Sums body size, header size and length; for example, body 10, header 4 and length 6 give 20.
	 * A null part adds nothing, and a header that throws ClassCastException counts as 0.
	 */
	public int encodedSize() {
		int i = 0;
		if (getBody() != null)
			i += getBody().encodedSize();
		if (getHeader() != null)
			try {
				i += getHeader().encodedSize();
			} catch (ClassCastException ignored) {
			}
		return i + length;
	}

	/**
	 * Expects header and body to be set; the header supplies the handler and the body supplies its
	 * model.
	 */
	@Override
	public Descriptor toDescriptor() throws ModelException {
		return new EnvelopeDescriptor(getHeader().createHandler(), getBody().toModel(), getLabel());
	}

	public int decode(byte b[], int i) throws CodecException {
		// j is how far past i the parts have read so far, so each part starts where the previous
		// one ended.
		int j = 0;
		if (getBody() != null)
			j += getBody().decode(b, i + j);
		if (getHeader() != null)
			try {
				j += getHeader().decode(b, i + j);
			} catch (ClassCastException ignored) {
			}
		try {
			// Takes exactly length bytes after the parts; with the example sizes and i = 0 that is
			// b[14..19]. A range past the end of b becomes a CodecException.
			encoded = ByteArrays.extract(b, i + j, length);
		} catch (ByteRangeException ex) {
			throw new CodecException(_messages_[2] + ex);
		}
		return j + length;
	}

	public int decode(byte b[]) throws CodecException {
		return decode(b, 0);
	}

	public int encode(byte b[], int i) throws CodecException {
		int j = 0;
		if (getBody() != null)
			j += getBody().encode(b, i + j);
		if (getHeader() != null)
			try {
				j += getHeader().encode(b, i + j);
			} catch (ClassCastException ignored) {
			}
		try {
			// Writes the trailing bytes after body and header; a destination that is too short is
			// reported as a CodecException.
			System.arraycopy(encoded, 0, b, i + j, encoded.length);
		} catch (Exception ex) {
			throw new CodecException(_messages_[1] + ex);
		}
		return j + encoded.length;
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
		// encode writes encoded.length trailing bytes while encodedSize counts length, so fewer
		// bytes can be written than were reserved; the buffer is then cut to the written count.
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
			// super.clone copies every field, so the encoded array stays shared with the original
			// while label, header and body are replaced by copies below.
			obj = super.clone();
			MarketEnvelope self = (MarketEnvelope) obj;
			if (getLabel() != null)
				self.setLabel(new String(getLabel()));
			if (getHeader() != null)
				self.setHeader((HeaderRecord) getHeader().clone());
			if (getBody() != null)
				self.setBody((MessageBody) getBody().clone());
		} catch (CloneNotSupportedException ex) {
			// On failure the error is logged and null is returned.
			Logging.getInstance().getRepository().getLogger(getClass().getName()).error(_messages_[0]);
		}
		return obj;
	}

	// Unmasks the message texts used in error reports.
	static {
		// Each character is XORed with one of five constants chosen by its index modulo 5; the
		// later blocks repeat the same cycle for the other message slots.
		char[] s = "".toCharArray();
		for (int i = 0; i < s.length; i++) {
			char c = s[i];
			switch (i % 5) {
			case 0:
				c ^= '_';
				break;

			case 1:
				c ^= '{';
				break;

			case 2:
				c ^= ' ';
				break;

			case 3:
				c ^= '\n';
				break;

			default:
				c ^= '\034';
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
				c1 ^= '_';
				break;

			case 1:
				c1 ^= '{';
				break;

			case 2:
				c1 ^= ' ';
				break;

			case 3:
				c1 ^= '\n';
				break;

			default:
				c1 ^= '\034';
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
				c2 ^= '_';
				break;

			case 1:
				c2 ^= '{';
				break;

			case 2:
				c2 ^= ' ';
				break;

			case 3:
				c2 ^= '\n';
				break;

			default:
				c2 ^= '\034';
				break;
			}
			s[i1] = c2;
		}

		_messages_[2] = (new String(s)).intern();
	}
}
