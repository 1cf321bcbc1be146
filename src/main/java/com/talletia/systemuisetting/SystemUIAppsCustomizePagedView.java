/*
 * Shows the installed applications as pages of icon grids in a horizontally paged view, and passes
 * a tapped app's flattened component name to the owning SystemUISetting. setApps sorts and filters
 * the list and recounts pages. The first measure pass that finds data runs onDataReady, which
 * sizes the grid from screen size, orientation and style caps, then invalidates the page data; the
 * overridden syncPages and syncPageItems build and fill the pages. screenScrolled scales, fades,
 * rotates or wraps each page while scrolling. setSystemUISetting must be called before an icon is
 * tapped in normal mode.
 */
package com.talletia.systemuisetting;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class SystemUIAppsCustomizePagedView extends SystemUIPagedViewWithDraggableItems implements
    AllAppsView, View.OnClickListener, DragScroller
{
    static final String LOG_TAG = "SystemUIAppsCustomizePagedView";
    static final boolean DEBUG = false;
    /**
     * Serves two roles: the "no cap" default for the cell-count style attributes, and the filter
     * value under which rebuildFilteredApps keeps every app that is not hidden.
     */
    static final int ALL_APPS_FLAG = -1;
    /**
     * The same three values are reused for the styled type attribute, which picks mContentType in
     * the constructor.
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_EDIT = 2;
    public static final int MODE_HIDE = 3;
    private static final int sPageSleepDelay = 200;
    private static final int REORDER_ANIMATION_DURATION = 230;
    private static final int ON_EXIT_CLOSE_DELAY = 800;
    private static final boolean PERFORM_OVERSCROLL_ROTATION = true;
    private static float CAMERA_DISTANCE = 6500.0F;
    private static float TRANSITION_SCALE_FACTOR = 0.74F;
    private static float TRANSITION_PIVOT = 0.65F;
    private static float TRANSITION_MAX_ROTATION = 22.0F;
    /**
     * Only Applications leads to pages being built; with any other type, syncPages leaves the view
     * empty.
     */
    private ContentType mContentType;
    private Drawable mDefaultWidgetBackground;
    private final LayoutInflater mLayoutInflater;
    private final PackageManager mPackageManager;
    /**
     * Full app list, sorted by name in setApps; mFilteredApps is the subset that is actually
     * paged.
     */
    private ArrayList<ApplicationInfo> mApps;
    private ArrayList<Object> mWidgets;
    private int mCurrentDragPage;
    private ApplicationInfo mCurrentDragInfo;
    private View mCurrentDragView;
    private String mAppComponentNameItem;
    private SystemUISetting mSystemUISetting;
    private final int mWidgetPreviewIconPaddedDimension;
    private final float sWidgetPreviewIconPaddingPercentage = 0.25F;
    private int[] mPageStart;
    private boolean mHasShownAllAppsCling;
    private int mClingFocusedX;
    private int mClingFocusedY;
    /**
     * With focal length 0.5 this maps 0 to 0 and 1 to 1 and rises steeply early; for example, 0.5
     * maps to 0.75.
     */
    ZInterpolator mZInterpolator = new ZInterpolator(0.5F);
    private AccelerateInterpolator mAlphaInterpolator = new AccelerateInterpolator(0.9F);
    private DecelerateInterpolator mLeftScreenAlphaInterpolator = new DecelerateInterpolator(4.0F);
    private ArrayList<ApplicationInfo> mFilteredApps;
    /**
     * Left at ALL_APPS_FLAG here; under any other value rebuildFilteredApps returns an empty list.
     */
    private int mAppFilter = -1;
    private Context mContext;
    private ArrayList<ResolveInfo> mShortcuts;
    private int mNumPages;
    private int mNumAppsPages;
    private int mNumWidgetPages;
    private IconCache mIconCache;
    private HolographicOutlineHelper mHolographicOutlineHelper;
    private int mAppIconSize;
    private int mWidgetCountX;
    private int mWidgetCountY;
    private int mContentWidth;
    private int mCellCount;
    private int mMaxAppCellCountX;
    private int mMaxAppCellCountY;
    private Canvas mCanvas;
    private int mWidgetWidthGap;
    private int mWidgetHeightGap;
    private int mDragViewMultiplyColor;
    private PagedViewCellLayout mWidgetSpacingLayout;
    /**
     * A value of -1 makes getPageForComponent return page 0, so onDataReady then opens on the
     * first page.
     */
    private int mSaveInstanceStateItemIndex = -1;
    /**
     * Handed to every icon built in syncAppsPageItems; onClick only acts while this is
     * MODE_NORMAL.
     */
    protected int mDisplayMode = MODE_NORMAL;
    private int[] mTargetCell = new int[2];
    private int[] mPreviousTargetCell = new int[2];
    private int[] mEmptyCell = new int[2];
    private int mStartDragPage;
	/**
	 * Caches the inflater, package manager and icon size, and reads the cell-count caps and
	 * content type from the styled attributes. Grid dimensions are not known yet; they are set
	 * later in onDataReady.
	 */
	public SystemUIAppsCustomizePagedView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		mPackageManager = context.getPackageManager();
		mApps = new ArrayList<ApplicationInfo>();
		mWidgets = new ArrayList<Object>();
		mFilteredApps = new ArrayList<ApplicationInfo>();
		mShortcuts = new ArrayList<ResolveInfo>();
		
		mIconCache = SystemUISettingApplication.getIconCache();
		mHolographicOutlineHelper = new HolographicOutlineHelper();
		mCanvas = new Canvas();
		
		Resources resources = context.getResources();
		mAppIconSize = resources.getDimensionPixelSize(R.dimen.app_icon_size);
		mDragViewMultiplyColor = resources.getColor(R.color.drag_view_multiply_color);
		
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
				R.styleable.AppsCustomizePagedView, 0, 0);
		mMaxAppCellCountX = typedArray.getInt(R.styleable.AppsCustomizePagedView_maxAppCellCountX, ALL_APPS_FLAG);
		mMaxAppCellCountY = typedArray.getInt(R.styleable.AppsCustomizePagedView_maxAppCellCountY, ALL_APPS_FLAG);
		// Type 1 selects Applications, 2 Widgets and 3 ShortCuts; any other value falls back to
		// Applications.
		int type = typedArray.getInt(R.styleable.AppsCustomizePagedView_type, MODE_NORMAL);
		switch (type) {
		case MODE_NORMAL:
			mContentType = ContentType.Applications;
			break;
		case MODE_EDIT:
			mContentType = ContentType.Widgets;
			break;
		case MODE_HIDE:
			mContentType = ContentType.ShortCuts;
			break;
		default:
			mContentType = ContentType.Applications;
			break;
		}
		// Recycled only after every attribute has been read, since the array cannot be used
		// afterwards.
		typedArray.recycle();
		
		mWidgetSpacingLayout = new PagedViewCellLayout(getContext());
		// One and a half icon sizes; for example, a 48 px icon gives 72.
		mWidgetPreviewIconPaddedDimension = (int) (mAppIconSize * 1.5F);
		mFadeInAdjacentScreens = false;
	}
	static class ZInterpolator implements TimeInterpolator
    {
		private float focalLength;
		/**
		 * The focal length must be positive, or the denominator in getInterpolation can reach
		 * zero.
		 */
		public ZInterpolator(float foc)
		{
			focalLength = foc;
		}
		@Override
		public float getInterpolation(float input)
		{
			// The raw curve 1 - f/(f+t) is divided by its value at t = 1 so the output ends at
			// exactly 1. With f = 0.5 and t = 0.5: (1 - 0.5) / (1 - 0.5/1.5) = 0.5 / 0.667 = 0.75.
			return (1.0F - focalLength / (focalLength + input))
					/ (1.0F - focalLength / (focalLength + 1.0F));
		}
    }
	/**
	 * Data counts as ready only for application content with at least one app. With an empty list,
	 * onMeasure never triggers onDataReady.
	 */
	private boolean testDataReady()
	{
		if ((mContentType == ContentType.Applications) && !mApps.isEmpty())
		{
			return true;
		}
		return false;
	}
	
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Runs onDataReady only once: on the first measure after data arrives, because
		// setDataIsReady flips the flag first.
		if (!isDataReady() && testDataReady())
		{
			setDataIsReady();
			// Setting the measured size before onDataReady lets its getMeasuredWidth and
			// getMeasuredHeight calls see this spec's size.
			setMeasuredDimension(width, height);
			onDataReady(width, height);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	protected void onDataReady(int width, int height)
	{
		// On large screens the model's X and Y cell counts are swapped in portrait.
		boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		int maxCellCountX = Integer.MAX_VALUE;
		int maxCellCountY = Integer.MAX_VALUE;
		if (SystemUISettingApplication.isScreenLarge()) {
			if (isLandscape) {
				maxCellCountX = SystemUISettingModel.getCellCountX();
			} else {
				maxCellCountX = SystemUISettingModel.getCellCountY();
			}
			if (isLandscape) {
				maxCellCountY = SystemUISettingModel.getCellCountY();
			} else {
				maxCellCountY = SystemUISettingModel.getCellCountX();
			}
		}
		// ALL_APPS_FLAG means the attribute was not set, so no cap is applied. The starting
		// value of Integer.MAX_VALUE leaves the count unlimited unless a cap is set.
		if (mMaxAppCellCountX > ALL_APPS_FLAG)
		{
			maxCellCountX = Math.min(maxCellCountX, mMaxAppCellCountX);
		}
		if (mMaxAppCellCountY > ALL_APPS_FLAG)
		{
			maxCellCountY = Math.min(maxCellCountY, mMaxAppCellCountY);
		}
		mWidgetSpacingLayout.setGap(mPageLayoutWidthGap, mPageLayoutHeightGap);
		mWidgetSpacingLayout.setPadding(mPageLayoutPaddingLeft, mPageLayoutPaddingTop,
				mPageLayoutPaddingRight, mPageLayoutPaddingBottom);
		mWidgetSpacingLayout.calculateCellCount(width, height, maxCellCountX, maxCellCountY);
		mCellCountX = mWidgetSpacingLayout.getCellCountX();
		mCellCountY = mWidgetSpacingLayout.getCellCountY();
		// Items per page; for example, a 4 by 4 grid gives 16. updatePageCounts and
		// getPageForComponent divide by this value.
		mCellCount = mCellCountX * mCellCountY;
		updatePageCounts();
		
		// AT_MOST lets the spacing layout report its natural content width, which setupPage then
		// uses as each page's minimum width.
		int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST);
		int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
		mWidgetSpacingLayout.measure(widthSpec, heightSpec);
		mContentWidth = mWidgetSpacingLayout.getContentWidth();
		// The saved item index is turned into a page; the value is clamped below at 0 before the
		// page data is invalidated.
		int page = getPageForComponent(mSaveInstanceStateItemIndex);
		invalidatePageData(Math.max(0, page), false);
		post(new Runnable()
		{
			@Override
			public void run()
			{
			}
		});
	}
	/**
	 * Discards all existing pages and inflates one CellLayout per counted page. When there are no
	 * pages, a single text view is added instead, so the view is never blank for application
	 * content.
	 */
	@Override
	public void syncPages()
	{
		removeAllViews();
		if (mContentType == ContentType.Applications)
		{
			for (int i = 0; i < mNumPages; i++)
			{
				CellLayout cellLayout = (CellLayout) mLayoutInflater.inflate(R.layout.mifavor_menu_screen, this, false);
				setupPage(cellLayout);
				addView(cellLayout);
			}
			if (mNumPages == 0) {
				TextView textView = (TextView) mLayoutInflater.inflate(R.layout.toast_view, this,
						false);
				addView(textView);
			}
		}
	}
	@Override
	public void syncPageItems(int page, boolean immediate)
	{
		if (mContentType == ContentType.Applications)
		{
			syncAppsPageItems(page, immediate);
		}
	}
	/**
	 * Fills one page with the slice of mFilteredApps that belongs to it. With 16 cells and 20
	 * apps, page 1 covers indices 16 to 19; its local index 3 in a 4-column grid lands at x = 3, y
	 * = 0.
	 */
	public void syncAppsPageItems(int page, boolean immediate)
	{
		int numCells = mCellCount;
		int startIndex = page * numCells;
		int endIndex = Math.min(startIndex + numCells, mFilteredApps.size());
		CellLayout cellLayout = (CellLayout) getPageAt(page);
		// Clearing first means a resync never leaves duplicate icons on the page.
		cellLayout.removeAllViewsOnPage();
		for (int i = startIndex; i < endIndex; i++)
		{
			ApplicationInfo applicationInfo = mFilteredApps.get(i);
			PagedViewIcon pagedViewIcon = (PagedViewIcon) mLayoutInflater.inflate(
					R.layout.apps_customize_application, cellLayout, false);
			pagedViewIcon.applyFromApplicationInfo(applicationInfo, true, mHolographicOutlineHelper);
			pagedViewIcon.setOnClickListener(this);
			pagedViewIcon.setDisplayMode(mDisplayMode);
			// Only hidden apps get their checked state set; others keep the inflated default.
			if (applicationInfo.isHide) {
				pagedViewIcon.setChecked(applicationInfo.isHide, false);
			}
			int index = i - startIndex;
			int x = index % mCellCountX;
			int y = index / mCellCountX;
			// The absolute list index i is used as the child id, so ids stay unique across pages.
			if (cellLayout.addViewToCellLayout(pagedViewIcon, -1, i,
					new CellLayout.LayoutParams(x, y, 1, 1), true)) {
			}
		}

		cellLayout.enableHardwareLayers();
	}
	
	/**
	 * Applies the grid size, gaps and padding computed in onDataReady, then measures the page with
	 * AT_MOST specs and a minimum width of mContentWidth. The children are set to GONE during this
	 * measure and made visible again afterwards.
	 */
	private void setupPage(CellLayout cellLayout) {
		cellLayout.setGridSize(mCellCountX, mCellCountY);
		cellLayout.setGap(mPageLayoutWidthGap, mPageLayoutHeightGap);
		cellLayout.setPadding(mPageLayoutPaddingLeft, mPageLayoutPaddingTop,
				mPageLayoutPaddingRight, mPageLayoutPaddingBottom);

		setVisibilityOnChildren(cellLayout, View.GONE);

		int dimensionX = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
				MeasureSpec.AT_MOST);
		int dimensionY = MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
				MeasureSpec.AT_MOST);

		cellLayout.setMinimumWidth(getPageContentWidth());
		cellLayout.measure(dimensionX, dimensionY);

		setVisibilityOnChildren(cellLayout, View.VISIBLE);
	}
	
	public int getPageContentWidth() {
		return mContentWidth;
	}
	private void setVisibilityOnChildren(ViewGroup layout, int visibility) {
		int childCount = layout.getChildCount();
		for (int i = 0; i < childCount; ++i) {
			layout.getChildAt(i).setVisibility(visibility);
		}
    }
	@Override
	protected void setDataIsReady()
	{
		mIsDataReady = true;
	}
	@Override
	protected boolean isDataReady()
	{
		return mIsDataReady;
	}
	/**
	 * Converts an item index to its page, and needs mCellCount from onDataReady. For example,
	 * index 35 with 16 cells per page gives page 2; negative indices and non-application content
	 * give 0.
	 */
	int getPageForComponent(int index)
	{
		if (index < 0)
			return 0;
		if (mContentType == ContentType.Applications) {
			int numItemsPerPage = mCellCount;
			return index / numItemsPerPage;
		}
		return 0;
	}
	@Override
	public void onClick(View view)
	{
		if ((view instanceof PagedViewIcon) && mDisplayMode == MODE_NORMAL) {
			final ApplicationInfo appInfo = (ApplicationInfo) view.getTag();
			animateClickFeedback(view, new Runnable() {
				@Override
				public void run() {
					Log.d(LOG_TAG,
							"appInfo.ConponentName=" + appInfo.componentName);
					// After the click feedback, the flattened component name is inserted at
					// position 0 in the SystemUISetting, and its image view is shown;
					// mSystemUISetting must already be set.
					String componentName = appInfo.componentName.flattenToString();
					mSystemUISetting.addItem(0, componentName);
					mSystemUISetting.showItemImageView();
				}
			});
		}
	}
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
	}
	@Override
	public void surrender() {
		
	}
	@Override
	public void zoom(float zoom, boolean animate)
	{
		
	}
	@Override
	public boolean isVisible() {
		if (getVisibility() == View.VISIBLE)
		{
			return true;
		}
		return false;
	}
	@Override
	public boolean isAnimating() {
		return false;
	}
	@Override
	public void setApps(ArrayList<ApplicationInfo> list) {
		mApps = list;
		Collections.sort(mApps, SystemUISettingModel.APP_NAME_COMPARATOR);
		mFilteredApps = rebuildFilteredApps(mApps);
		updatePageCounts();
		// A new layout is requested only when there is application data, which lets onMeasure
		// reach onDataReady the first time.
		if (testDataReady()) {
			requestLayout();
		}
		// After the first layout onDataReady runs no more, so the pages are rebuilt here.
		invalidatePageData(mCurrentPage, false);
	}

	@Override
	public void addApps(ArrayList<ApplicationInfo> list) {
		
	}

	@Override
	public void removeApps(ArrayList<ApplicationInfo> list) {
		
	}

	@Override
	public void updateApps(ArrayList<ApplicationInfo> list) {
		
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void dumpState() {
		ApplicationInfo.dumpApplicationInfoList(LOG_TAG, "mApps", mApps);
	}
	/**
	 * Returns a new list in the same order as the input; the input itself is not changed.
	 */
	private ArrayList<ApplicationInfo> rebuildFilteredApps(
			ArrayList<ApplicationInfo> apps) {
		ArrayList<ApplicationInfo> filteredApps = new ArrayList<ApplicationInfo>();
		if (mAppFilter == ALL_APPS_FLAG) {
			int size = apps.size();
			for (int i = 0; i < size; ++i) {
				ApplicationInfo info = apps.get(i);
				//数据过滤,屏蔽掉不需要显示的程序
				if (!info.isHide)
				{
					filteredApps.add(info);
				}
			}
		}
		return filteredApps;
	}
	/**
	 * Rounds up so a partial last page still counts. For example, 20 apps with 16 cells give
	 * ceil(1.25) = 2 pages, and 0 apps give 0 pages, which produces the text view in syncPages.
	 */
	private void updatePageCounts() {
		if (mContentType == ContentType.Applications) {
			mNumPages = (int) Math.ceil((float) mFilteredApps.size()
					/ mCellCount);
		}
	}
	@Override
	protected void screenScrolled(int screenCenter) {
		super.screenScrolled(screenCenter);

		int size = getChildCount();
		for (int i = 0; i < size; i++) {
			final View v = getPageAt(i);
			if (v != null) {
				final float scrollProgress = getScrollProgress(screenCenter, v, i);
				// Only negative progress feeds the curve. At progress -0.5 the curve gives 0.75,
				// so scale = 0.25 + 0.75 * 0.74 = 0.805.
				final float interpolatedProgress = mZInterpolator
						.getInterpolation(Math.abs(Math.min(scrollProgress, 0)));
				float scale = (1 - interpolatedProgress) +
						interpolatedProgress * TRANSITION_SCALE_FACTOR;
				float alpha;
				float translationX = Math.min(0, scrollProgress) * v.getMeasuredWidth();
				LOGI(LOG_TAG, " screenScrolled i=" + i
						+ ", transX=" + translationX + ",mScrollX=" + mScrollX, DEBUG_CYCLE);
				// On large screens, a page at or right of centre fades with a decelerating curve
				// of 1 - progress; otherwise only left-moving pages fade.
				if (SystemUISettingApplication.isScreenLarge() && !(scrollProgress < 0)) {
					alpha = mLeftScreenAlphaInterpolator
							.getInterpolation(1 - scrollProgress);
				} else {
					if (scrollProgress < 0) {
						alpha = mAlphaInterpolator
								.getInterpolation(1 - Math.abs(scrollProgress));
					} else {
						alpha = 1.0f;
					}
				}
				LOGI(LOG_TAG, " screenScrolled i=" + i
						+ ", scale=" + scale + ",alpha=" + alpha, DEBUG_CYCLE);
				// The camera distance is scaled by screen density so the Y rotation looks the same
				// at any density.
				v.setCameraDistance(mDensity * CAMERA_DISTANCE);
				final int pageWidth = v.getMeasuredWidth();
				final int pageHeight = v.getMeasuredHeight();
				// When screens can cycle, the end pages are wrapped instead of rotated, and the
				// alpha returned from that path drives the visibility check below.
				if (canCycleScreen()) {
					alpha = translatePagedAtBorder(i, v, scale, translationX, alpha);
				} else {
					if (PERFORM_OVERSCROLL_ROTATION) {
						// Overscroll at either end rotates the edge page about an off-centre
						// pivot, with translation, fade and shrink turned off. For example,
						// progress -0.5 on page 0 gives 11 degrees.
						if (i == 0 && scrollProgress < 0) {
							// On the left page
							v.setPivotX(TRANSITION_PIVOT * pageWidth);
							v.setRotationY(-TRANSITION_MAX_ROTATION * scrollProgress);
							translationX = 0;
							alpha = 1.0f;
							scale = 1.0f;
						} else if (i == getChildCount() - 1 && scrollProgress > 0) {
							// On the right page
							v.setPivotX((1 - TRANSITION_PIVOT) * pageWidth);
							v.setRotationY(-TRANSITION_MAX_ROTATION * scrollProgress);
							translationX = 0;
							alpha = 1.0f;
							scale = 1.0f;
						} else {
							// This page is moving normally
							v.setPivotY(pageHeight / 2f);
							v.setPivotX(pageWidth / 2f);
							v.setRotationY(0f);
						}
					}
					v.setTranslationX(translationX);
					v.setScaleX(scale);
					v.setScaleY(scale);
					v.setAlpha(alpha);
				}
				if (alpha < 0.020833333333333332) { //几乎透明的页面不在屏幕上显示
					v.setVisibility(View.INVISIBLE);
				} else {
					// Visibility is only reset when it actually changed, which avoids a redundant
					// call on every scroll frame.
					if (v.getVisibility() != View.VISIBLE) {
						v.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
	/**
	 * Sets the transform of a page while wrapping, and returns the alpha it applied so the caller
	 * can hide nearly transparent pages. Pages that are not at a wrapped end keep the scale, alpha
	 * and translation passed in.
	 */
	private float translatePagedAtBorder(final int i, final View v, float scale,
			float translationX, float alpha) {
		final int pageWidth = v.getMeasuredWidth();
		final int pageHeight = v.getMeasuredHeight();
		// Scrolled before the start, the last page moves left by the full strip width to sit
		// before page 0. For example, 3 pages of 720 px give a shift of -2160, and it is drawn at
		// full scale and alpha.
		if (i == getChildCount() - 1 && mScrollX < 0) {
			scale = 1.0f;
			alpha = 1.0f;
			LOGI(LOG_TAG, "screenScrolled scale=" + scale + ",alpha=" + alpha, DEBUG_CYCLE);
			translationX = -(getChildCount() * pageWidth);
			LOGI(LOG_TAG, "screenScrolled translationX=" + translationX, DEBUG_CYCLE);
		}
		if (i == 0 && mScrollX > mMaxScrollX) {
			// When scrolled past the maximum, the first page is shifted on by childCount page
			// widths so it appears just after the last page.
			translationX = getChildCount() * pageWidth;
		}
		v.setPivotY(pageHeight / 2f);
		v.setPivotX(pageWidth / 2f);
		v.setRotationY(0f);
		v.setTranslationX(translationX);
		v.setScaleX(scale);
		v.setScaleY(scale);
		v.setAlpha(alpha);
		return alpha;
	}
	@Override
	public void scrollLeft()
	{
		super.scrollLeft();
	}
	@Override
	public void scrollRight()
	{
		super.scrollRight();
	}
	@Override
	public boolean onEnterScrollArea(int x, int y, int direction)
	{
		Rect r = new Rect();
		r.set(0, 0, getWidth(), getHeight());
		int[] offset = new int[2];
		getLocationInWindow(offset);
		// The view's own bounds are shifted to its position in the window, and x and y are tested
		// against the result.
		r.offset(offset[0], offset[1]);
		return r.contains(x, y);
	}
	@Override
	public boolean onExitScrollArea()
	{
		// Always reports the exit as not handled.
		return false;
	}
	/**
	 * Selected from the styled type attribute in the constructor; only Applications has
	 * page-building code here.
	 */
	public static enum ContentType
    {
		Applications, Widgets, ShortCuts
    }
    public void setAppComponentNameItem(String appComponentNameItem)
	{
		mAppComponentNameItem = appComponentNameItem;
	}
    /**
     * Receives added items in onClick; it must be set before any icon is tapped in normal mode.
     */
    public void setSystemUISetting(SystemUISetting systemUISetting)
	{
		mSystemUISetting = systemUISetting;
	}
}
