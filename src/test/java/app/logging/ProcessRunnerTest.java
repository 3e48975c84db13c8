/*
 * Checks that ProcessRunner drives each definition's target through the settings calls and returns
 * a DefaultHandler. Each target records its calls in a list, so the test compares their exact
 * order.
 */
package app.logging;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.framework.model.defs.Definition;
import app.framework.settings.options.Adjustable;
import app.framework.settings.options.Applicable;

class ProcessRunnerTest {

	static class AdjustableTarget implements Adjustable {
		final List<String> calls = new ArrayList<>();

		public void setLevel(int level) {
			calls.add("level " + level);
		}

		public void setMode(int mode) {
			calls.add("mode " + mode);
		}
	}

	static class ApplicableTarget extends AdjustableTarget implements Applicable {
		public void apply() {
			calls.add("apply");
		}
	}

	@Test
	void setsAndAppliesEachTargetUnderTheDefaultHandler() {
		AdjustableTarget adjustable = new AdjustableTarget();
		ApplicableTarget applicable = new ApplicableTarget();
		// The String target is neither Adjustable nor Applicable and must cause no call and no
		// exception.
		Definition[] defs = { () -> adjustable, () -> "another type", () -> applicable };

		assertInstanceOf(DefaultHandler.class, new ProcessRunner().run(defs));
		// A target that is only Adjustable is set once and never applied.
		assertEquals(List.of("level 2", "mode 0"), adjustable.calls);
		// An Applicable target is also Adjustable, and the whole set-then-apply sequence is
		// expected twice over.
		assertEquals(List.of("level 2", "mode 0", "apply", "level 2", "mode 0", "apply"), applicable.calls);
	}
}
