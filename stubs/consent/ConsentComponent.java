// Stand-in for the consent SDK's component (a service not rebuilt): provides the consent information and runs
// its tasks directly.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Executor executor = Runnable::run;
    public final Provider informationProvider;

    private ConsentComponent() {
        ConsentInfo information = new ConsentInfo(this);
        informationProvider = () -> information;
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
