/*
 * Checks RoeRecord's byte layout, which is the child's bytes followed by its own size bytes. It
 * also checks the handler built from the child's model and equality by child. HostData's model and
 * fails fields steer createHandler into its cast-failure and source-failure paths.
 */
package business.exchange.markets.roe;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import business.exchange.markets.HostData;
import platform.core.codec.CodecException;
import platform.core.model.ModelException;
import platform.core.model.handler.DefaultHandler;
import platform.core.model.source.SourceException;

class RoeRecordTest {

	@Test
	void encodesTheChildThenItsOwnBytesAndDecodesThemBack() throws Exception {
		HostData child = new HostData("ab");
		RoeRecord record = new RoeRecord(child);
		record.setSize(2);
		byte[] input = { 'x', 'y', 5, 6 };
		// The two-byte child takes x and y and size 2 takes 5 and 6, four bytes in all.
		assertEquals(4, record.decode(input));
		assertArrayEquals("xy".getBytes(), child.content);
		assertArrayEquals(input, record.toBytes());

		byte[] out = new byte[5];
		// Writing at offset 1 leaves index 0 untouched and returns the count written, not the end
		// index.
		assertEquals(4, record.encode(out, 1));
		assertArrayEquals(new byte[] { 0, 'x', 'y', 5, 6 }, out);
	}

	@Test
	void tooShortInputGivesACodecException() {
		RoeRecord record = new RoeRecord(new HostData("ab"));
		record.setSize(3);
		// A two-byte child plus three own bytes need five bytes, one more than given.
		assertThrows(CodecException.class, () -> record.decode(new byte[] { 1, 2, 3, 4 }));
	}

	@Test
	void createsAHandlerOfTheChildsModelValue() throws Exception {
		HostData child = new HostData("ab");
		assertSame(child, ((DefaultHandler) new RoeRecord(child).createHandler()).getValue());
		// Without a child, the handler holds null instead of failing.
		assertNull(((DefaultHandler) new RoeRecord().createHandler()).getValue());

		child.model = "not a source value";
		// A model that is not a SourceValue surfaces as a ModelException wrapping the
		// ClassCastException.
		ModelException notValue = assertThrows(ModelException.class, () -> new RoeRecord(child).createHandler());
		assertInstanceOf(ClassCastException.class, notValue.getCause());

		child.fails = true;
		// A failing toModel gives a ModelException whose cause is the SourceException.
		ModelException failed = assertThrows(ModelException.class, () -> new RoeRecord(child).createHandler());
		assertInstanceOf(SourceException.class, failed.getCause());
	}

	@Test
	void isEqualByChild() {
		assertEquals(new RoeRecord(new HostData("ab")), new RoeRecord(new HostData("ab")));
		assertNotEquals(new RoeRecord(new HostData("ab")), new RoeRecord(new HostData("cd")));
		assertNotEquals(new RoeRecord(new HostData("ab")), new RoeRecord());
		// Two childless records are equal and hash alike.
		assertEquals(new RoeRecord(), new RoeRecord());
		assertEquals(new RoeRecord().hashCode(), new RoeRecord().hashCode());
		assertNotEquals(new RoeRecord(), "ab");
	}
}
