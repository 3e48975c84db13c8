// Stand-in for outside code that this repository does not hold.
// It hands on to slf4j.
package platform.core.logging;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

public class Logging {

	private static Logging instance = new Logging();

	public static Logging getInstance() {
		return instance;
	}

	public ILoggerFactory getRepository() {
		return LoggerFactory.getILoggerFactory();
	}
}
