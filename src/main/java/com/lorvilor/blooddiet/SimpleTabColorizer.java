/*
 * Cycles through the tab colors it is given: position modulo the array length picks one, so with
 * two colors position 3 gets the second. Each array must be set before it is read.
 */
package com.lorvilor.blooddiet;

class SimpleTabColorizer implements TabColorizer {

    private int[] indicatorColors;
    private int[] dividerColors;

    @Override
    public final int getIndicatorColor(int position) {
        return indicatorColors[position % indicatorColors.length];
    }


    void setIndicatorColors(int... colors) {
        indicatorColors = colors;
    }

    @Override
    public final int getDividerColor(int position) {
        return dividerColors[position % dividerColors.length];
    }

    void setDividerColors(int... colors) {
        dividerColors = colors;
    }

}
