/*
 * Identifies a chart by symbol, venue and quantity, which alone decide equality and hash code. It
 * also carries a block of raw bytes that decode copies in and encode writes back unchanged. The
 * number of bytes decode takes comes from setLength, so that must be called before reading. The
 * raw bytes play no part in equality.
 */
package business.exchange.markets.charts;

import java.util.Objects;

import platform.core.bytes.ByteArrays;
import platform.core.bytes.ByteRangeException;
import platform.core.codec.CodecException;
import platform.core.protocol.Encodable;

public class ChartKey implements Encodable {
	private String symbol;
	private String venue;
	private int quantity;
	private int length;
	private byte[] encoded;
	private static String _messages_[] = new String[2];

	public ChartKey(String sym, String venue, int qty) {
		length = 0;
		encoded = new byte[0];
		setSymbol(sym);
		setVenue(venue);
		setQuantity(qty);
	}

	public void setSymbol(String sym) {
		symbol = sym;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getVenue() {
		return venue;
	}

	public void setQuantity(int qty) {
		quantity = qty;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Casts instead of checking the type, so an argument of another class yields false through the
	 * caught ClassCastException.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		try {
			ChartKey c = (ChartKey) obj;
			return getSymbol().equals(c.getSymbol()) && getVenue().equals(c.getVenue())
					&& getQuantity() == c.getQuantity();
		} catch (ClassCastException e) {
			return false;
		}
	}

	/**
	 * Hashes the same three values that equals compares, so equal keys hash alike.
	 */
	public int hashCode() {
		return Objects.hash(getSymbol(), getVenue(), getQuantity());
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * Copies length bytes starting at i; for example, length 8 and i = 4 take b[4..11] and return
	 * 8. With length 0 nothing is taken.
	 */
	public int decode(byte b[], int i) throws CodecException {
		try {
			encoded = ByteArrays.extract(b, i, length);
		} catch (ByteRangeException ex) {
			throw new CodecException(_messages_[1] + ex);
		}
		return length;
	}

	public int decode(byte b[]) throws CodecException {
		return decode(b, 0);
	}

	@Override
	public int encode(byte b[], int i) throws CodecException {
		try {
			// Writes whatever the last decode stored, so a key that was never decoded writes
			// nothing and returns 0.
			System.arraycopy(encoded, 0, b, i, encoded.length);
		} catch (Exception ex) {
			throw new CodecException(_messages_[0] + ex);
		}
		return encoded.length;
	}

	@Override
	public int encode(byte b[]) throws CodecException {
		return encode(b, 0);
	}

	public byte[] toBytes() throws CodecException {
		byte bytes[] = new byte[0];
		// Sizes the buffer from length, not from the stored bytes, and trims it if encode wrote
		// fewer bytes.
		int i = getLength();
		if (i == 0) {
			return bytes;
		}
		bytes = new byte[i];
		int j = encode(bytes, 0);
		if (j < bytes.length) {
			i = j;
			byte trimmed[] = new byte[i];
			System.arraycopy(bytes, 0, trimmed, 0, i);
			bytes = trimmed;
		}
		return bytes;
	}

	// Unmasks the message texts used in error reports.
	static {
		// The same five-constant XOR cycle, keyed by index modulo 5, fills each message slot in
		// turn.
		char[] s = "".toCharArray();
		for (int i = 0; i < s.length; i++) {
			char c = s[i];
			switch (i % 5) {
			case 0:
				c ^= '\016';
				break;

			case 1:
				c ^= 'x';
				break;

			case 2:
				c ^= '\\';
				break;

			case 3:
				c ^= 'Y';
				break;

			default:
				c ^= '<';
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
				c1 ^= '\016';
				break;

			case 1:
				c1 ^= 'x';
				break;

			case 2:
				c1 ^= '\\';
				break;

			case 3:
				c1 ^= 'Y';
				break;

			default:
				c1 ^= '<';
				break;
			}
			s[k] = c1;
		}

		_messages_[1] = (new String(s)).intern();
	}
}
