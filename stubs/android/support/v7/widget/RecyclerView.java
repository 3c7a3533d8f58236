package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the support library's RecyclerView: a vertical list showing one row per adapter
 * item, built and bound again whenever the adapter's data changes.
 */
public class RecyclerView extends LinearLayout {
    private bv adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(bv adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showRows();
    }

    void showRows() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            ViewHolder holder = adapter.a(this, adapter.a(i));
            adapter.a(holder, i);
            addView(holder.a);
        }
    }

    /** The adapter type. */
    public abstract static class Adapter extends bv {
    }

    /** Holds one row's view. */
    public abstract static class ViewHolder {
        public final View a;

        public ViewHolder(View itemView) {
            a = itemView;
        }
    }
}
