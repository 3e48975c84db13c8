/*
 * Price-kind RoeRecord; RoeFactory hands one out for its price prototype.
 */
package business.exchange.markets.roe;

import platform.core.model.records.PriceRecord;

public class PriceEntry extends RoeRecord implements PriceRecord {
}
