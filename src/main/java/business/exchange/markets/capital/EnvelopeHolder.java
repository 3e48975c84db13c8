/*
 * Shared single holder of an optional prototype envelope; getEnvelope hands out a clone of it, or
 * a new empty MarketEnvelope when none has been set.
 */
package business.exchange.markets.capital;

import platform.core.output.envelope.Envelope;
import platform.core.output.envelope.EnvelopeFactory;

public class EnvelopeHolder implements EnvelopeFactory {

	private MarketEnvelope envelope;

	private static EnvelopeHolder instance = new EnvelopeHolder();

	public static EnvelopeHolder getInstance() {
		return instance;
	}

	public Envelope getEnvelope() {
		return envelope != null ? (MarketEnvelope) envelope.clone() : new MarketEnvelope();
	}

	public void setEnvelope(MarketEnvelope env) {
		envelope = env;
	}

}
