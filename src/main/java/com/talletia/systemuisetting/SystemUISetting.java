/*
 * Activity that edits an ordered list of apps, stored as flattened component names in a private
 * SharedPreferences file, shown in a fixed eight-cell grid and broadcast when Done is tapped.
 * onCreate starts the model loader and builds the action bar and views. When bindAllApplications
 * is later handed the loaded apps, it posts initView to the UI thread, which reads the saved list,
 * drops entries whose activity no longer resolves and fills the grid. mAppComponentNameList is the
 * shared working copy: deleteItem and addItem change it and rebuild the grid through
 * adjustGridView, while showAllApps and showItemImageView swap between the grid and the app
 * picker.
 */
package com.talletia.systemuisetting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SystemUISetting extends Activity {

    protected final static String  TAG ="SystemUISetting" ;
    protected static final boolean DEBUG = false;
    private int setItemId;
    /**
     * Holds the resolved entries in the same order as mAppComponentNameList once adjustGridView
     * has run, so grid position i maps to list index i.
     */
    private List<GridInfo> mGridInfoList ;
    private AllAppsList mAllAppsList;
    private Bitmap mIconBitmap;
    private CharSequence mItemTitle;

    /**
     * Locale in effect when the labels were last loaded; onConfigurationChanged compares against
     * it to decide whether to reload.
     */
    private Locale oldLocale;
    private Locale newLocale;

    Context mContext;


    private GridAdapter adapter;

    private GridView gridview;
    private SystemUIAppsCustomizePagedView mMifaorappsContent;

    private LinearLayout mSystemUIMafivorApps;
    private RelativeLayout  mItemSetView;

    private IconCache mIconCache;
    View  doneView;
    View  mEditAppsView;
    View    mChoiceNotifTextView;
    private SystemUISettingModel mModel;
    /**
     * Keys handed to the picker; showAllApps picks one by the clicked cell index.
     */
    private String[] mAppComponentNameItem =
    {"lockscreen_conponentname_item1","lockscreen_conponentname_item2","lockscreen_conponentname_item3"
            ,"lockscreen_conponentname_item4","lockscreen_conponentname_item5","lockscreen_conponentname_item6"};

    private static final String ControlAppFilterName ="com.systemUI.controlapp" ;
    private static  final String ControlAppComponentNamesKey ="AppNames" ;
    private static final String ACTION_LOCK_SCREEN_SETTING ="action_lock_screen_setting";
    private final static String SYSTEMUI_SETTING_PREF_NAME = "com.android.systemui.settings.prefname";
    private final static String APP_SIZE = "appsize";
    private final static String APP_NAME = "appname";

    private final static String ITEM_ID ="item_id";
    /**
     * Stays null until initView first runs, which is how the Done button tells that loading has
     * not finished.
     */
    List<String>  mAppComponentNameList;
    private boolean isFirstStart = true ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemUISettingApplication app  = (SystemUISettingApplication)getApplication();

        app.setSystemUISetting(this);
        mModel = app.getModel();
        mIconCache = SystemUISettingApplication.getIconCache();
        mIconCache.flush();
        mModel.startLoader(this,true);

        setContentView(R.layout.status_bar_edit_apps_layout);
        configEditActionBar();
        Configuration newConfig = getResources().getConfiguration();

        oldLocale = newConfig.locale;
        setupView();
        mContext = this;


    }

    /**
     * The saved list is written back here only when some entries were dropped, so the stored list
     * stops naming activities that no longer resolve.
     */
    private void initView(){

        mAppComponentNameList = getAppComponentNameString();

        boolean isRemoveApp = adjustGridView();

        if(isRemoveApp) {
            saveAppComponentNames(mAppComponentNameList);
        }

    }

    /**
     * Keeps each entry whose bit is clear in the mask and replaces the list with the survivors.
     * For example, with three entries and mask 2 (binary 010), entries 0 and 2 are kept and entry
     * 1 is dropped.
     */
    private void updateAppCNList(int mNeedRemoveValue){

        Log.d(TAG, "updateAppCNList() " );

        List<String>  mTempAppCNList =  new ArrayList<String>() ;

        int mCNsize = mAppComponentNameList.size();
        for(int j=0;j<mCNsize;j++){

            // Bit j of the mask marks list index j for removal, as set by adjustGridView.
            int mTag = mNeedRemoveValue&(1<<j);
            Log.d(TAG, " mTag /j ="+mTag +" " + j);

            String mStr = mAppComponentNameList.get(j);
            if(mTag==0)
            {
                mTempAppCNList.add(mStr);
            }else
            {
                Log.d(TAG, "remove =" + j);
            }

        }
        mAppComponentNameList = mTempAppCNList;
    }


    /**
     * Starts in the edit state, with the picker content visible, the choice hint hidden and Done
     * shown.
     */
    private void setupView() {
       gridview = findViewById(R.id.gridview);
        mEditAppsView =   findViewById(R.id.edit_apps_view);
        mSystemUIMafivorApps = findViewById(R.id.systemui_mifavor_apps);

        mMifaorappsContent = findViewById(R.id.mifaor_apps_content);

        mChoiceNotifTextView =  findViewById(R.id.choice_notif);

        mMifaorappsContent.setSystemUISetting(this);


        mMifaorappsContent.setVisibility(View.VISIBLE);
        mChoiceNotifTextView.setVisibility(View.INVISIBLE);
        doneView.setVisibility(View.VISIBLE);
    }


    /**
     * Posting puts the work on the picker view's UI thread, so the grid and list are touched only
     * there. initView then reads the saved names, which go through mContext, set at the end of
     * onCreate.
     */
    public void bindAllApplications(final ArrayList<ApplicationInfo>  apps){
        mMifaorappsContent.post(new Runnable() {
            public void run() {
                if( mMifaorappsContent != null) {
                    mAllAppsList = mModel.getAllAppsList();
                    mMifaorappsContent.setApps(apps);
                    initView();
                }

            }
        });
    }

    /**
     * The modulo keeps the index within the six picker keys; for example, id 7 selects the second
     * key. It also hides the Done button and the edit grid while the picker is shown.
     */
    public void showAllApps(int id ){
        mMifaorappsContent.setAppComponentNameItem(mAppComponentNameItem[id % mAppComponentNameItem.length]);
        mSystemUIMafivorApps.setVisibility(View.VISIBLE);
        mEditAppsView.setVisibility(View.INVISIBLE);
        mChoiceNotifTextView.setVisibility(View.VISIBLE);
        doneView.setVisibility(View.INVISIBLE);
    }
    public void showAllApps(int id,View showView){

        mMifaorappsContent.setAppComponentNameItem(mAppComponentNameItem[id]);
        mSystemUIMafivorApps.setVisibility(View.VISIBLE);

    }

    /**
     * Reverses showAllApps, returning to the grid with Done visible again.
     */
    public void showItemImageView(){
        Log.d(TAG, "showItemImageView" );

        mSystemUIMafivorApps.setVisibility(View.INVISIBLE);
        mEditAppsView.setVisibility(View.VISIBLE);
        mChoiceNotifTextView.setVisibility(View.INVISIBLE);
        doneView.setVisibility(View.VISIBLE);
    }

    public AllAppsList getAllAppsList(){
        return mAllAppsList;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        newLocale = newConfig.locale;
        if (!oldLocale.equals(newLocale)) {
            oldLocale = newLocale;
            mModel.startLoader(this,true);
        }
    }


    /**
     * Resolves every saved name in order, collecting unresolved indices as bits in a mask, then
     * prunes the list and installs a new adapter. It returns whether anything was pruned, so the
     * caller can decide whether to persist.
     */
    private boolean adjustGridView()
    {
        mGridInfoList = new ArrayList<GridInfo>() ;

        boolean isRemoveApp = false ;
        int  mNeedRemoveValue = 0;
        int size = mAppComponentNameList.size();
        for(int i=0;i<size;i++ ){

            Log.d(TAG, "i ="+i + " " +mAppComponentNameList.get(i) );
            GridInfo item = getGridInfo(mAppComponentNameList.get(i));
            if( item !=null)
            {
                mGridInfoList.add(item);
            }else {
                // remove apps that can no longer be resolved
                isRemoveApp = true;
                mNeedRemoveValue |=(1<<i);
            }
        }

        if(isRemoveApp){
            updateAppCNList(mNeedRemoveValue);
        }

       // A new adapter is built each time because GridAdapter captures the list size in its
       // constructor.
       adapter = new GridAdapter(mContext);
       gridview.setAdapter(adapter);

       return isRemoveApp;
    }

    /**
     * Removes by grid position, which matches the list index because both lists are aligned; the
     * change is not persisted until Done.
     */
    private void deleteItem(int id){
        Log.e(TAG,"id ="+id );
        mAppComponentNameList.remove(id);
        adjustGridView();
    }

    /**
     * Builds a new list holding the old entries plus str at the end, then rebuilds the grid; id is
     * not used.
     */
    public void addItem(int id, String str){

        List<String>  mNewList =  new ArrayList<String>() ;
        int size = mAppComponentNameList.size();
        for(int i=0;i<size;i++ ){

            mNewList.add(mAppComponentNameList.get(i));
        }

        mNewList.add(str);

        mAppComponentNameList = mNewList ;

        adjustGridView();
    }

    private void saveAppSize(int size){

        SharedPreferences mPref = mContext.getSharedPreferences(SYSTEMUI_SETTING_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = mPref.edit();
        prefsEdit.putInt(APP_SIZE, size);
        prefsEdit.commit();

    }

    /**
     * Reads the count under the size key and then each name under the name key with its index
     * appended, for example keys ending in 0, 1 and 2 for a count of 3. A missing name is read as
     * the placeholder string, and a missing count yields an empty list.
     */
    List<String> getAppComponentNameString()
    {
        Log.d(TAG, "getAppComponentNameString()" );

        String defStr = "xxx ";
        int defValue =0;

        List<String>  mList =  new ArrayList<String>() ;

        SharedPreferences mPref = mContext.getSharedPreferences(SYSTEMUI_SETTING_PREF_NAME, Context.MODE_PRIVATE);
        int num = mPref.getInt(APP_SIZE,defValue);
        for(int i=0;i<num;i++){
            String str = mPref.getString(APP_NAME+i, defStr);
            Log.d(TAG, "str= " +str);
            mList.add(str);
        }
       return mList;
    }

    private void getAppComponentNameString1()
    {
        Log.d(TAG, "getAppComponentNameString()" );

        String defStr = "xxx ";
        int defValue =0;

        SharedPreferences mPref = mContext.getSharedPreferences(SYSTEMUI_SETTING_PREF_NAME, Context.MODE_PRIVATE);
        int num = mPref.getInt(APP_SIZE,defValue);
        for(int i=0;i<num;i++){
            String str = mPref.getString(APP_NAME+i, defStr);
            Log.d(TAG, "str= " +str);
            mAppComponentNameList.add(str);
        }

    }

    public  int getPrefAppSize(){
        SharedPreferences mPref = mContext.getSharedPreferences(SYSTEMUI_SETTING_PREF_NAME, Context.MODE_PRIVATE);
        int value = mPref.getInt(APP_SIZE, 0);
        Log.d(TAG, "getSettingValue = "+value);
        return value ;
    }


    /**
     * Returns null when the package manager cannot find the activity, which adjustGridView treats
     * as an entry to drop; otherwise it fills in the label and icon.
     */
    GridInfo getGridInfo(String componentNameString)
    {
        Log.d(TAG, "getGridInfo " + componentNameString );

        GridInfo mGridInfo = new GridInfo();
        ComponentName cn = ComponentName.unflattenFromString(componentNameString);

        PackageManager mPackageManager = mContext.getPackageManager();
        try {
            Drawable  mAppIcon = mPackageManager.getActivityIcon(cn);
            ActivityInfo info = mPackageManager.getActivityInfo(cn, 0);
            String appName = info.loadLabel(mPackageManager).toString();
            mGridInfo.name = appName ;
            mGridInfo.icon = mAppIcon ;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG," e=" +e);
            e.printStackTrace();

            mGridInfo =null;
        }

        return mGridInfo ;

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and reports false instead of throwing when no activity matches
     * or permission is denied; tag is not used.
     */
    boolean startActivitySafely(Intent intent, Object tag) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        boolean success = false;
        try {
            mContext.startActivity(intent);
            success = true;
        } catch (ActivityNotFoundException e) {
        } catch (SecurityException e) {
        }
        return success;
    }

    /**
     * Per-cell view cache stored as the cell's tag, so a recycled cell skips the findViewById
     * lookups.
     */
    public class GridHolder
    {
        View appView;
        View addView;
        ImageView  icon;
        TextView   name;
        ImageView  deleteIcon;
        ImageView  addBtn;
        int id;

        @Override
        public String toString() {
            return " id/name  = " +id + "  " + name;
        }
    }



    /**
     * The grid always has NUM cells: the first mAppSize show apps with a delete button, the cell
     * at mAppSize is the active add slot, and any later cells are inactive add slots.
     */
    public class GridAdapter extends BaseAdapter {
        private static final boolean DEBUG = true;
        private static final int NUM = 8;
        private static final String TAG = "GridAdapter";

        private Context context;
        private LayoutInflater mInflater;
        private int mAppSize ;

        List<Boolean> mChecked;

        public GridAdapter(Context c) {
            context = c;
            mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Snapshot of the list size at construction; adjustGridView replaces the adapter
            // whenever the list changes, so this stays in step.
            mAppSize  =  mGridInfoList.size() ;
        }

        /**
         * Fixed at NUM regardless of how many apps are set, so empty cells render as add slots.
         */
        public int getCount() {
            return NUM;
        }

        public Object getItem(int position) {
            if(position < mAppSize)
                return mGridInfoList.get(position);
            else
                return null ;
        }

        public long getItemId(int position) {
            return position;
        }


        /**
         * For example, with 3 apps, cells 0 to 2 show apps, cell 3 opens the picker through
         * showAllApps(3), and cells 4 to 7 show the add frame at drawable level 1 with no click
         * action.
         */
        public View getView(final int index, View convertView, ViewGroup parent) {

            Log.d(TAG, "index =" +index );
            final int id =index ;
            GridHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.status_bar_app_item_edit, null);


                holder = new GridHolder();
                holder.appView = convertView.findViewById(R.id.app_item);
                holder.addView = convertView.findViewById(R.id.add_item);
                holder.icon = convertView.findViewById(R.id.icon);
                holder.name = convertView.findViewById(R.id.name);
                holder.deleteIcon = convertView.findViewById(R.id.delete_app_btn);
                holder.addBtn      =  convertView.findViewById(R.id.add_app_btn);


                convertView.setTag(holder);

            } else {
                holder = (GridHolder) convertView.getTag();
            }
            // Click listeners are set on every bind, since a recycled cell may come from another
            // position.
            if(id<mAppSize)
            {
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG," delete id=" +id );

                        deleteItem(id);
                    }
                });
            }else if(id==mAppSize)
            {
                holder.addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG," add id=" +id );
                        showAllApps(id);
                    }
                });
            }else
            {
                // Clearing the listener stops a recycled cell that was once the active add slot
                // from still opening the picker.
                holder.addBtn.setOnClickListener(null);
            }
            GridInfo info =null;
            if(index<mAppSize) {
                info = mGridInfoList.get(index);
            }else {
                info = null ;
            }

            if(info != null) {

                 holder.name.setText(info.name);
                 holder.icon.setBackgroundDrawable(info.icon);

                holder.appView.setVisibility(View.VISIBLE);
                holder.addView.setVisibility(View.INVISIBLE);


                // App cells show the cell background fully opaque, and add slots make it fully
                // transparent.
                convertView.getBackground().setAlpha(255);

            }else
            {
                holder.appView.setVisibility(View.INVISIBLE);
                holder.addView.setVisibility(View.VISIBLE);

                convertView.getBackground().setAlpha(0);

                if(index == mAppSize) {
                    // Both kinds of add slot share the frame, and the add button's drawable level
                    // tells them apart: level 0 for the active slot and level 1 for the rest.
                    holder.addView.setBackgroundResource(R.drawable.addframe_disable_bg);
                    holder.addBtn.getBackground().setLevel(0);

                }else {
                    holder.addView.setBackgroundResource(R.drawable.addframe_disable_bg);
                    holder.addBtn.getBackground().setLevel(1);
                }
            }

            return convertView;
        }
    }

    /**
     * Label and icon for one resolved grid entry; only name and icon are used by the adapter.
     */
    public class GridInfo {

        private String name;
        private int    id;
        private Drawable icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public GridInfo(String _name) {
            name = _name;
        }

        public GridInfo(int _id) {
            id = _id;
        }

        public GridInfo (){

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Done is wired only if the activity has an action bar; taps before the list has loaded are
     * only logged.
     */
    private void configEditActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customActionBarView = inflater.inflate(R.layout.status_bar_edit_app_action_bar, null);
            doneView = customActionBarView.findViewById(R.id.done);
            doneView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if(mAppComponentNameList !=null )
                    {
                        sendMsg();
                    } else
                       Log.i(TAG, " loading app icon,waiting");
                }
            });

            // The mask limits the change to home, title and custom, so only the custom view stays
            // shown.
            actionBar.setDisplayOptions(
                    ActionBar.DISPLAY_SHOW_CUSTOM,
                    ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(customActionBarView);
        }
    }

    /**
     * Broadcasts the working list as a string array under the AppNames extra, with
     * com.systemUI.controlapp as the action, then shows a toast, saves the list and closes the
     * activity.
     */
    void sendMsg(){

        Intent sendMsgIntent =new Intent(ControlAppFilterName);

        int size = mAppComponentNameList.size();
        String[] mCNs =  new String[size];
        for(int i=0;i<size;i++){

            mCNs[i] =mAppComponentNameList.get(i);
        }

        sendMsgIntent.putExtra(ControlAppComponentNamesKey,mCNs);
        sendBroadcast(sendMsgIntent);
        showInfo(R.string.control_switch_done);

        saveAppComponentNames(mAppComponentNameList);

        finish();
    }

    private void showInfo(int resid) {
        String text = mContext.getResources().getString(resid);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void saveAppComponentNames(List<String>   mAppCNlist){

        int size = mAppCNlist.size();

        SharedPreferences mPref = mContext.getSharedPreferences(SYSTEMUI_SETTING_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEdit = mPref.edit();
        // Clearing first removes name keys left over from a longer earlier list, so the stored
        // keys always match the new count.
        prefsEdit.clear();
        prefsEdit.putInt(APP_SIZE, size);
        for(int i=0;i<size;i++){
            prefsEdit.putString(APP_NAME+i, mAppCNlist.get(i));
        }

        prefsEdit.commit();
    }


}
