package com.talletia.systemuisetting;

public final class R {
    public static final class anim {
        public static final int paged_view_click_feedback=0x7f040000;
    }
    public static final class attr {
        public static final int blurColor=0x7f01000e;
        public static final int cellCountX=0x7f010003;
        public static final int cellCountY=0x7f010004;
        public static final int cellHeight=0x7f010006;
        public static final int cellWidth=0x7f010005;
        public static final int className=0x7f010025;
        public static final int clingFocusedX=0x7f010020;
        public static final int clingFocusedY=0x7f010021;
        public static final int container=0x7f010027;
        public static final int defaultScreen=0x7f010002;
        public static final int direction=0x7f010000;
        public static final int drawIdentifier=0x7f010001;
        public static final int heightGap=0x7f010008;
        public static final int icon=0x7f01002d;
        public static final int maxAppCellCountX=0x7f01001a;
        public static final int maxAppCellCountY=0x7f01001b;
        public static final int maxGap=0x7f010009;
        public static final int outlineColor=0x7f01000f;
        public static final int packageName=0x7f010026;
        public static final int pageLayoutHeightGap=0x7f010012;
        public static final int pageLayoutPaddingBottom=0x7f010014;
        public static final int pageLayoutPaddingLeft=0x7f010015;
        public static final int pageLayoutPaddingRight=0x7f010016;
        public static final int pageLayoutPaddingTop=0x7f010013;
        public static final int pageLayoutWidthGap=0x7f010011;
        public static final int pageSpacing=0x7f010017;
        public static final int screen=0x7f010028;
        public static final int scrollIndicatorPaddingLeft=0x7f010018;
        public static final int scrollIndicatorPaddingRight=0x7f010019;
        public static final int sourceImageViewId=0x7f01000d;
        public static final int spanX=0x7f01002b;
        public static final int spanY=0x7f01002c;
        public static final int strokeColor=0x7f01000a;
        public static final int strokeTextColor=0x7f01000b;
        public static final int strokeWidth=0x7f01000c;
        public static final int title=0x7f01002e;
        public static final int type=0x7f010024;
        public static final int uninstallDrawable=0x7f010010;
        public static final int uri=0x7f01002f;
        public static final int widgetCellHeightGap=0x7f01001d;
        public static final int widgetCellWidthGap=0x7f01001c;
        public static final int widgetCountX=0x7f01001e;
        public static final int widgetCountY=0x7f01001f;
        public static final int widthGap=0x7f010007;
        public static final int wigClingFocusedX=0x7f010022;
        public static final int wigClingFocusedY=0x7f010023;
        public static final int x=0x7f010029;
        public static final int y=0x7f01002a;
    }
    public static final class bool {
        public static final int config_hardwareAccelerated=0x7f070000;
        public static final int config_largeHeap=0x7f070001;
        public static final int config_useDropTargetDownTransition=0x7f070002;
        public static final int config_workspaceFadeAdjacentScreens=0x7f070003;
    }
    public static final class color {
        public static final int appwidget_error_color=0x7f060004;
        public static final int btn_default_bg=0x7f060008;
        public static final int bubble_dark_background=0x7f060003;
        public static final int delete_target_hover_tint=0x7f060000;
        public static final int drag_view_multiply_color=0x7f060002;
        public static final int info_target_hover_tint=0x7f060001;
        public static final int preview_layout_background=0x7f060007;
        public static final int workspace_all_apps_and_delete_zone_text_color=0x7f060005;
        public static final int workspace_all_apps_and_delete_zone_text_shadow_color=0x7f060006;
    }
    public static final class dimen {
        public static final int action_bar_switch_padding=0x7f09003e;
        public static final int allAppsSmallScreenVerticalMarginLandscape=0x7f09002f;
        public static final int allAppsSmallScreenVerticalMarginPortrait=0x7f090030;
        public static final int app_icon_padding_top=0x7f090019;
        public static final int app_icon_size=0x7f090020;
        public static final int app_widget_preview_padding_left=0x7f090037;
        public static final int app_widget_preview_padding_top=0x7f090038;
        public static final int apps_customize_cell_height=0x7f090022;
        public static final int apps_customize_cell_padding_top=0x7f090026;
        public static final int apps_customize_cell_width=0x7f090021;
        public static final int apps_customize_max_gap=0x7f090023;
        public static final int apps_customize_menu_toolbar_heigth=0x7f09005e;
        public static final int apps_customize_pageLayoutHeightGap=0x7f090059;
        public static final int apps_customize_pageLayoutPaddingBottom=0x7f09005b;
        public static final int apps_customize_pageLayoutPaddingLeft=0x7f09005c;
        public static final int apps_customize_pageLayoutPaddingRight=0x7f09005d;
        public static final int apps_customize_pageLayoutPaddingTop=0x7f09005a;
        public static final int apps_customize_pageLayoutWidthGap=0x7f090058;
        public static final int apps_customize_tab_bar_height=0x7f09001e;
        public static final int apps_customize_tab_bar_margin_top=0x7f09001f;
        public static final int apps_customize_widget_cell_height_gap=0x7f090025;
        public static final int apps_customize_widget_cell_width_gap=0x7f090024;
        public static final int button_bar_height=0x7f090028;
        public static final int button_bar_height_bottom_padding=0x7f09002a;
        public static final int button_bar_height_plus_padding=0x7f09002d;
        public static final int button_bar_height_top_padding=0x7f090029;
        public static final int button_bar_width_left_padding=0x7f09002b;
        public static final int button_bar_width_right_padding=0x7f09002c;
        public static final int clingPunchThroughGraphicCenterRadius=0x7f090000;
        public static final int cling_text_block_offset_x=0x7f090002;
        public static final int cling_text_block_offset_y=0x7f090003;
        public static final int delete_zone_drawable_padding=0x7f090032;
        public static final int dragViewOffsetX=0x7f090035;
        public static final int dragViewOffsetY=0x7f090036;
        public static final int drop_target_drag_padding=0x7f090031;
        public static final int edit_systemui_add_app_notification_textsize=0x7f09004f;
        public static final int folderClingMarginTop=0x7f090001;
        public static final int folder_cell_height=0x7f09000f;
        public static final int folder_cell_width=0x7f09000e;
        public static final int folder_height_gap=0x7f09003d;
        public static final int folder_name_padding=0x7f09003b;
        public static final int folder_preview_padding=0x7f09003a;
        public static final int folder_preview_size=0x7f090039;
        public static final int folder_width_gap=0x7f09003c;
        public static final int hotseat_cell_height=0x7f090015;
        public static final int hotseat_cell_width=0x7f090014;
        public static final int hotseat_height_gap=0x7f090017;
        public static final int hotseat_width_gap=0x7f090016;
        public static final int item_circle=0x7f09004b;
        public static final int item_delete_x=0x7f090051;
        public static final int item_delete_y=0x7f090052;
        public static final int item_hight=0x7f09004d;
        public static final int item_width=0x7f09004c;
        public static final int line_init_full_y=0x7f090050;
        public static final int line_init_x=0x7f090048;
        public static final int line_init_y=0x7f090049;
        public static final int line_offset=0x7f09004a;
        public static final int qsb_bar_height=0x7f090005;
        public static final int qsb_bar_height_inset=0x7f090004;
        public static final int qsb_padding_left=0x7f090006;
        public static final int qsb_padding_right=0x7f090007;
        public static final int screen_edit_bottom_padding=0x7f090047;
        public static final int screen_edit_cell_height=0x7f090040;
        public static final int screen_edit_cell_width=0x7f09003f;
        public static final int screen_edit_height_gap=0x7f090042;
        public static final int screen_edit_left_padding=0x7f090044;
        public static final int screen_edit_max_gap=0x7f090043;
        public static final int screen_edit_right_padding=0x7f090045;
        public static final int screen_edit_top_padding=0x7f090046;
        public static final int screen_edit_width_gap=0x7f090041;
        public static final int scroll_zone=0x7f090034;
        public static final int search_bar_height=0x7f090008;
        public static final int smallScreenExtraSpacing=0x7f09002e;
        public static final int status_bar_height=0x7f090033;
        public static final int text_drawable_padding=0x7f09004e;
        public static final int title_texture_width=0x7f090027;
        public static final int toolbar_button_horizontal_padding=0x7f09001b;
        public static final int toolbar_button_vertical_padding=0x7f09001a;
        public static final int toolbar_external_icon_height=0x7f09001d;
        public static final int toolbar_external_icon_width=0x7f09001c;
        public static final int workspace_bottom_padding=0x7f090056;
        public static final int workspace_cell_height=0x7f09000a;
        public static final int workspace_cell_width=0x7f090009;
        public static final int workspace_divider_padding_bottom=0x7f090013;
        public static final int workspace_divider_padding_left=0x7f090010;
        public static final int workspace_divider_padding_right=0x7f090011;
        public static final int workspace_divider_padding_top=0x7f090012;
        public static final int workspace_height_gap=0x7f09000c;
        public static final int workspace_left_padding=0x7f090053;
        public static final int workspace_max_gap=0x7f09000d;
        public static final int workspace_overscroll_drawable_padding=0x7f090018;
        public static final int workspace_page_spacing=0x7f090057;
        public static final int workspace_right_padding=0x7f090054;
        public static final int workspace_top_padding=0x7f090055;
        public static final int workspace_width_gap=0x7f09000b;
    }
    public static final class drawable {
        public static final int add_app_btn=0x7f020000;
        public static final int addframe_disable_bg=0x7f020001;
        public static final int app_add_disable=0x7f020002;
        public static final int app_add_disable_btn=0x7f020003;
        public static final int app_add_normal=0x7f020004;
        public static final int app_add_normal_btn=0x7f020005;
        public static final int app_delete_btn=0x7f020006;
        public static final int app_edit_bg=0x7f020007;
        public static final int bg=0x7f020008;
        public static final int bg_white=0x7f020009;
        public static final int control_switch_menu_done=0x7f02000a;
        public static final int delete_app_btn=0x7f02000b;
        public static final int edit=0x7f02000c;
        public static final int focusable_view_bg=0x7f02000d;
        public static final int focused_bg=0x7f02000e;
        public static final int gardening_crosshairs=0x7f02000f;
        public static final int homescreen_blue_normal_holo=0x7f020010;
        public static final int homescreen_blue_strong_holo=0x7f020011;
        public static final int hotseat_scrubber_holo=0x7f020012;
        public static final int ic_add_changeable=0x7f020013;
        public static final int ic_delete=0x7f020014;
        public static final int ic_delete_changeable=0x7f020015;
        public static final int ic_easyaccess=0x7f020016;
        public static final int ic_none=0x7f020017;
        public static final int ic_sound_changeable=0x7f020018;
        public static final int icon=0x7f020019;
        public static final int item_bg=0x7f02001a;
        public static final int mifavor_bg_white=0x7f02001b;
        public static final int mifavor_edit_app_add_btn=0x7f02001c;
        public static final int mifavor_status_extend_bg=0x7f02001d;
        public static final int mifavor_tabhost_header_bg=0x7f02001e;
        public static final int overscroll_glow_left=0x7f02001f;
        public static final int overscroll_glow_right=0x7f020020;
    }
    public static final class id {
        public static final int add_app_btn=0x7f050009;
        public static final int add_item=0x7f050008;
        public static final int animation_buffer=0x7f050011;
        public static final int app_item=0x7f050004;
        public static final int application_icon=0x7f050003;
        public static final int choice_notif=0x7f05000b;
        public static final int delete_app_btn=0x7f050005;
        public static final int done=0x7f05000a;
        public static final int edit_apps_view=0x7f05000c;
        public static final int edit_apps_view_text=0x7f05000e;
        public static final int gridview=0x7f05000d;
        public static final int horizontal=0x7f050001;
        public static final int icon=0x7f050006;
        public static final int mifaor_apps_content=0x7f050010;
        public static final int mifavor_apps=0x7f05000f;
        public static final int name=0x7f050007;
        public static final int paged_view_indicator=0x7f050012;
        public static final int systemui_mifavor_apps=0x7f050002;
        public static final int vertical=0x7f050000;
    }
    public static final class integer {
        public static final int apps_customize_cling_focused_x=0x7f080029;
        public static final int apps_customize_cling_focused_y=0x7f08002a;
        public static final int apps_customize_maxCellCountX=0x7f080027;
        public static final int apps_customize_maxCellCountY=0x7f080028;
        public static final int apps_customize_widget_cell_count_x=0x7f08002b;
        public static final int apps_customize_widget_cell_count_y=0x7f08002c;
        public static final int column_of_preview=0x7f080025;
        public static final int config_allAppsBatchLoadDelay=0x7f080015;
        public static final int config_allAppsBatchSize=0x7f080016;
        public static final int config_appsCustomizeDragSlopeThreshold=0x7f080014;
        public static final int config_appsCustomizeFadeInTime=0x7f08000e;
        public static final int config_appsCustomizeFadeOutTime=0x7f08000f;
        public static final int config_appsCustomizeSpringLoadedBgAlpha=0x7f080000;
        public static final int config_appsCustomizeWorkspaceAnimationStagger=0x7f080011;
        public static final int config_appsCustomizeWorkspaceShrinkTime=0x7f080010;
        public static final int config_appsCustomizeZoomInTime=0x7f08000b;
        public static final int config_appsCustomizeZoomOutTime=0x7f08000c;
        public static final int config_appsCustomizeZoomScaleFactor=0x7f08000d;
        public static final int config_crosshairsFadeInTime=0x7f080018;
        public static final int config_dragAppsCustomizeIconFadeAlpha=0x7f080003;
        public static final int config_dragAppsCustomizeIconFadeInDuration=0x7f080001;
        public static final int config_dragAppsCustomizeIconFadeOutDuration=0x7f080002;
        public static final int config_dragOutlineFadeTime=0x7f08001a;
        public static final int config_dragOutlineMaxAlpha=0x7f08001b;
        public static final int config_dragViewExtraPixels=0x7f080019;
        public static final int config_dropAnimMaxDist=0x7f08001e;
        public static final int config_dropAnimMaxDuration=0x7f08001c;
        public static final int config_dropTargetBgTransitionDuration=0x7f080017;
        public static final int config_folderAnimDuration=0x7f08001d;
        public static final int config_maxScaleForUsingWorkspaceScreenBitmapCache=0x7f080020;
        public static final int config_screenOnDropAlphaFadeDelay=0x7f080009;
        public static final int config_screenOnDropAlphaFadeDuration=0x7f08000a;
        public static final int config_screenOnDropScaleDownDuration=0x7f080008;
        public static final int config_screenOnDropScalePercent=0x7f080006;
        public static final int config_screenOnDropScaleUpDuration=0x7f080007;
        public static final int config_tabTransitionDuration=0x7f080013;
        public static final int config_workspaceAppsCustomizeAnimationStagger=0x7f080012;
        public static final int config_workspaceScreenBitmapCacheScale=0x7f08001f;
        public static final int config_workspaceShrinkPercent=0x7f080021;
        public static final int config_workspaceSpringLoadShrinkPercentage=0x7f080005;
        public static final int config_workspaceUnshrinkTime=0x7f080004;
        public static final int folder_max_count_x=0x7f080022;
        public static final int folder_max_count_y=0x7f080023;
        public static final int folder_max_num_items=0x7f080024;
        public static final int row_of_preview=0x7f080026;
        public static final int widgets_customize_cling_focused_x=0x7f08002d;
        public static final int widgets_customize_cling_focused_y=0x7f08002e;
    }
    public static final class layout {
        public static final int all_app_layout=0x7f030000;
        public static final int apps_customize_application=0x7f030001;
        public static final int mifavor_menu_screen=0x7f030002;
        public static final int scroll_indicator=0x7f030003;
        public static final int status_bar_app_item_edit=0x7f030004;
        public static final int status_bar_edit_app_action_bar=0x7f030005;
        public static final int status_bar_edit_apps_layout=0x7f030006;
        public static final int systemui_mifavor_apps=0x7f030007;
        public static final int toast_view=0x7f030008;
    }
    public static final class string {
        public static final int all_apps_hided=0x7f0a0001;
        public static final int app_name=0x7f0a0000;
        public static final int choice_notification=0x7f0a0005;
        public static final int control_switch_done=0x7f0a0004;
        public static final int default_scroll_format=0x7f0a0002;
        public static final int edit_systemui_add_app_notification=0x7f0a0003;
    }
    public static final class style {
        public static final int DropTargetButton=0x7f0b000f;
        public static final int DropTargetButtonContainer=0x7f0b000e;
        public static final int SearchButton=0x7f0b000c;
        public static final int SearchButtonDivider=0x7f0b000d;
        public static final int SearchDropTargetBar=0x7f0b000b;
        public static final int SystemUISettingActionBarStyle=0x7f0b0001;
        public static final int SystemUISettingTheme=0x7f0b0000;
        public static final int Theme=0x7f0b0003;
        public static final int Theme_WallpaperPicker=0x7f0b0002;
        public static final int WorkspaceIcon=0x7f0b0004;
        public static final int WorkspaceIcon_Landscape=0x7f0b0006;
        public static final int WorkspaceIcon_Landscape_AppsCustomize=0x7f0b000a;
        public static final int WorkspaceIcon_Landscape_Folder=0x7f0b0008;
        public static final int WorkspaceIcon_Portrait=0x7f0b0005;
        public static final int WorkspaceIcon_Portrait_AppsCustomize=0x7f0b0009;
        public static final int WorkspaceIcon_Portrait_Folder=0x7f0b0007;
    }
    public static final class styleable {
        public static final int[] AppsCustomizePagedView = {
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024
        };
        public static final int AppsCustomizePagedView_clingFocusedX = 6;
        public static final int AppsCustomizePagedView_clingFocusedY = 7;
        public static final int AppsCustomizePagedView_maxAppCellCountX = 0;
        public static final int AppsCustomizePagedView_maxAppCellCountY = 1;
        public static final int AppsCustomizePagedView_type = 10;
        public static final int AppsCustomizePagedView_widgetCellHeightGap = 3;
        public static final int AppsCustomizePagedView_widgetCellWidthGap = 2;
        public static final int AppsCustomizePagedView_widgetCountX = 4;
        public static final int AppsCustomizePagedView_widgetCountY = 5;
        public static final int AppsCustomizePagedView_wigClingFocusedX = 8;
        public static final int AppsCustomizePagedView_wigClingFocusedY = 9;
        public static final int[] CellLayout = {
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009
        };
        public static final int CellLayout_cellHeight = 1;
        public static final int CellLayout_cellWidth = 0;
        public static final int CellLayout_heightGap = 3;
        public static final int CellLayout_maxGap = 4;
        public static final int CellLayout_widthGap = 2;
        public static final int[] Cling = {
            0x7f010001
        };
        public static final int Cling_drawIdentifier = 0;
        public static final int[] Favorite = {
            0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
            0x7f01002d, 0x7f01002e, 0x7f01002f
        };
        public static final int Favorite_className = 0;
        public static final int Favorite_container = 2;
        public static final int Favorite_icon = 8;
        public static final int Favorite_packageName = 1;
        public static final int Favorite_screen = 3;
        public static final int Favorite_spanX = 6;
        public static final int Favorite_spanY = 7;
        public static final int Favorite_title = 9;
        public static final int Favorite_uri = 10;
        public static final int Favorite_x = 4;
        public static final int Favorite_y = 5;
        public static final int[] HandleView = {
            0x7f010000
        };
        public static final int HandleView_direction = 0;
        public static final int[] HolographicLinearLayout = {
            0x7f01000d
        };
        public static final int HolographicLinearLayout_sourceImageViewId = 0;
        public static final int[] Hotseat = {
            0x7f010003, 0x7f010004
        };
        public static final int Hotseat_cellCountX = 0;
        public static final int Hotseat_cellCountY = 1;
        public static final int[] MainApp = {
            0x7f010025, 0x7f010026, 0x7f010028, 0x7f010029,
            0x7f01002a
        };
        public static final int MainApp_className = 0;
        public static final int MainApp_packageName = 1;
        public static final int MainApp_screen = 2;
        public static final int MainApp_x = 3;
        public static final int MainApp_y = 4;
        public static final int[] PagedViewIcon = {
            0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static final int PagedViewIcon_blurColor = 0;
        public static final int PagedViewIcon_outlineColor = 1;
        public static final int PagedViewIcon_uninstallDrawable = 2;
        public static final int[] PagedViewWidget = {
            0x7f01000e, 0x7f01000f
        };
        public static final int PagedViewWidget_blurColor = 0;
        public static final int PagedViewWidget_outlineColor = 1;
        public static final int[] PagedView = {
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
            0x7f010019
        };
        public static final int PagedView_pageLayoutHeightGap = 1;
        public static final int PagedView_pageLayoutPaddingBottom = 3;
        public static final int PagedView_pageLayoutPaddingLeft = 4;
        public static final int PagedView_pageLayoutPaddingRight = 5;
        public static final int PagedView_pageLayoutPaddingTop = 2;
        public static final int PagedView_pageLayoutWidthGap = 0;
        public static final int PagedView_pageSpacing = 6;
        public static final int PagedView_scrollIndicatorPaddingLeft = 7;
        public static final int PagedView_scrollIndicatorPaddingRight = 8;
        public static final int[] ScreenEdit = {
            0x7f010003, 0x7f010004
        };
        public static final int ScreenEdit_cellCountX = 0;
        public static final int ScreenEdit_cellCountY = 1;
        public static final int[] StrokedTextView = {
            0x7f01000a, 0x7f01000b, 0x7f01000c
        };
        public static final int StrokedTextView_strokeColor = 0;
        public static final int StrokedTextView_strokeTextColor = 1;
        public static final int StrokedTextView_strokeWidth = 2;
        public static final int[] Workspace = {
            0x7f010002, 0x7f010003, 0x7f010004
        };
        public static final int Workspace_cellCountX = 1;
        public static final int Workspace_cellCountY = 2;
        public static final int Workspace_defaultScreen = 0;
    };
}
