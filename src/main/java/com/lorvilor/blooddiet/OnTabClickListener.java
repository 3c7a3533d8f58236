/*
 * Declares a callback that takes a clicked tab view and its index.
 */
package com.lorvilor.blooddiet;

import android.view.View;

public interface OnTabClickListener {

    void onTabClicked(View tab, int index);
}
