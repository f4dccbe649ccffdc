package properties.a181.com.a181.view;

/** Told when an item of a WheelView is tapped. */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
