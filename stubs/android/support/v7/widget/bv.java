package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's RecyclerView adapter under its short member names: a()
 * count, a(int) view type, a(ViewGroup, int) create holder, a(ViewHolder, int) bind, c() data
 * changed (the rows are bound again).
 */
public abstract class bv {
    RecyclerView recyclerView;

    public abstract int a();

    public int a(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder a(ViewGroup parent, int viewType);

    public abstract void a(RecyclerView.ViewHolder holder, int position);

    public final void c() {
        if (recyclerView != null) {
            recyclerView.showRows();
        }
    }
}
