/*
 * Places fixed-size cells on a grid whose column and row counts are set through setGridSize, and
 * centres that grid horizontally in the space the layout is given. Cell width and height come from
 * dimension resources and cannot change. The gaps, together with the grid counts, decide the
 * measured content size and each child's position. Every child is measured to exactly one cell and
 * placed by the cellX and cellY of its LayoutParams. The Page methods map one to one onto this
 * group's own children.
 */
package com.talletia.systemuisetting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of the picker: a grid of cells of a fixed size, each holding one child.
 */
public class CellLayout extends ViewGroup implements Page {
    /**
     * Fixed at construction from the dimension resources; only the cell counts and gaps change
     * later.
     */
    protected final int mCellWidth;
    protected final int mCellHeight;
    /**
     * Zero until setGridSize is called, which makes the content size just the padding and rejects
     * every add.
     */
    protected int mCellCountX;
    protected int mCellCountY;
    protected int mWidthGap;
    protected int mHeightGap;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCellWidth = getResources().getDimensionPixelSize(R.dimen.apps_customize_cell_width);
        mCellHeight = getResources().getDimensionPixelSize(R.dimen.apps_customize_cell_height);
    }

    public void setGridSize(int x, int y) {
        mCellCountX = x;
        mCellCountY = y;
        requestLayout();
    }

    public void setGap(int widthGap, int heightGap) {
        // Unlike setGridSize, this does not request a layout, so the new gaps take effect at the
        // next layout pass.
        mWidthGap = widthGap;
        mHeightGap = heightGap;
    }

    /**
     * Returns false, and adds nothing, when the cell lies outside the grid.
     */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams params,
            boolean markCells) {
        // A child must lie wholly inside the grid; for example, on a 4 by 3 grid, cellX 3 with
        // cellHSpan 2 ends at column 5, so the add is refused.
        if (params.cellX < 0 || params.cellX + params.cellHSpan > mCellCountX
                || params.cellY < 0 || params.cellY + params.cellVSpan > mCellCountY) {
            return false;
        }
        child.setId(childId);
        addView(child, index, params);
        return true;
    }

    public void enableHardwareLayers() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The width of the grid with its padding.
     */
    public int getContentWidth() {
        // Padding is included, so onLayout must subtract it again when it centres the grid.
        return getPaddingLeft() + getPaddingRight() + gridSize(mCellCountX, mCellWidth, mWidthGap);
    }

    private int getContentHeight() {
        return getPaddingTop() + getPaddingBottom() + gridSize(mCellCountY, mCellHeight, mHeightGap);
    }

    /**
     * How many cells of the given size and gap fit in the space.
     */
    static int cellsThatFit(int space, int cellSize, int gap) {
        // The space gains one gap because n cells need only n-1 gaps; for space 300, cell 80 and
        // gap 10, (300+10)/90 gives 3, and 3 cells use 260. The result is never below 1, even if
        // the space is too small for one cell.
        return Math.max(1, (space + gap) / (cellSize + gap));
    }

    private static int gridSize(int count, int cellSize, int gap) {
        // For 3 cells of 80 with gap 10 this gives 3*80+2*10 = 260; a count of zero gives 0, not a
        // negative gap.
        return count > 0 ? count * cellSize + (count - 1) * gap : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is at least the suggested minimum and the full grid; resolveSize then fits
        // both sizes to what the parent allows.
        setMeasuredDimension(resolveSize(Math.max(getSuggestedMinimumWidth(), getContentWidth()), widthMeasureSpec),
                resolveSize(getContentHeight(), heightMeasureSpec));
        // Every child is measured to exactly one cell; cellHSpan and cellVSpan only matter to the
        // bounds check in addViewToCellLayout.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    /**
     * The grid is centred in the width that the page has.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The content width already includes the padding, so the spare space is split evenly; for
        // a width of 400, padding 20 on each side and a 260 grid, left is 20 + (400-300)/2 = 70,
        // leaving 70 on the right as well.
        int left = getPaddingLeft() + Math.max(0, (r - l - getContentWidth()) / 2);
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Each column is one cell plus one gap further on; with cell 80 and gap 10, cellX 2
            // starts 180 px after left.
            int x = left + lp.cellX * (mCellWidth + mWidthGap);
            int y = top + lp.cellY * (mCellHeight + mHeightGap);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onLayout casts every child's params to this class, so only these are accepted as valid.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without params takes the top-left cell, one cell wide and one high.
        return new LayoutParams(0, 0, 1, 1);
    }

    @Override
    public int indexOfChildOnPage(View v) {
        return indexOfChild(v);
    }

    @Override
    public int getPageChildCount() {
        return getChildCount();
    }

    @Override
    public View getChildOnPageAt(int i) {
        return getChildAt(i);
    }

    @Override
    public void removeAllViewsOnPage() {
        removeAllViews();
    }

    @Override
    public void removeViewOnPageAt(int i) {
        removeViewAt(i);
    }

    /**
     * Grid position and span in cells; the view's own width and height are WRAP_CONTENT and are
     * overridden by onMeasure.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }
}
