/*
 * Runs the market classes once with the host's own data and prints what they give. It builds a
 * margin record and wraps it in an envelope, copies that envelope through the holder and decodes
 * into the copy. It then compares and decodes a chart key and feeds three definitions to a process
 * runner. Text and Target play the data and targets a host would hand in.
 */
import java.util.Arrays;

import app.framework.model.defs.Definition;
import app.framework.settings.options.Applicable;
import app.logging.ProcessRunner;
import business.exchange.markets.capital.EnvelopeHolder;
import business.exchange.markets.capital.MarketEnvelope;
import business.exchange.markets.charts.ChartKey;
import business.exchange.markets.roe.RoeFactory;
import business.exchange.markets.roe.RoeRecord;
import platform.core.content.body.MessageBody;
import platform.core.model.source.element.SourceElement;
import platform.core.model.source.value.SourceValue;
import platform.core.output.descriptor.EnvelopeDescriptor;

/** Plays the host: hands in its data, drives the factories, codecs and runner, prints what they give. */
public class Example {

	/** The host's data: fixed-width text that serves as body, child element and its model value. */
	static class Text implements MessageBody, SourceElement, SourceValue, Cloneable {
		/**
		 * The width is fixed by the constructor's text, and decode and encode always move exactly
		 * that many bytes.
		 */
		byte[] content;

		Text(String text) {
			content = text.getBytes();
		}

		public Object toModel() {
			return this;
		}

		public int encodedSize() {
			return content.length;
		}

		/**
		 * Replaces the array rather than writing into it, so a clone still sharing the old array
		 * keeps its text; input shorter than the width is padded with zero bytes by copyOfRange.
		 */
		public int decode(byte b[], int i) {
			content = Arrays.copyOfRange(b, i, i + content.length);
			return content.length;
		}

		public int encode(byte b[], int i) {
			System.arraycopy(content, 0, b, i, content.length);
			return content.length;
		}

		/**
		 * Shallow: the clone shares content until one of them decodes.
		 */
		public Object clone() {
			try {
				return super.clone();
			} catch (CloneNotSupportedException ex) {
				throw new AssertionError(ex);
			}
		}

		public String toString() {
			return new String(content);
		}
	}

	/** A runner's target that prints the calls it receives. */
	static class Target implements Applicable {
		String name;

		Target(String name) {
			this.name = name;
		}

		public void setLevel(int level) {
			System.out.println("  " + name + ": setLevel(" + level + ")");
		}

		public void setMode(int mode) {
			System.out.println("  " + name + ": setMode(" + mode + ")");
		}

		public void apply() {
			System.out.println("  " + name + ": apply()");
		}
	}

	public static void main(String[] args) throws Exception {
		RoeRecord record = (RoeRecord) RoeFactory.getInstance().getMarginPrototype();
		record.setChild(new Text("ROE"));
		System.out.println("margin record bytes: " + new String(record.toBytes()));

		MarketEnvelope envelope = new MarketEnvelope(record, new Text("BODY"), "daily quotes");
		System.out.println("envelope bytes: " + new String(envelope.toBytes()));
		EnvelopeHolder.getInstance().setEnvelope(envelope);
		MarketEnvelope copy = (MarketEnvelope) EnvelopeHolder.getInstance().getEnvelope();
		System.out.println("copy is another envelope: " + (copy != envelope));
		// Going by the order MarketEnvelopeTest checks, the four-byte body reads QUOT first and
		// the header's three-byte child then reads YLD.
		copy.decode("QUOTYLD".getBytes());
		System.out.println("copy read body " + copy.getBody() + " and header child "
				+ ((RoeRecord) copy.getHeader()).getChild() + "; the prototype still holds " + envelope.getBody());
		System.out.println("descriptor label: " + ((EnvelopeDescriptor) copy.toDescriptor()).getLabel());

		ChartKey key = new ChartKey("ABC", "XNYS", 100);
		System.out.println("ABC/XNYS/100 equals ABC/XNYS/100: " + key.equals(new ChartKey("ABC", "XNYS", 100)));
		System.out.println("ABC/XNYS/100 equals ABC/XLON/100: " + key.equals(new ChartKey("ABC", "XLON", 100)));
		key.setLength(3);
		// With length 3, decoding from offset 2 of --KEY takes KEY and returns 3, and toBytes
		// gives those bytes back.
		System.out.println("chart key read " + key.decode("--KEY".getBytes(), 2) + " bytes: " + new String(key.toBytes()));

		System.out.println("runner:");
		// The middle definition gives a String, which is not Applicable; going by
		// ProcessRunnerTest, each Target prints setLevel(2), setMode(0) and apply() twice while
		// the string is passed over.
		Definition[] defs = { () -> new Target("first"), () -> "not a target", () -> new Target("third") };
		System.out.println("ran under " + new ProcessRunner().run(defs).getClass().getName());
	}
}
