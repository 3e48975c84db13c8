/*
 * Checks MarketEnvelope and its holder with HostData as body and header child. It covers the
 * holder's copies, the byte layout of body, header and trailing bytes, the descriptor, and
 * failures on short input or a small buffer. The body and child fields are kept so each test can
 * see what decoding wrote into them.
 */
package business.exchange.markets.capital;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import business.exchange.markets.HostData;
import business.exchange.markets.roe.RoeFactory;
import business.exchange.markets.roe.RoeRecord;
import platform.core.codec.CodecException;
import platform.core.model.handler.DefaultHandler;
import platform.core.output.descriptor.EnvelopeDescriptor;

class MarketEnvelopeTest {

	private final HostData body = new HostData("bo");
	private final HostData child = new HostData("h");

	/**
	 * Builds the shared layout: a two-byte body, a margin header whose one-byte child is followed
	 * by one byte of its own, and two trailing bytes, six bytes in all.
	 */
	private MarketEnvelope envelope() {
		RoeRecord header = (RoeRecord) RoeFactory.getInstance().getMarginPrototype();
		header.setChild(child);
		header.setSize(1);
		MarketEnvelope envelope = new MarketEnvelope(header, body, "quotes");
		envelope.setLength(2);
		return envelope;
	}

	@Test
	void holderGivesAFreshEnvelopeOrADeepCopyOfTheSetOne() {
		EnvelopeHolder holder = EnvelopeHolder.getInstance();
		// With no envelope set, the holder builds a fresh MarketEnvelope.
		assertEquals(MarketEnvelope.class, holder.getEnvelope().getClass());
		MarketEnvelope prototype = envelope();
		holder.setEnvelope(prototype);
		try {
			MarketEnvelope copy = (MarketEnvelope) holder.getEnvelope();
			assertNotSame(prototype, copy);
			assertNotSame(prototype.getHeader(), copy.getHeader());
			assertEquals(prototype.getHeader(), copy.getHeader());
			assertNotSame(body, copy.getBody());
			assertEquals("quotes", copy.getLabel());
		} finally {
			// The holder is a shared singleton, so clearing it keeps this prototype from reaching
			// other tests.
			holder.setEnvelope(null);
		}
	}

	@Test
	void encodesBodyThenHeaderThenTrailingBytesAndDecodesThemBack() throws Exception {
		MarketEnvelope envelope = envelope();
		// BO fills the body, H the child, 7 the header's own byte, and 8 and 9 the envelope's
		// trailing bytes.
		byte[] input = { 'B', 'O', 'H', 7, 8, 9 };
		assertEquals(6, envelope.decode(input));
		assertArrayEquals("BO".getBytes(), body.content);
		assertArrayEquals("H".getBytes(), child.content);
		assertEquals(6, envelope.encodedSize());
		assertArrayEquals(input, envelope.toBytes());
	}

	@Test
	void describesItselfByHeaderHandlerBodyModelAndLabel() throws Exception {
		EnvelopeDescriptor descriptor = (EnvelopeDescriptor) envelope().toDescriptor();
		// The handler holds the header child's model value, here the child itself because HostData
		// has no model set.
		assertSame(child, ((DefaultHandler) descriptor.getHandler()).getValue());
		assertSame(body, descriptor.getModel());
		assertEquals("quotes", descriptor.getLabel());
	}

	@Test
	void shortInputOrASmallBufferGivesACodecException() throws Exception {
		MarketEnvelope envelope = envelope();
		// Five bytes are one short of the six the layout needs.
		assertThrows(CodecException.class, () -> envelope.decode(new byte[] { 'B', 'O', 'H', 7, 8 }));
		envelope.decode(new byte[] { 'B', 'O', 'H', 7, 8, 9 });
		// A four-byte buffer cannot hold the six encoded bytes.
		assertThrows(CodecException.class, () -> envelope.encode(new byte[4]));
	}
}
