/*
 * Lays out its children as full-width pages side by side and moves between them by scrolling: page
 * i starts at a scroll of i times the view width. invalidatePageData rebuilds the pages through
 * the subclass's syncPages and syncPageItems once setDataIsReady has been called, and the next
 * onLayout then scrolls to mCurrentPage. trackTouch starts a drag after the touch slop, scrolls
 * with the finger, and on release asks getPageAfterSwipe for a target. snapToPage animates to that
 * target and, when the animation ends, folds the wrapped targets -1 and count back into
 * 0..count-1. Every scroll change calls screenScrolled, which fades pages by their distance from
 * the centre.
 */
package com.talletia.systemuisetting;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * A horizontal row of full-width pages. A swipe, scrollLeft() or scrollRight() moves one page and
 * settles there; with more than one page, scrolling wraps from the last page to the first and
 * back. Subclasses build the pages in syncPages() and fill each in syncPageItems().
 */
public abstract class SystemUIPagedViewWithDraggableItems extends ViewGroup {
    /**
     * Passed as the flag to LOGI, so those cycle messages are logged only when this is true.
     */
    static final boolean DEBUG_CYCLE = false;
    /** mNextPage when no page is being scrolled to; -1 is a target when wrapping. */
    private static final int INVALID_PAGE = -2;
    /**
     * Length of each page snap animation, in milliseconds.
     */
    private static final int PAGE_SNAP_DURATION = 550;
    /** A swipe over this part of the width moves a page, however slow. */
    private static final float SNAP_DISTANCE_RATIO = 0.4f;
    /** A faster swipe moves a page however short, in dips per second. */
    private static final int MIN_FLING_VELOCITY = 500;

    /**
     * When true, screenScrolled fades each page by its distance from the screen centre.
     */
    protected boolean mFadeInAdjacentScreens = true;
    /**
     * The page gaps and padding are read from the PagedView attributes and default to 0 when
     * unset; this class only stores them.
     */
    protected int mPageLayoutWidthGap;
    protected int mPageLayoutHeightGap;
    protected int mPageLayoutPaddingLeft;
    protected int mPageLayoutPaddingTop;
    protected int mPageLayoutPaddingRight;
    protected int mPageLayoutPaddingBottom;
    protected int mCellCountX;
    protected int mCellCountY;
    /**
     * invalidatePageData does nothing until setDataIsReady sets this.
     */
    protected boolean mIsDataReady;
    /** The scroll of the last page. */
    protected int mMaxScrollX;
    protected float mDensity;
    /**
     * The page the view rests on, kept within 0..count-1 by invalidatePageData and by the end of
     * each snap.
     */
    protected int mCurrentPage;

    /**
     * The target of the running snap, which may be -1 or the page count when wrapping;
     * INVALID_PAGE when nothing is animating.
     */
    private int mNextPage = INVALID_PAGE;
    private ValueAnimator mSnapAnimator;
    private final int mTouchSlop;
    /**
     * In pixels per second; for example, at a density of 2, 500 dips per second becomes 1000.
     */
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private boolean mIsBeingDragged;
    /**
     * Where the gesture went down, for the slop test and the swipe distance; mLastMotionX is the
     * previous event, for scrolling by each step.
     */
    private float mDownMotionX;
    private float mLastMotionX;
    /**
     * The page the drag began on, from which a long or fast swipe moves exactly one page.
     */
    private int mDragStartPage;

    public SystemUIPagedViewWithDraggableItems(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagedView, 0, 0);
        mPageLayoutWidthGap = a.getDimensionPixelSize(R.styleable.PagedView_pageLayoutWidthGap, 0);
        mPageLayoutHeightGap = a.getDimensionPixelSize(R.styleable.PagedView_pageLayoutHeightGap, 0);
        mPageLayoutPaddingLeft = a.getDimensionPixelSize(R.styleable.PagedView_pageLayoutPaddingLeft, 0);
        mPageLayoutPaddingTop = a.getDimensionPixelSize(R.styleable.PagedView_pageLayoutPaddingTop, 0);
        mPageLayoutPaddingRight = a.getDimensionPixelSize(R.styleable.PagedView_pageLayoutPaddingRight, 0);
        mPageLayoutPaddingBottom = a.getDimensionPixelSize(R.styleable.PagedView_pageLayoutPaddingBottom, 0);
        // The typed array must be recycled once the values are read.
        a.recycle();
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinFlingVelocity = (int) (MIN_FLING_VELOCITY * mDensity);
    }

    /**
     * Must leave one child per page; invalidatePageData then fills each child that is a Page.
     */
    public abstract void syncPages();

    public abstract void syncPageItems(int page, boolean immediate);

    protected boolean isDataReady() {
        return mIsDataReady;
    }

    protected void setDataIsReady() {
        mIsDataReady = true;
    }

    static void LOGI(String tag, String message, boolean flag) {
        if (flag) {
            Log.i(tag, message);
        }
    }

    /**
     * Builds the pages and their items anew and shows the given page.
     */
    protected void invalidatePageData(int currentPage, boolean immediateAndOnly) {
        // Calls made before setDataIsReady are dropped, not queued.
        if (!isDataReady()) {
            return;
        }
        // Stops any snap first, so it cannot keep scrolling toward a page index that syncPages may
        // have removed.
        stopSnap();
        syncPages();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // A view that is no Page, such as the text shown when there are no apps, has no items.
            if (getPageAt(i) instanceof Page) {
                syncPageItems(i, immediateAndOnly);
            }
        }
        // Clamped to the new page count; with 3 pages a request for 5 gives 2, and with no pages
        // the result is 0.
        mCurrentPage = Math.max(0, Math.min(currentPage, count - 1));
        // Because stopSnap cleared mNextPage, the next onLayout scrolls straight to mCurrentPage.
        requestLayout();
    }

    View getPageAt(int index) {
        return getChildAt(index);
    }

    private int getScrollForPage(int index) {
        // A page i outside 0..count-1 still has a scroll: -1 is one width before the first page,
        // and count is one width after the last.
        return index * getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Every page gets exactly this view's size, so page width and view width are the same.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Pages sit end to end; for example, with a width of 480, page 2 spans 960..1440.
            child.layout(i * width, 0, i * width + child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        // For 3 pages 480 wide this is 960; with no pages it is 0.
        mMaxScrollX = Math.max(0, (count - 1) * width);
        // During a snap or a drag the scroll is left alone, or the layout would make the moving
        // pages jump.
        if (mNextPage == INVALID_PAGE && !mIsBeingDragged) {
            scrollTo(getScrollForPage(mCurrentPage), 0);
        }
        // Applies the page transition after every layout, even when the scroll itself did not
        // change.
        screenScrolled(getScrollX() + width / 2);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The screen centre is the scroll plus half the width, which is the coordinate
        // screenScrolled works with.
        screenScrolled(l + getMeasuredWidth() / 2);
    }

    /**
     * Runs on every scroll change; subclasses add their page transition.
     */
    protected void screenScrolled(int screenCenter) {
        if (mFadeInAdjacentScreens) {
            for (int i = 0; i < getChildCount(); i++) {
                View page = getPageAt(i);
                // A page at the centre is fully opaque and one a page or more away is transparent;
                // half a page away gives 0.5.
                page.setAlpha(1 - Math.abs(getScrollProgress(screenCenter, page, i)));
            }
        }
    }

    /**
     * The page's distance from the screen centre in page widths, negative for a page right of
     * the centre, held to -1..1.
     */
    protected float getScrollProgress(int screenCenter, View v, int page) {
        // For a width of 480 and a scroll of 240, the centre is 480 and page 1's centre is 720, so
        // delta is -240 and the progress is -0.5.
        int delta = screenCenter - (getScrollForPage(page) + getMeasuredWidth() / 2);
        float scrollProgress = delta / (float) v.getMeasuredWidth();
        return Math.max(-1.0f, Math.min(scrollProgress, 1.0f));
    }

    protected boolean canCycleScreen() {
        // With one page or none there is nothing to wrap to.
        return getChildCount() > 1;
    }

    public void scrollLeft() {
        // During a snap it steps from the target, so two quick presses from page 0 reach page 2
        // rather than page 1 twice.
        snapToPage((mNextPage != INVALID_PAGE ? mNextPage : mCurrentPage) - 1);
    }

    public void scrollRight() {
        snapToPage((mNextPage != INVALID_PAGE ? mNextPage : mCurrentPage) + 1);
    }

    /**
     * When the pages cycle, -1 and the page count stand for the last and the first page, reached
     * across the border.
     */
    private void snapToPage(int whichPage) {
        int count = getChildCount();
        if (canCycleScreen()) {
            // With 3 pages, 4 becomes 3 and -3 becomes -1, so at most one page past either end is
            // reached.
            whichPage = Math.max(-1, Math.min(whichPage, count));
        } else {
            // Without cycling the target stays on a real page, so with one page the scroll always
            // goes back to 0.
            whichPage = Math.max(0, Math.min(whichPage, count - 1));
        }
        stopSnap();
        mNextPage = whichPage;
        // Starts from the present scroll, which may be partway through a drag.
        mSnapAnimator = ValueAnimator.ofInt(getScrollX(), getScrollForPage(whichPage));
        mSnapAnimator.setDuration(PAGE_SNAP_DURATION);
        mSnapAnimator.setInterpolator(new DecelerateInterpolator());
        mSnapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each scrollTo calls onScrollChanged, which reapplies the page transition frame
                // by frame.
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mSnapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // stopSnap clears mNextPage before cancelling, and a cancelled animator still
                // calls onAnimationEnd, so this check keeps a cancelled snap from changing the
                // page.
                if (mNextPage != INVALID_PAGE) {
                    // Across a border the wrapped page shows: settle on it.
                    int count = getChildCount();
                    // A target of -1 with 3 pages gives (-1+3)%3 = 2, and a target of 3 gives 0;
                    // the scroll then jumps from the position past the border to that page's own
                    // scroll.
                    mCurrentPage = (mNextPage + count) % count;
                    mNextPage = INVALID_PAGE;
                    scrollTo(getScrollForPage(mCurrentPage), 0);
                }
            }
        });
        mSnapAnimator.start();
    }

    /**
     * Stops the pages where they are.
     */
    private void stopSnap() {
        // Cleared before cancel, because cancel triggers the end listener, which reads mNextPage.
        mNextPage = INVALID_PAGE;
        if (mSnapAnimator != null) {
            mSnapAnimator.cancel();
            mSnapAnimator = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        // Children get the touch until a drag starts; from then on this view takes the rest of the
        // gesture.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        // Always consumes, so the rest of the gesture reaches this view even where no child
        // handles it.
        return true;
    }

    private void trackTouch(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Every event is recorded, so the fling velocity covers the whole gesture.
        mVelocityTracker.addMovement(ev);
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMotionX = x;
                mLastMotionX = x;
                // A touch on moving pages catches them.
                if (mNextPage != INVALID_PAGE) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only once the finger has moved more than the touch slop from where
                // it went down.
                if (!mIsBeingDragged && Math.abs(x - mDownMotionX) > mTouchSlop) {
                    startDrag();
                }
                if (mIsBeingDragged) {
                    // The content follows the finger: moving the finger 30 px left scrolls 30 px
                    // right.
                    scrollBy((int) (mLastMotionX - x), 0);
                }
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag snaps; a tap that never passed the slop leaves the pages where they
                // are.
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    snapToPage(getPageAfterSwipe(x));
                }
                // The tracker is released at the end of every gesture and obtained again on the
                // next event.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
    }

    private void startDrag() {
        mIsBeingDragged = true;
        // Stops a running snap, so a touch on moving pages holds them where they are.
        stopSnap();
        // Rounds to the nearest page; a scroll of 1.6 widths counts as page 2.
        mDragStartPage = Math.round(getScrollX() / (float) getMeasuredWidth());
        // Keeps the parent views from taking over the gesture once the pages are being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * A long or fast swipe moves one page from the page the drag started on; a short, slow one
     * settles on the page that shows most.
     */
    private int getPageAfterSwipe(float x) {
        // Positive when the finger moved right, which moves toward an earlier page.
        int deltaX = (int) (x - mDownMotionX);
        // Units of 1000 give pixels per second, the same unit as mMinFlingVelocity.
        mVelocityTracker.computeCurrentVelocity(1000);
        float velocityX = mVelocityTracker.getXVelocity();
        boolean fling = Math.abs(velocityX) > mMinFlingVelocity
                && Math.signum(velocityX) == Math.signum(deltaX);
        // For a width of 480 the distance threshold is 192 px, so a 240 px swipe to the left moves
        // on to the next page however slowly it was made.
        if (deltaX != 0 && (fling || Math.abs(deltaX) > getMeasuredWidth() * SNAP_DISTANCE_RATIO)) {
            // May give -1 or the page count; snapToPage clamps or wraps that target.
            return mDragStartPage + (deltaX < 0 ? 1 : -1);
        }
        // Otherwise the nearest page by the present scroll, which may be the page the drag began
        // on.
        return Math.round(getScrollX() / (float) getMeasuredWidth());
    }

    /**
     * Plays the click feedback on the view, then runs r.
     */
    protected void animateClickFeedback(View v, final Runnable r) {
        // r runs from onAnimationEnd, which an animator also calls when it is cancelled.
        Animator anim = AnimatorInflater.loadAnimator(getContext(), R.anim.paged_view_click_feedback);
        anim.setTarget(v);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                r.run();
            }
        });
        anim.start();
    }
}
