// Stand-in for outside code that this repository does not hold.
package platform.core.model.records;

public interface RatioRecord {
}
