// Stand-in for the consent SDK's ConsentInformation: whether an update was requested, under its lock.
package consent;

public final class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentComponent component;
    public boolean updateRequested;

    ConsentInfo(ConsentComponent component) {
        this.component = component;
    }
}
