// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (invented name recycler.ViewHolderBase).
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) { super(itemView); }
}
