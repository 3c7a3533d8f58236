package com.lorvilor.blooddiet;

/**
 * One pager tab: its title, indicator colour and divider colour; all fields are final.
 */
public class TabInfo {
    private final CharSequence text;
    private final int indicatorColor;
    private final int dividerColor;

    public TabInfo(CharSequence text, int indicatorColor, int dividerColor){
        this.text  = text;
        this.indicatorColor = indicatorColor;
        this.dividerColor   = dividerColor;
    }

    public CharSequence getText() {
        return text;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }
}
