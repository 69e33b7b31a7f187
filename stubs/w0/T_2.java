// Replacement for RecyclerView.ViewHolder under an obfuscated name: the row's view and the position it shows.
package w0;

import android.view.View;

public abstract class T_2 {
    public final View itemView;
    public int position = -1;

    public T_2(View itemView) {
        this.itemView = itemView;
    }
}
