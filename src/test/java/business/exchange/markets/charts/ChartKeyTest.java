/*
 * Checks that ChartKey equality and hash follow symbol, venue and quantity together, and that
 * decoding reads exactly the set length.
 */
package business.exchange.markets.charts;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import platform.core.codec.CodecException;

class ChartKeyTest {

	@Test
	void isEqualBySymbolVenueAndQuantity() {
		ChartKey key = new ChartKey("ABC", "XNYS", 100);
		assertEquals(key, new ChartKey("ABC", "XNYS", 100));
		assertNotEquals(key, new ChartKey("ABD", "XNYS", 100));
		assertNotEquals(key, new ChartKey("ABC", "XLON", 100));
		assertNotEquals(key, new ChartKey("ABC", "XNYS", 200));
		assertNotEquals(key, "ABC");
		assertEquals(key.hashCode(), new ChartKey("ABC", "XNYS", 100).hashCode());
	}

	@Test
	void decodesItsLengthOfBytesAndGivesThemBack() throws Exception {
		ChartKey key = new ChartKey("ABC", "XNYS", 100);
		key.setLength(3);
		// Starting at offset 1, the three bytes 1, 2 and 3 are read and the leading 0 is skipped.
		assertEquals(3, key.decode(new byte[] { 0, 1, 2, 3 }, 1));
		assertArrayEquals(new byte[] { 1, 2, 3 }, key.toBytes());
		// Two bytes are fewer than the length of 3.
		assertThrows(CodecException.class, () -> key.decode(new byte[] { 1, 2 }));
	}
}
