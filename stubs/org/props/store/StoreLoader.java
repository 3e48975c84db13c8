// Stand-in for outside code that this repository does not hold.
// It reads a plain properties stream; the key decodes nothing here.
package org.props.store;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class StoreLoader {

	private byte[] key;

	public StoreLoader(byte[] key) {
		this.key = key;
	}

	public PropertyStore load(InputStream in) throws IOException {
		Properties read = new Properties();
		read.load(in);
		PropertyStore store = new PropertyStore();
		for (String name : read.stringPropertyNames())
			store.put(name, read.getProperty(name).getBytes());
		return store;
	}
}
