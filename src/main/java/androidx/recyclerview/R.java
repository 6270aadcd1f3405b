package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int fastScrollEnabled = 2130969018;
        public static int fastScrollHorizontalThumbDrawable = 2130969019;
        public static int fastScrollHorizontalTrackDrawable = 2130969020;
        public static int fastScrollVerticalThumbDrawable = 2130969021;
        public static int fastScrollVerticalTrackDrawable = 2130969022;
        public static int layoutManager = 2130969182;
        public static int recyclerViewStyle = 2130969452;
        public static int reverseLayout = 2130969461;
        public static int spanCount = 2130969539;
        public static int stackFromEnd = 2130969615;
        private attr() {}
        }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165754;
        public static int fastscroll_margin = 2131165755;
        public static int fastscroll_minimum_range = 2131165756;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165767;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165768;
        public static int item_touch_helper_swipe_escape_velocity = 2131165769;
        private dimen() {}
        }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362184;
        private id() {}
        }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969182, 2130969461, 2130969539, 2130969615};
        private styleable() {}
        }
}
