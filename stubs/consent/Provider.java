// Stand-in for the consent SDK's provider type.
package consent;

public interface Provider {
    Object get();
}
