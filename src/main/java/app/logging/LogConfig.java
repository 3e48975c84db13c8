package app.logging;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class LogConfig {

	/**
	 * Class used for accessing the resources.
	 */
	private static final Class resourceClass;
	
	
	/**
	 * The property store.
	 */
	private static org.props.store.PropertyStore store;
	/**
	 * The properties added through putEntry; they are applied again
	 * whenever the store is loaded.
	 */
	private static Hashtable pending;
	/**
	 * Decoded settings.
	 */
	private static String[] settings = {
		decodeString(encodeChars("")),      /** Default encoding */
		decodeString(encodeChars("")),    /** Configuration resource name */
		decodeString(encodeChars(""))      /** Key passed to the store loader */
	};

	
	
	/**
	 * Static initializer: initializes static variables depending on
	 * the available settings and resources.
	 */
	static {
		resourceClass = LogConfig.classRef == null ? (classRef = classForName(decodeString(encodeChars("")))) : LogConfig.classRef;

		pending = new Hashtable();
		putEntry(decodeString(encodeChars("")), decodeString(encodeChars("")));
		putEntry(decodeString(encodeChars("")), decodeString(encodeChars("")));
	} /* static initializer */

	
	/**
	 * Retrieves the properties held by the property store, loading
	 * the store first if needed.
	 *
	 *@returns a set of properties 
	 *@throws IOException
	 *						    
	 */
	public static Properties getProperties() throws IOException {
		return getStore().toProperties();
	}

	/**
	 *  Retrieves the property store, loading it on first use.
	 *
	 *@returns the property store 
	 */
	public static org.props.store.PropertyStore getStore() throws IOException {
		if (store == null)
			load();
		return store;
	}

	/**
	 * Records a property as pending and, if the store is already
	 * loaded, also puts it directly in the store.
	 *
	 *@param key
	 *                         Property name
	 *@param val
	 *                         Property value
	 */
	public static void putEntry(String key, String val) {
		synchronized (pending) {
			if (store != null)
				/** Default encoding */
				try {
					store.put(key, val.getBytes(settings[0]));
				} catch (UnsupportedEncodingException ex) {
					store.put(key, val.getBytes());
				}
			pending.put(key, val);
		}
	}

	/**
	 * Loads the property store, stores it internally, and puts all
	 * pending properties into the store.
	 */
	protected static void load() throws IOException {
		InputStream in = resourceClass.getResourceAsStream(settings[1]);
		store = new org.props.store.StoreLoader(settings[2].getBytes()).load(in);
		synchronized (pending) {
			Enumeration keys = pending.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				String val = (String) pending.get(key);
				/** Default input encoding */
				try {
					store.put(key, val.getBytes(settings[0]));
				} catch (UnsupportedEncodingException ex) {
					store.put(key, val.getBytes());
				}
			}
		}
	} /* load() */

	/**
	 * Cached class that is looked up for resource access.
	 */
	static Class classRef;

	/**
	 * Looks up a class by name, rethrowing a missing class as
	 * NoClassDefFoundError.
	 *
	 *@param className
	 *                         Name of the class to look up
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static char[] encodeChars(String in) {
		char[] out = in.toCharArray();
		if (out.length < 2) {
			out[0] = (char)(out[0] ^ 37);
		}
		return out;
	}

	private static String decodeString(char[] in) {
		char[] chars = in;
		int i = 0;
		int length = chars.length;
		while (i < length) {
			switch (i % 5) {
			
				case 0: chars[i] ^= 1; break;
					
				case 1: chars[i] ^= 109; break;
					
				case 2: chars[i] ^= 3; break;
					
				case 3: chars[i] ^= 118; break;
					
				default: chars[i] ^= 37;
			}
			i++;
		}
		return new String(chars).intern();
	}
} /* LogConfig */
