/*
 * Ratio-kind RoeRecord; RoeFactory hands one out for its ratio prototype.
 */
package business.exchange.markets.roe;

import platform.core.model.records.RatioRecord;

public class RatioEntry extends RoeRecord implements RatioRecord {
}
