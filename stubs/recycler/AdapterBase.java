// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (invented name recycler.AdapterBase).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}
