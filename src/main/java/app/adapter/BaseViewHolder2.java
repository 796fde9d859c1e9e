package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bound type for holders used by BaseRecyclerAdapter; it adds nothing to
 * RecyclerView.ViewHolder.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
