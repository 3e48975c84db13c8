/*
 * Return-kind RoeRecord; RoeFactory hands one out for its roe prototype.
 */
package business.exchange.markets.roe;

import platform.core.model.records.ReturnRecord;

public class ReturnEntry extends RoeRecord implements ReturnRecord {
}
