/*
 * Checks RoeFactory's six prototype slots. While a slot is empty, its getter builds a fresh record
 * of its own kind; once a prototype is set, the getter returns a copy of it. The factory is a
 * singleton, so every slot is cleared after each test to keep set prototypes from leaking into the
 * next.
 */
package business.exchange.markets.roe;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import business.exchange.markets.HostData;

class RoeFactoryTest {

	private final RoeFactory factory = RoeFactory.getInstance();

	@AfterEach
	void clearPrototypes() {
		factory.setRoePrototype(null);
		factory.setRatioPrototype(null);
		factory.setGrossPrototype(null);
		factory.setMarginPrototype(null);
		factory.setPricePrototype(null);
		factory.setYieldPrototype(null);
	}

	@Test
	void givesAFreshEntryOfEachKindWhileNoPrototypeIsSet() {
		assertEquals(ReturnEntry.class, factory.getRoePrototype().getClass());
		assertEquals(RatioEntry.class, factory.getRatioPrototype().getClass());
		assertEquals(GrossEntry.class, factory.getGrossPrototype().getClass());
		// The margin getter builds a plain RoeRecord, not one of the entry subclasses.
		assertEquals(RoeRecord.class, factory.getMarginPrototype().getClass());
		assertEquals(PriceEntry.class, factory.getPricePrototype().getClass());
		assertEquals(YieldEntry.class, factory.getYieldPrototype().getClass());
		// Two calls give two objects, so nothing is cached while the slot is empty.
		assertNotSame(factory.getMarginPrototype(), factory.getMarginPrototype());
	}

	@Test
	void givesADeepCopyOfTheSetPrototype() {
		HostData child = new HostData("c");
		RoeRecord margin = new RoeRecord(child);
		factory.setMarginPrototype(margin);
		RoeRecord copy = (RoeRecord) factory.getMarginPrototype();
		assertNotSame(margin, copy);
		// The copy equals the prototype by child yet holds its own child object, so the child is
		// copied too.
		assertEquals(margin, copy);
		assertNotSame(child, copy.getChild());

		ReturnEntry roe = new ReturnEntry();
		factory.setRoePrototype(roe);
		assertCopy(roe, factory.getRoePrototype());
		RatioEntry ratio = new RatioEntry();
		factory.setRatioPrototype(ratio);
		assertCopy(ratio, factory.getRatioPrototype());
		GrossEntry gross = new GrossEntry();
		factory.setGrossPrototype(gross);
		assertCopy(gross, factory.getGrossPrototype());
		PriceEntry price = new PriceEntry();
		factory.setPricePrototype(price);
		assertCopy(price, factory.getPricePrototype());
		YieldEntry yield = new YieldEntry();
		factory.setYieldPrototype(yield);
		assertCopy(yield, factory.getYieldPrototype());
	}

	/**
	 * For the entry kinds, only identity and exact class are compared.
	 */
	private static void assertCopy(Object prototype, Object copy) {
		assertNotSame(prototype, copy);
		assertEquals(prototype.getClass(), copy.getClass());
	}
}
