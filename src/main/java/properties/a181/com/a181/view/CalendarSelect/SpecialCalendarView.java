/*
 * Shows a month-by-month calendar plus a time picker, for choosing one day and one time. After
 * inflation, setController builds a CalendarAdapter whose pages are GridViews, each filled by a
 * MyGridAdapter that lays out one month behind leading blank cells. Tapping a day goes through
 * CalendarAdapter.onItemClick to the controller's onDaySelected. By default that highlights the
 * cell, writes the Chinese-formatted date into the day label and switches to the time picker. The
 * confirm button parses the day and time labels into a timestamp for the OnDateChangeListener, and
 * setMinDate and setMaxDate belong before setController because the adapter constructor reads them
 * there.
 */
package properties.a181.com.a181.view.CalendarSelect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.Time;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.pickerview.TimeView;
import properties.a181.com.a181.view.pickerview.listener.OnDateSelectListener;

/**
 * Handles its own clicks for the day label, the time label and the confirm button in onClick.
 */
public class SpecialCalendarView extends FrameLayout implements View.OnClickListener {

    private ConstraintLayout dayLayout;
    private LinearLayout weekLayout;
    private TextView dayText;
    private TextView timeText;
    private ViewGroup rootView;
    private TextView monthText;
    private ViewPager viewPager;
    private TextView confirmText;
    private CalendarAdapter adapter;
    private DatePickerController controller;// 回调对象
    /**
     * Month grids cached by pager position: instantiateItem reuses an entry instead of inflating
     * again, and destroyItem only detaches the view, so a revisited month gets its cached grid
     * back with a fresh adapter.
     */
    private SparseArray<GridView> gridViews = new SparseArray<>();
    private TimeView timeView;
    private List<Time> times = new ArrayList<>();
    private Map<String, List> dataSource;

    /**
     * Read by the adapter's constructor for the last month and by getCount for the last year; the
     * two agree only if this is set before setController.
     */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Sets the first page's year and month in the adapter and the first title, both read inside
     * setController, so it must be called before that.
     */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    private Date maxDate;
    private Date minDate;
    private OnDateChangeListener listener;

    @SuppressLint("ResourceType")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the layout into this view itself (attach is true), so the children found below
        // live inside this FrameLayout; context was stored by the constructor.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_page_calendar_price, this, true);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        confirmText = (TextView) rootView.findViewById(R.id.confirm_tv);
        monthText = (TextView) rootView.findViewById(R.id.month_tv);
        dayText = (TextView) rootView.findViewById(R.id.day_tv);
        timeText = (TextView) rootView.findViewById(R.id.time_tv);
        timeView = (TimeView) rootView.findViewById(R.id.v_time);
        dayLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_definite_day);
        weekLayout = (LinearLayout) rootView.findViewById(R.id.ll_week);
        // Each pick in the time wheel is copied straight into the time label, which confirm later
        // parses.
        timeView.setOnSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                timeText.setText(date);
            }
        });
        // Both labels start filled, so confirm can build a timestamp even if the user never opens
        // either picker.
        timeText.setText(timeView.getFirstTime());
        dayText.setText(DateUtils.getChineseDate());
        timeText.setOnClickListener(this);
        dayText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Day and time labels act as tabs: one shows the pager, week header and day row, the other
        // hides them and shows the time wheel.
        switch (v.getId()) {
            case R.id.day_tv:
                viewPager.setVisibility(VISIBLE);
                weekLayout.setVisibility(VISIBLE);
                dayLayout.setVisibility(VISIBLE);
                timeView.setVisibility(GONE);
                break;
            case R.id.time_tv:
                viewPager.setVisibility(GONE);
                weekLayout.setVisibility(GONE);
                dayLayout.setVisibility(GONE);
                timeView.setVisibility(VISIBLE);
                break;
            case R.id.confirm_tv:
                if (listener != null) {
                    Log.e("ss", "mDayTv" + dayText.getText().toString());
                    Log.e("ss", "mTimeTv" + timeText.getText().toString());
                    StringBuffer date = new StringBuffer();
                    // The day label is expected as year 年 month 月 day 日; splitting on those
                    // characters yields the numeric parts, and a label missing 年 or 月 makes the
                    // [1] lookups throw ArrayIndexOutOfBoundsException.
                    String[] yearParts = dayText.getText().toString().split("年");
                    String[] monthParts = yearParts[1].split("月");
                    String[] dayParts = monthParts[1].split("日");
                    // Joins the parts into "year-month-day time" and parses it with the yyyy-MM-dd
                    // HH:mm pattern, so the time label must hold hours and minutes separated by a
                    // colon.
                    long timestamp = DateUtils.parseDate(date.append(yearParts[0]).append("-").append(monthParts[0]).append("-").append(dayParts[0]).append(" ").append(timeText.getText().toString()).toString(), "yyyy-MM-dd HH:mm");
                    Log.e("ss", "str" + timestamp);
                    // The listener gets both labels concatenated as display text, plus the parsed
                    // timestamp.
                    listener.onDateChanged(dayText.getText().toString() + timeText.getText().toString(), timestamp);
                }

                break;
        }
    }

    public SpecialCalendarView(Context context) {
        this(context, null);
    }

    public SpecialCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; the context is kept because onFinishInflate and both adapters
     * inflate with it.
     */
    public SpecialCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Must run after inflation, since it uses viewPager, monthText and the other found views; a
     * null controller installs a default one.
     */
    public void setController(DatePickerController controller) {
        if (controller == null) {
            // Default controller: no data source, pages up to the year two past the current one,
            // and in-place selection handling.
            this.controller = new DatePickerController() {
                @Override
                public Map<String, List> getDataSource() {
                    return null;
                }

                @Override
                public int getEndYear() {
                    // 默认展示2年时间
                    return DateUtils.getCurrentYear() + 2;
                }

                @Override
                public void onDaySelected(View view, int year, int month, int day, String date) {

                    // Finds the visible month's grid by currentTag, the yyyyMM tag set in
                    // instantiateItem and refreshed by getPageTitle; if no grid carries that tag,
                    // childGridView is null and the loop throws.
                    ViewGroup childGridView = viewPager.findViewWithTag(currentTag);
                    for (int index = 0; index < childGridView.getChildCount(); index++) {
                        GridViewHolder vh = (GridViewHolder) childGridView.getChildAt(index).getTag();
                        vh.dayLayout.setBackgroundResource(R.drawable.bg_radis_white);
                        // Resets every cell: the first-of-month cell shows text like 5月 and gets
                        // its blue color back, and the other cells go black.
                        if (vh.dayText.getText().toString().contains("月")) {
                            vh.dayText.setTextColor(getResources().getColor(R.color.bg_blue_shallow));
                        } else {
                            vh.dayText.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                    dayText.setText(date);
                    TextView dateText = view.findViewById(R.id.day_tv);
                    ConstraintLayout layout = view.findViewById(R.id.cl_day);
                    dateText.setTextColor(getResources().getColor(R.color.white));
                    layout.setBackgroundResource(R.drawable.bg_radis_gary_soild);
                    // After a day is chosen the view switches to the time wheel, the same state a
                    // tap on the time label gives.
                    viewPager.setVisibility(GONE);
                    weekLayout.setVisibility(GONE);
                    dayLayout.setVisibility(GONE);
                    timeView.setVisibility(VISIBLE);
                }
            };
        } else {
            this.controller = controller;
        }
        this.dataSource = this.controller.getDataSource();
        adapter = new CalendarAdapter(context);
        // Shared calendar and yyyyMMdd format used by formatDate, which cannot run before this
        // point.
        calendar = Calendar.getInstance(Locale.CHINA);
        this.titles = new ArrayList<>();
        this.initialized = true;
        datePattern = "yyyyMMdd";
        dateFormat = new SimpleDateFormat(datePattern, Locale.CHINA);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setAdapter(adapter);
        // Keeps two months on each side of the visible one attached.
        viewPager.setOffscreenPageLimit(2);
        monthText.setOnClickListener(this);
        if (this.minDate != null) {
            // The initial title comes from minDate if set, else from the current month, with the
            // month zero-padded to two digits.
            monthText.setText(String.format("%s年%s月", DateUtils.getYear2(minDate), StringUtils.leftPad(String.valueOf(DateUtils.getMonth(minDate)), 2, "0")));
        } else {
            monthText.setText(String.format("%s年%s月", DateUtils.getCurrentYear(), StringUtils.leftPad(String.valueOf(DateUtils.getCurrentMonth()), 2, "0")));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getPageTitle also updates currentTag, so selecting a page is what points the
                // default onDaySelected at the newly shown grid.
                SpecialCalendarView.this.monthText.setText(adapter.getPageTitle(position));
                Log.e("ss", "adapter.getPageTitle(position)" + adapter.getPageTitle(position) + "currentTag---" + currentTag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages months from startYear and startMonth onward: position 0 is the start month, and each
     * later position is one month further.
     */
    class CalendarAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {

        private LayoutInflater inflater;
        private final Calendar calendar = Calendar.getInstance();
        /**
         * Zero-based month (Calendar.MONTH) of the first page.
         */
        private Integer startMonth = calendar.get(Calendar.MONTH);
        /**
         * Zero-based month of the last page; Java's remainder keeps the sign, so in January this
         * is -1 and getCount applies no end trim.
         */
        private Integer endMonthOffset = (calendar.get(Calendar.MONTH) - 1) % 12;
        private Integer startYear = calendar.get(Calendar.YEAR); // 开始年份
        private View currentView;

        public CalendarAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            SpecialCalendarView.this.context = context;
            if (SpecialCalendarView.this.maxDate != null) {
                // Both subtract 1 from DateUtils.getMonth to line up with the zero-based
                // Calendar.MONTH values above.
                endMonthOffset = DateUtils.getMonth(SpecialCalendarView.this.maxDate) - 1;
            }
            if (SpecialCalendarView.this.minDate != null) {
                startYear = DateUtils.getYear2(SpecialCalendarView.this.minDate); // 开始年份
                startMonth = DateUtils.getMonth(SpecialCalendarView.this.minDate) - 1;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            int endYear = controller.getEndYear(); // 结束年份
            int curYear = calendar.get(Calendar.YEAR);
            // Counts whole years from first to last, then trims months before startMonth and after
            // endMonthOffset. With no bounds, current month May (startMonth 4, endMonthOffset 3)
            // and endYear two ahead: 3*12=36, minus 4 is 32, minus 12-3-1=8 is 24 pages, May this
            // year to April two years on.
            int yearLength = ((maxDate != null ? DateUtils.getYear2(maxDate) : endYear) - (minDate != null ? DateUtils.getYear2(minDate) : curYear) + 1) * 12; // 总页数
            if (startMonth != -1) {
                yearLength -= startMonth;
            }
            if (endMonthOffset != -1) {
                yearLength -= 12 - endMonthOffset - 1;
            }
            return yearLength;
        }

        @Override
        public int getItemPosition(Object object) {
            View v = (View) object;
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Log.e("ss", "getPageTitle" + position + "");
            // Example: startMonth 10 (November) at position 3 gives month (10+3)%12=1 and year
            // startYear+0+13/12, which is startYear+1, so the title shows month 02 of the next
            // year.
            int year = startYear + position / 12 + (startMonth + position % 12) / 12;
            int month = (startMonth + position % 12) % 12;
            // Side effect: currentTag becomes yyyyMM for this position, which the default
            // onDaySelected looks up.
            currentTag = String.format("%s%s", year, StringUtils.leftPad(String.valueOf((month + 1)), 2, "0"));
            return String.format("%s年%s月", year, StringUtils.leftPad(String.valueOf((month + 1)), 2, "0"));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView gridView = gridViews.get(position);

            currentPosition = position;
            if (gridView == null) {
                gridView = (GridView) inflater.inflate(R.layout.item_page_month_day, container, false);
                gridViews.put(position, gridView);
            }

            int year = startYear + position / 12 + (startMonth + position % 12) / 12;
            int month = (startMonth + position % 12) % 12;

            // DateBean holds the one-based month, which MyGridAdapter expects.
            DateBean bean = new DateBean(year, month + 1);
            gridView.setOnItemClickListener(this);
            StringBuffer date = new StringBuffer();
            // formatDate takes the zero-based month; the first six characters of its yyyyMMdd
            // result give a yyyyMM tag matching the currentTag that getPageTitle builds.
            date.append(formatDate(year, month, 1));
            String monthTag = date.toString();
            monthTag = monthTag.substring(0, 6);
            Log.e("ss", "buffer" + monthTag);
            gridView.setTag(monthTag);
            // Only the first page instantiated seeds currentTag, so a tapped day's grid can be
            // found before any page change.
            if (firstPage) {
                currentTag = monthTag;
                firstPage = false;
            }
            gridView.setAdapter(new MyGridAdapter(bean));

            container.addView(gridView);
            return gridView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        // GridView的Item点击事件

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MyGridAdapter adapter = (MyGridAdapter) parent.getAdapter();
            // Blank leading cells give -1 and are ignored; otherwise the item is a zero-based day
            // index, so day + 1 is the day of the month.
            int day = (int) adapter.getItem(position);// 未计算上月餘数的day
            if (day == -1) {
                return;
            }
            DateBean bean = adapter.getBean();
            if (controller != null) {
                Time time = new Time();
                // Builds yyyy-MM-dd with month and day zero-padded, which
                // DateUtils.formatChineseDate turns into the label text passed to the controller.
                time.setTime(String.format("%s-%s-%s", bean.year, StringUtils.leftPad(String.valueOf(bean.month), 2, "0"), StringUtils.leftPad(String.valueOf(day + 1), 2, "0")));
                Log.e("ss", time.getTime() + "ss");
                controller.onDaySelected(view, bean.year, bean.month, day + 1, DateUtils.formatChineseDate(time.getTime()));// 回調
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentView = (View) object;
            super.setPrimaryItem(container, position, object);
        }
    }

    // 某年某月的数据

    static class DateBean {
        private int year;
        private int month;

        public DateBean(int year, int month) {
            super();
            this.year = year;
            this.month = month;
        }
    }

    /**
     * Fills one month's grid: firstWeekOffset blank cells followed by one cell per day.
     */
    class MyGridAdapter extends BaseAdapter {

        private DateBean bean;
        private int dayCount;// 当月天数
        private int firstWeekOffset;// 星期的偏移量

        public MyGridAdapter(DateBean bean) {
            super();
            this.bean = bean;
            // 1.初始日历
            GregorianCalendar calendar = new GregorianCalendar(bean.year, bean.month - 1, 0);
            // 2.当前月天数
            dayCount = DateUtils.getMaxDayOfMonth(bean.year, bean.month);
            // 3.星期偏移量
            firstWeekOffset = calendar.get(Calendar.DAY_OF_WEEK);
            // The calendar was built with day 0, which rolls back to the last day of the previous
            // month; its DAY_OF_WEEK (Sunday 1 to Saturday 7) is the blank count for a
            // Sunday-first row. A Monday 1st follows a Sunday, giving 1 blank; a Saturday means
            // the 1st is Sunday, so 7 becomes 0.
            if (firstWeekOffset == 7) {
                firstWeekOffset = 0;
            }
        }

        public DateBean getBean() {
            return bean;
        }

        @Override
        public int getCount() {
            // Total cells, e.g. a 30-day month with 3 blanks gives 33.
            return dayCount + firstWeekOffset;
        }

        @Override
        public Object getItem(int position) {
            // Returns -1 for blanks and the zero-based day otherwise, so callers add 1.
            if (position < firstWeekOffset) {
                return -1;
            }
            return position - firstWeekOffset;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the holder kept in a recycled cell's tag; the default onDaySelected reads the
            // same holder to reset colors.
            GridViewHolder vh = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_calender_day, parent, false);
                vh = new GridViewHolder();
                vh.dayText = (TextView) convertView.findViewById(R.id.day_tv);
                vh.priceText = (TextView) convertView.findViewById(R.id.price_tv);
                vh.dayLayout = (ConstraintLayout) convertView.findViewById(R.id.cl_day);
                convertView.setTag(vh);
            } else {
                vh = (GridViewHolder) convertView.getTag();
            }
            int day = (int) getItem(position);
            // Blank cells turn -1 into 0 here, which the branch below renders as empty.
            day++;
            StringBuffer date = new StringBuffer();
            date.append(bean.year);
            if (bean.month < 10) {
                date.append(0);
                date.append(bean.month);
            } else {
                date.append(bean.month);
            }
            if (day < 10) {
                date.append(0);
                date.append(day);
            } else {
                date.append(day);
            }
            // Tags the cell's layout with yyyyMMdd, zero-padding month and day; blank cells carry
            // day 00.
            vh.dayLayout.setTag(date.toString());
            if (day == 0) {
                vh.dayText.setText("");
                vh.priceText.setText("");
            } else {
                // The first day shows the month number with 月 instead of 1, in blue.
                if (day == 1) {
                    vh.dayText.setTextColor(getResources().getColor(R.color.bg_blue_shallow));
                    vh.dayText.setText(bean.month + "月");
                } else {
                    vh.dayText.setText(String.valueOf(day));
                }
                vh.priceText.setText("");
                formatDate(bean.year, bean.month, day);
            }
            return convertView;
        }
    }

    /**
     * Receives the confirmed choice: the display text and the timestamp parsed from it.
     */
    public interface OnDateChangeListener {
        void onDateChanged(String date, long timestamp);

    }

    /**
     * Supplies the calendar span and reacts to day taps; onDaySelected gets a one-based month and
     * the day of the month.
     */
    public interface DatePickerController {

        Map<String, List> getDataSource();

        /**
         * Last year paged through when no maxDate is set.
         */
        int getEndYear();

        void onDaySelected(View view, int year, int month, int day, String date);
    }

    private Calendar calendar;

    private SimpleDateFormat dateFormat;

    private String datePattern;

    private List<String> titles;

    private boolean initialized;

    // 点击回调
    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    private Context context;
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat compactDayFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Month is zero-based as in Calendar.set; calendar and dateFormat are only created in
     * setController, and are null before it.
     */
    public String formatDate(int year, int month, int day) {
        calendar.set(year, month, day);
        return dateFormat.format(calendar.getTime());
    }

    private boolean pending = false;

    private boolean enabled = false;

    private List<String> selectedDays = new ArrayList<>();

    private int selectedMonthIndex = -1, selectedDayIndex = -1;

    private boolean loaded = false;

    private int currentPosition;

    /**
     * yyyyMM tag of the month grid treated as current by the default onDaySelected.
     */
    private String currentTag = "";
    private boolean firstPage = true;


    /**
     * Leaves the outgoing page to slide normally while the incoming one fades, shrinks and stays
     * pinned in place.
     */
    class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            if (position < -1) { // [-Infinity,-1)
                page.setAlpha(0);
            } else if (position <= 0) { // [-1,0]
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else if (position <= 1) {// (0,1]
                // Example at position 0.5: alpha is 0.5, a translation of minus half the width
                // cancels the slide so the page stays put, and the scale is 0.75+0.25*0.5=0.875.
                page.setAlpha(1 - position);
                page.setTranslationX(pageWidth * -position);
                float scaleFactor = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                page.setAlpha(0);
            }

        }
    }

    /**
     * Stored in each day cell's tag, so a cell's views are looked up once per inflation.
     */
    public static class GridViewHolder {
        public TextView dayText;
        public TextView priceText;
        public ConstraintLayout dayLayout;
    }
}
