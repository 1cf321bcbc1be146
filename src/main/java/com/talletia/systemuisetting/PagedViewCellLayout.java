/*
 * Works out how many picker cells fit a page of a given size, within caps, and stores the counts
 * in the inherited grid through setGridSize. The getters then return those counts.
 */
package com.talletia.systemuisetting;

import android.content.Context;

/**
 * The picker's measuring grid: works out how many cells a page of a given size holds.
 */
public class PagedViewCellLayout extends CellLayout {

    public PagedViewCellLayout(Context context) {
        super(context);
    }

    /**
     * Fits as many cells as the size holds, at least one each way and at most the caps.
     */
    public void calculateCellCount(int width, int height, int maxCellCountX, int maxCellCountY) {
        // Padding is taken off before fitting; for a width of 400, no padding, cell 80 and gap 10,
        // (400+10)/90 gives 4, and with a cap of 6 the grid is 4 columns.
        setGridSize(Math.min(maxCellCountX, cellsThatFit(width - getPaddingLeft() - getPaddingRight(),
                        mCellWidth, mWidthGap)),
                Math.min(maxCellCountY, cellsThatFit(height - getPaddingTop() - getPaddingBottom(),
                        mCellHeight, mHeightGap)));
    }

    public int getCellCountX() {
        return mCellCountX;
    }

    public int getCellCountY() {
        return mCellCountY;
    }
}
