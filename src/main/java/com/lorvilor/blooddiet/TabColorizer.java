/*
 * Declares how a tab strip picks indicator and divider colors per tab position.
 */
package com.lorvilor.blooddiet;

public interface TabColorizer {

    int getIndicatorColor(int position);


    int getDividerColor(int position);
}
