package properties.a181.com.a181.view.pickerview.listener;

/** Told the time chosen in a TimeView, as "HH:mm". */
public interface OnDateSelectListener {
    void onDateSelected(String date);
}
