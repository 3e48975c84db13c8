/*
 * Yield-kind RoeRecord; RoeFactory hands one out for its yield prototype.
 */
package business.exchange.markets.roe;

import platform.core.model.records.YieldRecord;

public class YieldEntry extends RoeRecord implements YieldRecord {
}
