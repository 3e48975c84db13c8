// Stand-in for outside code that this repository does not hold.
// The host hands its source values in.
package platform.core.model.source.value;

public interface SourceValue {
}
