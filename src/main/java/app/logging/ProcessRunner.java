package app.logging;

import app.framework.handling.Handler;
import app.framework.handling.base.AbstractRunner;
import app.framework.model.defs.Definition;
import app.framework.settings.options.Adjustable;
import app.framework.settings.options.Applicable;

public class ProcessRunner extends AbstractRunner {

    private static String key;
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        int length = chars.length;
        while (i < length) {
            switch (i % 5) {
                case 0: chars[i] ^= 83; break;
                case 1: chars[i] ^= 68; break;
                case 2: chars[i] ^= 31; break;
                case 3: chars[i] ^= 44; break;
                default: chars[i] ^= 9;
            }
            i++;
        }
        key = new String(chars).intern();
    }
    
	public ProcessRunner() {
		super(key);
	}

	@Override
	protected Handler createHandler() {
		return new DefaultHandler();
	}

	@Override
	protected void process(Definition[] defs) {
		// Targets of another type stop the remaining steps for that definition.
		for(int i=0; i<defs.length; i++) {
			try {
				((Adjustable)defs[i].getTarget()).setLevel(2);
				((Adjustable)defs[i].getTarget()).setMode(0);
				((Applicable)defs[i].getTarget()).apply();
				((Applicable)defs[i].getTarget()).setLevel(2);
				((Applicable)defs[i].getTarget()).setMode(0);
				((Applicable)defs[i].getTarget()).apply();
			} catch (ClassCastException ex) {}
		}
	}

}
