// Stand-in for the Android support library's RecyclerView (not on a registry reachable here):
// a scrolling vertical list that, when its adapter is set, creates and binds one holder per item.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    /** Every layout manager here lays the items out as one vertical list. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    /**
     * Binds every item at once, unlike the library, which binds visible rows only and reuses
     * holders.
     */
    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        list.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.onCreateViewHolder(list, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            list.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }
}
