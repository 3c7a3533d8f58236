/*
 * Forwards a drawer row's click to the adapter's itemClickListener, with the position captured
 * when the row was bound.
 */
package com.lorvilor.blooddiet;

import android.view.View;

class DrawerItemClickListener implements View.OnClickListener {
    final DrawerAdapter adapter;
    final int position;

    DrawerItemClickListener(DrawerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onTabClicked(view, position);
    }
}
