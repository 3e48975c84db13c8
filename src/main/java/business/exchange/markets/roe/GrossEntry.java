/*
 * Gross-kind RoeRecord; RoeFactory hands one out for its gross prototype.
 */
package business.exchange.markets.roe;

import platform.core.model.records.GrossRecord;

public class GrossEntry extends RoeRecord implements GrossRecord {
}
