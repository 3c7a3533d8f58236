package com.lorvilor.blooddiet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws the selected-tab indicator, bottom border and dividers itself, on top of the child tab
 * views.
 */
class SlidingTabStrip extends LinearLayout {

    private final Paint indicatorPaint;
    private int selectedPosition;
    private float selectionOffset;


    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // LinearLayout skips onDraw unless this is cleared.
        setWillNotDraw(false);

        // Sizes are given in dp and scaled by density; a 3 dp indicator at density 2 is 6 px.
        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;

        // Theme foreground at alpha 38 of 255, about 15 percent.
        defaultBottomBorderColor = withAlpha(themeForegroundColor,
                (byte) 38);


        defaultColorizer = new SimpleTabColorizer();
        // One default color; SimpleTabColorizer cycles by position, so it covers every tab. Both
        // arrays are set here, before any draw.
        defaultColorizer.setIndicatorColors(new int[]{0xFF33B5E5});
        defaultColorizer.setDividerColors(new int[]{withAlpha(themeForegroundColor, (byte) 32)});

        bottomBorderThickness = (int) (1.0f * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);

        selectedIndicatorThickness = (int) (3.0f * density);
        indicatorPaint = new Paint();

        // Divider is half the strip height, clamped to 0-1 in onDraw.
        dividerHeightRatio = 0.5f;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (density * 1));

    }




    /*
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int withAlpha(int baseColor, byte alpha)
    {
        // Replaces only the alpha channel; red, green and blue are kept.
        return Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    private final int bottomBorderThickness;

    private TabColorizer customColorizer;
    private final SimpleTabColorizer defaultColorizer;

    private final int defaultBottomBorderColor;

    private final float dividerHeightRatio;
    private final int selectedIndicatorThickness;
    private final Paint bottomBorderPaint;
    private final Paint dividerPaint;


    /*
     * Blend two colors together based on the given ratio.
     * @param color1 The first color.
     * @param color2 The second color.
     * @param ratio1 The ratio to use for color1.
     * @return The blended color.
     */
    private static int blendColors(int color1, int color2, float ratio1)
    {
        final float ratio2 = 1.0f - ratio1;
        final float red = (Color.red(color1) * ratio1)
                + (Color.red(color2) * ratio2);
        final float green = (Color.green(color1) * ratio1)
                + (Color.green(color2) * ratio2);
        final float blue = (Color.blue(color1) * ratio1)
                + (Color.blue(color2) * ratio2);

        return Color.rgb( (int) red, (int) green, (int) blue);
    }

    /*
     * Set the scroll position of the tab strip.
     */
    void setScrollPosition(int position, float positionOffset)
    {
        // positionOffset runs 0-1 toward the next tab; redrawn at once.
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    /*
     * Set the colorizer used for the indicator and divider colors.
     */
    void setCustomColorizer(TabColorizer colorizer)
    {
        customColorizer = colorizer;
        invalidate();
    }

    /*
     * Set the colors to use for the selected indicator.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    /*
     * Set the colors to use for the divider color
     */
    void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        final int height = getHeight();
        final int childCount = getChildCount();
        // Ratio clamped to 0-1, then scaled; 0.5 on a 48 px strip gives 24 px.
        final int dividerHeightPx = (int) (Math.min(
                Math.max(0f, dividerHeightRatio), 1f) * height);
        final TabColorizer colorizer = (customColorizer != null)	? customColorizer : defaultColorizer;

        if(childCount > 0)
        {
            final View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = colorizer.getIndicatorColor(selectedPosition);

            // Only blends while moving toward an existing next tab; the last tab has none.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1))
            {
                int nextColor = colorizer.getIndicatorColor( selectedPosition + 1);

                if (color != nextColor)
                {
                    // Argument order weights the next tab by the offset: at 0.3, 30 percent next
                    // and 70 percent current.
                    color = blendColors(nextColor, color, selectionOffset);
                }

                // Draw highlighting to the indicator on the next
                final View nextTitle = getChildAt(selectedPosition + 1);
                // Edges slide linearly: left 0, next left 200, offset 0.5 gives 100.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            // Draw the selection partway between the tabs
            indicatorPaint.setColor(color);
            // Indicator sits on the bottom edge, selectedIndicatorThickness pixels tall.
            canvas.drawRect(left, height - selectedIndicatorThickness, right,
                    height, indicatorPaint);
        }

        // Draw the bottom border
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
                bottomBorderPaint);

        // Top of the dividers, centered vertically
        int separatorTop = (height - dividerHeightPx) / 2;

        // Draw the dividers between the tabs
        for (int i = 0; i < childCount - 1; i++)
        {
            // One divider at the right edge of every tab except the last.
            final View title = getChildAt(i);
            dividerPaint.setColor(colorizer.getDividerColor(i));
            canvas.drawLine(title.getRight(), separatorTop, title.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

}
