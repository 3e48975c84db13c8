/*
 * Marker handler with no members; ProcessRunnerTest expects run to return one.
 */
package app.logging;

import app.framework.handling.Handler;

public class DefaultHandler implements Handler {
}
