/*
 * Keeps the context and bean list and asks subclasses to fill each row through convert. Taps and
 * long presses on a row go to one optional listener. Subclasses supply onCreateViewHolder. The row
 * count follows whatever list is held, and setmDatas only swaps the reference without notifying
 * the RecyclerView.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * A RecyclerView adapter over a list of beans; convert fills a row for its bean, and a tap or a
 * long press on a row reaches the OnItemClickListener.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // convert runs before the click listeners are set, and gets the position of this bind.
        convert(holder, mDatas.get(position), position);
        // The listeners are set anew on every bind and read mOnItemClickListener at tap time, so a
        // listener set after binding still gets the taps. They pass holder.getAdapterPosition()
        // rather than the bound position, because rows may have moved since the bind. For example,
        // it is -1 (NO_POSITION) after the row was removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the long press returns false, so the view does not consume it.
                return mOnItemClickListener != null && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before the data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setmDatas(List<T> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
