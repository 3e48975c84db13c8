// Stand-in for outside code that this repository does not hold.
package platform.core.model.records;

public interface RecordFactory {

	ReturnRecord getRoePrototype();

	RatioRecord getRatioPrototype();

	GrossRecord getGrossPrototype();

	MarginRecord getMarginPrototype();

	PriceRecord getPricePrototype();

	YieldRecord getYieldPrototype();
}
