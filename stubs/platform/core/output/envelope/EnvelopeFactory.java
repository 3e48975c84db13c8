// Stand-in for outside code that this repository does not hold.
package platform.core.output.envelope;

public interface EnvelopeFactory {

	Envelope getEnvelope();
}
