/*
 * Single shared source of record prototypes for six record kinds. Each kind has an optional stored
 * prototype. Its getter returns a clone of that prototype, or a new default instance when none has
 * been set, so a prototype that is set once is copied on every request.
 */
package business.exchange.markets.roe;

import platform.core.model.records.GrossRecord;
import platform.core.model.records.MarginRecord;
import platform.core.model.records.PriceRecord;
import platform.core.model.records.RatioRecord;
import platform.core.model.records.RecordFactory;
import platform.core.model.records.ReturnRecord;
import platform.core.model.records.YieldRecord;

public class RoeFactory implements RecordFactory {

	/**
	 * Each field may stay null; a null field makes its getter fall back to the no-argument
	 * constructor.
	 */
	private ReturnEntry roePrototype;
	private RatioEntry ratioPrototype;
	private GrossEntry grossPrototype;
	private RoeRecord marginPrototype;
	private PriceEntry pricePrototype;
	private YieldEntry yieldPrototype;

	/**
	 * Created when the class loads; getInstance returns this one object.
	 */
	private static RoeFactory instance = new RoeFactory();

	public ReturnRecord getRoePrototype() {
		return roePrototype != null ? (ReturnEntry) roePrototype.clone() : new ReturnEntry();
	}

	public void setRoePrototype(ReturnEntry proto) {
		roePrototype = proto;
	}

	public RatioRecord getRatioPrototype() {
		return ratioPrototype != null ? (RatioEntry) ratioPrototype.clone() : new RatioEntry();
	}

	public void setRatioPrototype(RatioEntry proto) {
		ratioPrototype = proto;
	}

	public GrossRecord getGrossPrototype() {
		return grossPrototype != null ? (GrossEntry) grossPrototype.clone() : new GrossEntry();
	}

	public void setGrossPrototype(GrossEntry proto) {
		grossPrototype = proto;
	}

	/**
	 * The margin kind is backed by RoeRecord, whose clone also copies its child element.
	 */
	public MarginRecord getMarginPrototype() {
		return marginPrototype != null ? (RoeRecord) marginPrototype.clone() : new RoeRecord();
	}

	public void setMarginPrototype(RoeRecord proto) {
		marginPrototype = proto;
	}

	public PriceRecord getPricePrototype() {
		return pricePrototype != null ? (PriceEntry) pricePrototype.clone() : new PriceEntry();
	}

	public void setPricePrototype(PriceEntry proto) {
		pricePrototype = proto;
	}

	public YieldRecord getYieldPrototype() {
		return yieldPrototype != null ? (YieldEntry) yieldPrototype.clone() : new YieldEntry();
	}

	public void setYieldPrototype(YieldEntry proto) {
		yieldPrototype = proto;
	}

	public static RoeFactory getInstance() {
		return instance;
	}
}
