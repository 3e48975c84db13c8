// Stand-in for outside code that this repository does not hold.
package org.props.store;

import java.util.Properties;

public class PropertyStore {

	private Properties properties = new Properties();

	public void put(String key, byte[] value) {
		properties.setProperty(key, new String(value));
	}

	public Properties toProperties() {
		Properties copy = new Properties();
		copy.putAll(properties);
		return copy;
	}
}
